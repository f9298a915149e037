/*
 * Binds the tab strip and view pager of NewHomeAllActivity's layout to its fields through Butter
 * Knife, with no click handling; unbind nulls both fields again.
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

public class NewHomeAllActivity_ViewBinding implements Unbinder {
  private NewHomeAllActivity target;

  @UiThread
  public NewHomeAllActivity_ViewBinding(NewHomeAllActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeAllActivity_ViewBinding(NewHomeAllActivity target, View source) {
    this.target = target;

    target.mNewhomealltab = Utils.findRequiredViewAsType(source, R.id.newhomealltab, "field 'mNewhomealltab'", TabLayout.class);
    target.mNewhomeallvp = Utils.findRequiredViewAsType(source, R.id.newhomeallvp, "field 'mNewhomeallvp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAllActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewhomealltab = null;
    target.mNewhomeallvp = null;
  }
}
