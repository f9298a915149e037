/*
 * Finds three views under a root view and stores each in an activity field, cast to LinearLayout,
 * TabLayout or ViewPager. Clicks on all three are routed to the activity's onClick. This binder
 * also keeps the raw views in its own fields, so unbind can detach their click listeners after it
 * nulls the activity's fields.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityEvaluateActivity_ViewBinding implements Unbinder {
  private ActivityEvaluateActivity target;

  private View newhomeallbackView;

  private View newhomealltabView;

  private View newhomeallvpView;

  @UiThread
  public ActivityEvaluateActivity_ViewBinding(ActivityEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public ActivityEvaluateActivity_ViewBinding(final ActivityEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found before it is cast so the same reference can be stored, cast and given a
    // listener; the message names both the field and the method for error reports.
    view = Utils.findRequiredView(source, R.id.newhomeallback, "field 'mNewhomeallback' and method 'onClick'");
    target.mNewhomeallback = Utils.castView(view, R.id.newhomeallback, "field 'mNewhomeallback'", LinearLayout.class);
    newhomeallbackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.newhomealltab, "field 'mNewhomealltab' and method 'onClick'");
    target.mNewhomealltab = Utils.castView(view, R.id.newhomealltab, "field 'mNewhomealltab'", TabLayout.class);
    newhomealltabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.newhomeallvp, "field 'mNewhomeallvp' and method 'onClick'");
    target.mNewhomeallvp = Utils.castView(view, R.id.newhomeallvp, "field 'mNewhomeallvp'", ViewPager.class);
    newhomeallvpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewhomeallback = null;
    target.mNewhomealltab = null;
    target.mNewhomeallvp = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity after unbind.
    newhomeallbackView.setOnClickListener(null);
    newhomeallbackView = null;
    newhomealltabView.setOnClickListener(null);
    newhomealltabView = null;
    newhomeallvpView.setOnClickListener(null);
    newhomeallvpView = null;
  }
}
