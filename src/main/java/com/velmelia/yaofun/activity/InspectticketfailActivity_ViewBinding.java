/*
 * Binds InspectticketfailActivity's two views and sends their clicks to its onClick(View), keeping
 * each view so unbind() can remove its listener and null the fields.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class InspectticketfailActivity_ViewBinding implements Unbinder {
  private InspectticketfailActivity target;

  /**
   * These fields hold the two clickable views so unbind() can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view7f090118;

  private View view7f09024b;

  @UiThread
  public InspectticketfailActivity_ViewBinding(InspectticketfailActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectticketfailActivity_ViewBinding(final InspectticketfailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if either id is missing under source, and names both the field and onClick in the
    // message.
    view = Utils.findRequiredView(source, R.id.inspectfailback, "field 'mInspectfailback' and method 'onClick'");
    target.mInspectfailback = Utils.castView(view, R.id.inspectfailback, "field 'mInspectfailback'", LinearLayout.class);
    view7f090118 = view;
    // Debounced, so rapid repeat taps on back or next do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextinspectfail, "field 'mNextinspectfail' and method 'onClick'");
    target.mNextinspectfail = Utils.castView(view, R.id.nextinspectfail, "field 'mNextinspectfail'", Button.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectticketfailActivity target = this.target;
    // A second unbind() call fails here, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInspectfailback = null;
    target.mNextinspectfail = null;

    // Clears the listeners, which capture the activity, so views that outlive it do not keep it in
    // memory.
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}
