/*
 * Connects TimeActivity's bound fields and its onClick handler to the views in its layout, and
 * later undoes that connection. The constructor looks up the three ids. It stores each view in the
 * activity's field and routes its clicks through a debouncing listener to onClick. unbind clears
 * the fields and the listeners, and may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class TimeActivity_ViewBinding implements Unbinder {
  private TimeActivity target;

  private View dateBackClickView;

  private View datePickerClickView;

  private View timeNextClickView;

  /**
   * Searches the window's decor view, so every bound id must be inside the activity's own window.
   */
  @UiThread
  public TimeActivity_ViewBinding(TimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeActivity_ViewBinding(final TimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method so the error message points at them.
    view = Utils.findRequiredView(source, R.id.dateback, "field 'mGuideback' and method 'onClick'");
    target.mGuideback = Utils.castView(view, R.id.dateback, "field 'mGuideback'", LinearLayout.class);
    dateBackClickView = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap on next does not
    // send the birthday twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_picker, "field 'mDatePicker' and method 'onClick'");
    target.mDatePicker = Utils.castView(view, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    datePickerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timenext, "field 'timenext' and method 'onClick'");
    target.timenext = Utils.castView(view, R.id.timenext, "field 'timenext'", Button.class);
    timeNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideback = null;
    target.mDatePicker = null;
    target.timenext = null;

    // Removing each listener drops the anonymous listener's reference to the activity, along with
    // the stored view.
    dateBackClickView.setOnClickListener(null);
    dateBackClickView = null;
    datePickerClickView.setOnClickListener(null);
    datePickerClickView = null;
    timeNextClickView.setOnClickListener(null);
    timeNextClickView = null;
  }
}
