/*
 * Binds SimpleDoodleActivity's simpleDoodleView field to the view with id simpleview, searching
 * under the given root, or under the window's decor view for the one-argument constructor. unbind
 * sets the field to null and throws IllegalStateException if it is called a second time.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.view.SimpleDoodleView;

public class SimpleDoodleActivity_ViewBinding implements Unbinder {
  private SimpleDoodleActivity target;

  @UiThread
  public SimpleDoodleActivity_ViewBinding(SimpleDoodleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleDoodleActivity_ViewBinding(SimpleDoodleActivity target, View source) {
    this.target = target;

    target.simpleDoodleView = Utils.findRequiredViewAsType(source, R.id.simpleview, "field 'simpleDoodleView'", SimpleDoodleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDoodleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDoodleView = null;
  }
}
