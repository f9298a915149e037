/*
 * Connects PartyFragment's list and placeholder fields to views in the inflated layout, and clears
 * them again on unbind. Each lookup throws if the id is missing or has the wrong view type.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class PartyFragment_ViewBinding implements Unbinder {
  private PartyFragment target;

  @UiThread
  public PartyFragment_ViewBinding(PartyFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.partyrv, "field 'mRecycle'", RecyclerView.class);
    target.partyrlv = Utils.findRequiredViewAsType(source, R.id.partyrlv, "field 'partyrlv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.partyrlv = null;
  }
}
