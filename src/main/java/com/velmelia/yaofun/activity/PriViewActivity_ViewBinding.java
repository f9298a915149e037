/*
 * Binds PriViewActivity's viewPager field to the view with id viewpager, and clears the field on
 * unbind.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class PriViewActivity_ViewBinding implements Unbinder {
  private PriViewActivity target;

  @UiThread
  public PriViewActivity_ViewBinding(PriViewActivity target) {
    // This constructor searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriViewActivity_ViewBinding(PriViewActivity target, View source) {
    this.target = target;

    // Fails at binding time if no view with this id exists under source, or if the view is not a
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriViewActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
