/*
 * Binds GuropPersonMoreActivity's six fields from a root view and wires three click-only views to
 * report, exitGroup and linear_alter. Fields without handlers are found and cast in one step.
 * Click views are only looked up and held privately, so unbind can later detach their listeners.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class GuropPersonMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private GuropPersonMoreActivity target;

  private View linearReportView;

  private View submitView;

  private View linearAlterView;

  @UiThread
  public GuropPersonMoreActivity_ViewBinding(GuropPersonMoreActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuropPersonMoreActivity_ViewBinding(final GuropPersonMoreActivity target, View source) {
    this.target = target;

    View view;
    target.linear_number = Utils.findRequiredViewAsType(source, R.id.linear_number, "field 'linear_number'", LinearLayout.class);
    target.linear_group = Utils.findRequiredViewAsType(source, R.id.linear_group, "field 'linear_group'", LinearLayout.class);
    target.check_notice = Utils.findRequiredViewAsType(source, R.id.check_notice, "field 'check_notice'", CheckBox.class);
    // The field is named checkLock while the id is check_lock; the description string uses the
    // field name for the missing-view error.
    target.checkLock = Utils.findRequiredViewAsType(source, R.id.check_lock, "field 'checkLock'", CheckBox.class);
    target.check_audit = Utils.findRequiredViewAsType(source, R.id.check_audit, "field 'check_audit'", CheckBox.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tvLock, "field 'tvLock'", TextView.class);
    // This view triggers report() but is not stored in the activity; only linearReportView keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.linear_report, "method 'report'");
    linearReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'exitGroup'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_alter, "method 'linear_alter'");
    linearAlterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_alter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuropPersonMoreActivity target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_number = null;
    target.linear_group = null;
    target.check_notice = null;
    target.checkLock = null;
    target.check_audit = null;
    target.tvLock = null;

    // Each click listener is detached before its reference is dropped, so the views stop pointing
    // back at the activity.
    linearReportView.setOnClickListener(null);
    linearReportView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    linearAlterView.setOnClickListener(null);
    linearAlterView = null;
  }
}
