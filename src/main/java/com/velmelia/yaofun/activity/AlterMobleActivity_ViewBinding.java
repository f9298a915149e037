/*
 * Wires the change-phone screen's views and clicks: the constructor finds each view under the
 * given root, writes it into the activity's fields, and attaches click handlers to got_code and
 * submit that call getVerifCode and submit. unbind() reverses this and may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AlterMobleActivity_ViewBinding implements Unbinder {
  private AlterMobleActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View viewGotCode;

  private View viewSubmit;

  @UiThread
  public AlterMobleActivity_ViewBinding(AlterMobleActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterMobleActivity_ViewBinding(final AlterMobleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // The description string is what the failure reports if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.got_code, "field 'tv_getVerif' and method 'getVerifCode'");
    target.tv_getVerif = Utils.castView(view, R.id.got_code, "field 'tv_getVerif'", TextView.class);
    viewGotCode = view;
    // The debouncing listener drops rapid repeated clicks, so one tap starts only one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifCode();
      }
    });
    target.edit_mobilel = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobilel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterMobleActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.edit_code = null;
    target.tv_getVerif = null;
    target.edit_mobilel = null;
    target.submit = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    viewGotCode.setOnClickListener(null);
    viewGotCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
