/*
 * Binds HobbyActivity's RecyclerView and button from a root view, and forwards button clicks to
 * target.button() through a debouncing listener. unbind clears both fields and the listener, and
 * throws if it has already been called.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class HobbyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the guard against a second unbind.
   */
  private HobbyActivity target;

  private View buttonView;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The button is both a bound field and a click source, so it is found once and then cast,
    // instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'button'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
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
    HobbyActivity target = this.target;
    // Throws on a repeated unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.button = null;

    // Detaching the listener drops its reference to the activity before buttonView itself is
    // cleared.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
