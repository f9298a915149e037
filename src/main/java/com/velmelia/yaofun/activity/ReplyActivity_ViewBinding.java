/*
 * Binds six view fields of ReplyActivity and routes two click targets to its linear_back and
 * button methods. It keeps references to those two views so unbind can remove their listeners.
 * unbind sets every bound field to null and may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View linearBackView;

  private View buttonView;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    // The recyclerView field is bound to the view with id recycle, whose name differs from the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.text_reply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'text_reply'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_comment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tv_comment1'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'linear_back'");
    linearBackView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap calls
    // linear_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'button'");
    buttonView = view;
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
    ReplyActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.text_reply = null;
    target.tv_name1 = null;
    target.tv_comment1 = null;
    target.tv_time1 = null;
    target.icon = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // classes.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
