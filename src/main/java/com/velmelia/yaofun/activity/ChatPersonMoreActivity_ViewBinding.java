/*
 * Binds a ChatPersonMoreActivity's views. The constructor looks up four required views by id and
 * stores them in the activity's fields, then attaches debounced click listeners to the two rows,
 * which call linear_info and linear_clear. The row views are kept here so unbind can detach their
 * listeners; unbind then clears every field and may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

/**
 * Attaches the layout's views and the two row click handlers to a ChatPersonMoreActivity; unbind undoes both.
 */
public class ChatPersonMoreActivity_ViewBinding implements Unbinder {
  private ChatPersonMoreActivity target;

  private View linearInfoView;

  private View linearClearView;

  @UiThread
  public ChatPersonMoreActivity_ViewBinding(ChatPersonMoreActivity target) {
    // The window's decor view is the lookup root, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPersonMoreActivity_ViewBinding(final ChatPersonMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.check_message = Utils.findRequiredViewAsType(source, R.id.check_message, "field 'check_message'", CheckBox.class);
    target.check_istop = Utils.findRequiredViewAsType(source, R.id.check_istop, "field 'check_istop'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.linear_info, "method 'linear_info'");
    linearInfoView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // calls linear_info only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_clear, "method 'linear_clear'");
    linearClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPersonMoreActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.check_message = null;
    target.check_istop = null;

    // The listeners are removed so the rows no longer call into the activity after unbind.
    linearInfoView.setOnClickListener(null);
    linearInfoView = null;
    linearClearView.setOnClickListener(null);
    linearClearView = null;
  }
}
