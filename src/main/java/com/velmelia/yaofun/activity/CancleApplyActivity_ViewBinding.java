/*
 * Connects CancleApplyActivity to its layout: the constructor fills the four view fields and wires
 * the cancel and think-again buttons to the activity's handler methods, and unbind() undoes all of
 * it. When the binding is given only the activity, the activity window's decor view is the root
 * for every lookup.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class CancleApplyActivity_ViewBinding implements Unbinder {
  private CancleApplyActivity target;

  private View buttonCancelView;

  private View buttonThinkView;

  @UiThread
  public CancleApplyActivity_ViewBinding(CancleApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancleApplyActivity_ViewBinding(final CancleApplyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given type. A layout
    // missing any of these views therefore fails at bind time rather than at first use.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'button_cancel'");
    buttonCancelView = view;
    // The debouncing listener ignores a rapid repeat tap, so a quick double tap does not run
    // button_cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_think, "method 'button_think'");
    buttonThinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_think();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleApplyActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of running again. The fields and
    // listeners are then released so the views no longer hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.price = null;
    target.edit = null;

    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonThinkView.setOnClickListener(null);
    buttonThinkView = null;
  }
}
