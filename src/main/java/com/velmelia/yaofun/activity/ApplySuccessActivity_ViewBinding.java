/*
 * Binds the success screen: finds tv_success under the given root and stores it in the activity,
 * and makes a linear_look click call button(). unbind() clears both the field and the listener,
 * and throws if called twice.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  /**
   * linear_look has no field in the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View linearLookView;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    // Only a method is bound here, so the view is not cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.linear_look, "method 'button'");
    linearLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // The target is nulled next, so this check makes a repeat call fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_success = null;

    // Removing the listener ends the click handler's reference to the activity.
    linearLookView.setOnClickListener(null);
    linearLookView = null;
  }
}
