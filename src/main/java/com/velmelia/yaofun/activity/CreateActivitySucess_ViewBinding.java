/*
 * Connects CreateActivitySucess to its layout. It finds the required linear_look view, attaches a
 * debouncing click listener that calls linearLook, and keeps the view so that unbind can later
 * remove the listener and drop the references.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class CreateActivitySucess_ViewBinding implements Unbinder {

  private CreateActivitySucess target;

  /**
   * This field is kept only so that unbind can reach the view and clear its listener.
   */
  private View view2131296937;

  @UiThread
  public CreateActivitySucess_ViewBinding(CreateActivitySucess target) {
    // The decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivitySucess_ViewBinding(final CreateActivitySucess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_look, "method 'linearLook'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivitySucess target = this.target;
    // A second unbind finds target already null and throws, so the view field is never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;
  }
}
