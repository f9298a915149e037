/*
 * Binds HomePartyFragment's three view fields to required views by id and nulls them again in
 * unbind. There are no click bindings to release.
 */
package com.velmelia.yaofun.fragment.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePartyFragment_ViewBinding implements Unbinder {
  private HomePartyFragment target;

  @UiThread
  public HomePartyFragment_ViewBinding(HomePartyFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.partyrv, "field 'mRecycle'", RecyclerView.class);
    target.partyrlv = Utils.findRequiredViewAsType(source, R.id.partyrlv, "field 'partyrlv'", LinearLayout.class);
    target.smart_refre = Utils.findRequiredViewAsType(source, R.id.smart_refre, "field 'smart_refre'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePartyFragment target = this.target;
    // unbind may run only once; the target is cleared right after this check, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.partyrlv = null;
    target.smart_refre = null;
  }
}
