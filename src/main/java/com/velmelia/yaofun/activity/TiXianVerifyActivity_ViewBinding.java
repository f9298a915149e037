/*
 * Wires TiXianVerifyActivity to its layout. The get-code TextView is stored in a field and its
 * clicks call tv_getVerif(), and the two EditTexts are stored as fields. The view with id button
 * is not stored, but its clicks call button(). unbind sets the three fields to null and removes
 * both listeners; calling it twice throws IllegalStateException.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class TiXianVerifyActivity_ViewBinding implements Unbinder {
  private TiXianVerifyActivity target;

  private View view7f090641;

  private View view7f0900ae;

  @UiThread
  public TiXianVerifyActivity_ViewBinding(TiXianVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianVerifyActivity_ViewBinding(final TiXianVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception thrown
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_getVerif, "field 'tv_getVerif' and method 'tv_getVerif'");
    target.tv_getVerif = Utils.castView(view, R.id.tv_getVerif, "field 'tv_getVerif'", TextView.class);
    view7f090641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_getVerif();
      }
    });
    target.edit_mobilel = Utils.findRequiredViewAsType(source, R.id.edit_mobilel, "field 'edit_mobilel'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // Bound only for its click, so the activity has no field for it; the view is kept here just so
    // unbind can detach the listener.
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
    TiXianVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getVerif = null;
    target.edit_mobilel = null;
    target.edit_code = null;

    view7f090641.setOnClickListener(null);
    view7f090641 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
