/*
 * Fills AdoneActivity's three view fields from its layout, by default searching the window's decor
 * view. unbind() clears its own reference and then nulls the fields, and it fails if called a
 * second time.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AdoneActivity_ViewBinding implements Unbinder {
  private AdoneActivity target;

  @UiThread
  public AdoneActivity_ViewBinding(AdoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoneActivity_ViewBinding(AdoneActivity target, View source) {
    this.target = target;

    // The image, the tappable countdown area and its text are all required, and a missing id or a
    // wrong view type raises an error naming the field.
    target.mAdoneimg = Utils.findRequiredViewAsType(source, R.id.adoneimg, "field 'mAdoneimg'", ImageView.class);
    target.wecomeover = Utils.findRequiredViewAsType(source, R.id.wecomeover, "field 'wecomeover'", LinearLayout.class);
    target.wecomecount = Utils.findRequiredViewAsType(source, R.id.wecomecount, "field 'wecomecount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdoneimg = null;
    target.wecomeover = null;
    target.wecomecount = null;
  }
}
