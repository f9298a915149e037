/*
 * Connects UpLoadActivity's list and text field to its layout and routes taps on the submit button
 * to submit() through a debouncing listener. unbind clears both fields and the listener, and a
 * second call throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class UpLoadActivity_ViewBinding implements Unbinder {
  private UpLoadActivity target;

  private View submitClickView;

  @UiThread
  public UpLoadActivity_ViewBinding(UpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadActivity_ViewBinding(final UpLoadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It throws if the id is
    // missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    // The submit button has no field in the activity, so its view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitClickView = view;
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
    UpLoadActivity target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
