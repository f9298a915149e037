/*
 * Connects DiscussFragment's list, its two placeholder layouts and its refresh layout to views in
 * the inflated layout, and nulls all four on unbind. Each lookup throws if the id is missing or
 * the view has a different type. The partyrv and partyrlv ids are the same ones PartyFragment
 * binds, but here they come from the home_fragment_party layout.
 */
package com.velmelia.yaofun.fragment.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscussFragment_ViewBinding implements Unbinder {
  private DiscussFragment target;

  @UiThread
  public DiscussFragment_ViewBinding(DiscussFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.partyrv, "field 'mRecycle'", RecyclerView.class);
    target.partyrlv = Utils.findRequiredViewAsType(source, R.id.partyrlv, "field 'partyrlv'", RelativeLayout.class);
    target.partyrlv1 = Utils.findRequiredViewAsType(source, R.id.partyrlv1, "field 'partyrlv1'", RelativeLayout.class);
    target.smart_refre = Utils.findRequiredViewAsType(source, R.id.smart_refre, "field 'smart_refre'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussFragment target = this.target;
    // The null check makes a second unbind throw instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.partyrlv = null;
    target.partyrlv1 = null;
    target.smart_refre = null;
  }
}
