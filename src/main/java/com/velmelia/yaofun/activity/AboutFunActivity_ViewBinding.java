/*
 * Binds the view with id web into the activity's web field as a LinearLayout, and clears that
 * field again on unbind. The root is either the window's decor view or a given view. unbind may
 * run only once; a second call throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AboutFunActivity_ViewBinding implements Unbinder {
  private AboutFunActivity target;

  @UiThread
  public AboutFunActivity_ViewBinding(AboutFunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutFunActivity_ViewBinding(AboutFunActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.web = null;
  }
}
