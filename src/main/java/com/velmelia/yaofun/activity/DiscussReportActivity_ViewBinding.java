/*
 * Connects a DiscussReportActivity to its layout. It stores the image strip, the radio group, the
 * text field and six checkboxes in the activity's fields, and routes clicks on the submit view to
 * submit(). unbind nulls those fields and removes the one listener. A second call throws because
 * target is already cleared.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class DiscussReportActivity_ViewBinding implements Unbinder {
  private DiscussReportActivity target;

  private View view24c;

  @UiThread
  public DiscussReportActivity_ViewBinding(DiscussReportActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussReportActivity_ViewBinding(final DiscussReportActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // submit has no field in the activity; view24c is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view24c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The list order follows check1 to check6, and submit relies on that order when it builds
    // report_type. Each lookup is required, so all six boxes must exist in the layout.
    target.checkBoxes = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.check1, "field 'checkBoxes'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.check2, "field 'checkBoxes'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.check3, "field 'checkBoxes'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.check4, "field 'checkBoxes'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.check5, "field 'checkBoxes'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.check6, "field 'checkBoxes'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussReportActivity target = this.target;
    // Nulling target before clearing means a repeated call fails here and does not touch the
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.radioGroup = null;
    target.edit = null;
    target.checkBoxes = null;

    view24c.setOnClickListener(null);
    view24c = null;
  }
}
