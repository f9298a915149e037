/*
 * Fills the fragment's list, radio group and refresh layout fields from the given root view, and
 * clears them again on unbind; each binding can be unbound once.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchFragment_ViewBinding implements Unbinder {
  private ActivitySearchFragment target;

  @UiThread
  public ActivitySearchFragment_ViewBinding(ActivitySearchFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the root or the view there
    // has another type.
    target.activitysearchrv = Utils.findRequiredViewAsType(source, R.id.activitysearchrv, "field 'activitysearchrv'", RecyclerView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.smart_refre = Utils.findRequiredViewAsType(source, R.id.smart_refre, "field 'smart_refre'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearchFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbinding.
    target.activitysearchrv = null;
    target.radiogroup = null;
    target.smart_refre = null;
  }
}
