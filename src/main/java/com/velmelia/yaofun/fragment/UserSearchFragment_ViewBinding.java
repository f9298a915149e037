/*
 * Connects UserSearchFragment's result list and refresh layout to views in the inflated layout,
 * and nulls them on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserSearchFragment_ViewBinding implements Unbinder {
  private UserSearchFragment target;

  @UiThread
  public UserSearchFragment_ViewBinding(UserSearchFragment target, View source) {
    this.target = target;

    target.usersearchrw = Utils.findRequiredViewAsType(source, R.id.usersearchrw, "field 'usersearchrw'", RecyclerView.class);
    target.smart_refre = Utils.findRequiredViewAsType(source, R.id.smart_refre, "field 'smart_refre'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersearchrw = null;
    target.smart_refre = null;
  }
}
