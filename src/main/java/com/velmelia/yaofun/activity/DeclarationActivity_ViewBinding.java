/*
 * Wires DeclarationActivity's single button to its button() method through a debouncing listener.
 * The view is kept so unbind can remove the listener; a second unbind throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class DeclarationActivity_ViewBinding implements Unbinder {
  private DeclarationActivity target;

  private View view7f0900ae;

  @UiThread
  public DeclarationActivity_ViewBinding(DeclarationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclarationActivity_ViewBinding(final DeclarationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "method 'button'");
    view7f0900ae = view;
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
    // Clearing target after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
