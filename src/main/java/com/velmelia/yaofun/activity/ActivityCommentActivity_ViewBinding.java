/*
 * Fills the activity's viewPager and tabLayout fields by finding the viewpage and tablayout ids
 * under a root view, and nulls both fields on unbind. The one-argument constructor searches from
 * the window's decor view, so the activity's layout must already be set when it runs.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityCommentActivity_ViewBinding implements Unbinder {
  private ActivityCommentActivity target;

  @UiThread
  public ActivityCommentActivity_ViewBinding(ActivityCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCommentActivity_ViewBinding(ActivityCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or its view has another type, naming the
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
