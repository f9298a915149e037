/*
 * Wires EditGroupInfoActivity's annotated fields and its interest-row click to views found under a
 * root view, and releases them in unbind. The one-argument constructor uses the activity's decor
 * view as that root. unbind may run only once; it nulls the fields and detaches the listener so
 * the views stop referencing the activity.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class EditGroupInfoActivity_ViewBinding implements Unbinder {
  private EditGroupInfoActivity target;

  private View view7f0902a5;

  @UiThread
  public EditGroupInfoActivity_ViewBinding(EditGroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupInfoActivity_ViewBinding(final EditGroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has a different type.
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycleView'", RecyclerView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_des = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'edit_des'", EditText.class);
    target.edit_intro = Utils.findRequiredViewAsType(source, R.id.edit_intro, "field 'edit_intro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_interest, "method 'linear_interest'");
    view7f0902a5 = view;
    // The debouncing listener ignores rapid repeat clicks before it calls linear_interest, which
    // starts the hobby picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_interest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupInfoActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_interest = null;
    target.mRecycleView = null;
    target.edit_name = null;
    target.edit_des = null;
    target.edit_intro = null;

    // The stored view lets its listener be detached here.
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
  }
}
