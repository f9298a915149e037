/*
 * Connects AsktellActivity's fields to views found by id under a root view. Four of those views
 * get click listeners that forward to target.onClick. Each clicked view is kept in its own field
 * so unbind can remove its listener later. unbind clears the target's view fields and detaches the
 * listeners, and it can run only once per instance.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AsktellActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AsktellActivity target;

  private View view2131297741;

  private View view2131297745;

  private View view2131297743;

  private View view2131297742;

  @UiThread
  public AsktellActivity_ViewBinding(AsktellActivity target) {
    // Uses the decor view as the root, so the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsktellActivity_ViewBinding(final AsktellActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The text names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.tasktellback, "field 'mTasktellback' and method 'onClick'");
    target.mTasktellback = Utils.castView(view, R.id.tasktellback, "field 'mTasktellback'", LinearLayout.class);
    view2131297741 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the field is bound here, with no listener; its click handler is set in
    // AsktellActivity.initView.
    target.mTasktellgo = Utils.findRequiredViewAsType(source, R.id.tasktellgo, "field 'mTasktellgo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tasktellrl, "field 'mTasktellrl' and method 'onClick'");
    target.mTasktellrl = Utils.castView(view, R.id.tasktellrl, "field 'mTasktellrl'", RelativeLayout.class);
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tasktelleditText, "field 'mTasktelleditText' and method 'onClick'");
    target.mTasktelleditText = Utils.castView(view, R.id.tasktelleditText, "field 'mTasktelleditText'", AppCompatEditText.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tasktelledicount, "field 'mTasktelledicount' and method 'onClick'");
    target.mTasktelledicount = Utils.castView(view, R.id.tasktelledicount, "field 'mTasktelledicount'", TextView.class);
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsktellActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.mTasktellback = null;
    target.mTasktellgo = null;
    target.mTasktellrl = null;
    target.mTasktelleditText = null;
    target.mTasktelledicount = null;

    // Removing listeners drops the anonymous listeners, which capture target, from the views.
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
  }
}
