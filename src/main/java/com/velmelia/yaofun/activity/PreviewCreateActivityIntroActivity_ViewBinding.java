/*
 * Connects the intro preview activity's single RecyclerView to its recycle field and clears that
 * field again on unbind.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class PreviewCreateActivityIntroActivity_ViewBinding implements Unbinder {
  private PreviewCreateActivityIntroActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public PreviewCreateActivityIntroActivity_ViewBinding(
      PreviewCreateActivityIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewCreateActivityIntroActivity_ViewBinding(
      PreviewCreateActivityIntroActivity target, View source) {
    this.target = target;

    // Throws if R.id.recycle is missing or is not a RecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewCreateActivityIntroActivity target = this.target;
    // unbind may run only once per binding; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
