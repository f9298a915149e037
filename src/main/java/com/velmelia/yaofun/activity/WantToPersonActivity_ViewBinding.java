/*
 * Binds WantToPersonActivity's list view from its layout and sets it to null on unbind. No click
 * handlers are wired here, because item taps go through the adapter's listener.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class WantToPersonActivity_ViewBinding implements Unbinder {
  private WantToPersonActivity target;

  @UiThread
  public WantToPersonActivity_ViewBinding(WantToPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantToPersonActivity_ViewBinding(WantToPersonActivity target, View source) {
    this.target = target;

    // Throws if the layout has no recycle view or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantToPersonActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
