/*
 * Connects the MaillistshareActivity layout to the activity. It looks up the back container and
 * the list, stores them in mMaillistback and mMaillistsharerv, and attaches debouncing click
 * listeners that forward taps to onClick. unbind first clears the activity's fields, then removes
 * the listeners through the views kept here, and throws if it is called a second time.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class MaillistshareActivity_ViewBinding implements Unbinder {
  private MaillistshareActivity target;

  private View maillistbackView;
  private View maillistsharervView;

  @UiThread
  public MaillistshareActivity_ViewBinding(MaillistshareActivity target) {
    // The lookup uses the decor view, so the layout must already be set as content view, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaillistshareActivity_ViewBinding(final MaillistshareActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.maillistback, "field 'mMaillistback' and method 'onClick'");
    target.mMaillistback = Utils.castView(view, R.id.maillistback, "field 'mMaillistback'", LinearLayout.class);
    maillistbackView = view;
    // For maillistback, initView replaces this listener right after binding with one that calls
    // finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maillistsharerv, "field 'mMaillistsharerv' and method 'onClick'");
    target.mMaillistsharerv = Utils.castView(view, R.id.maillistsharerv, "field 'mMaillistsharerv'", RecyclerView.class);
    maillistsharervView = view;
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
    MaillistshareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaillistback = null;
    target.mMaillistsharerv = null;

    // Clearing the listener drops the listener's reference to the activity, which outlives the
    // cleared target field otherwise.
    maillistbackView.setOnClickListener(null);
    maillistbackView = null;
    maillistsharervView.setOnClickListener(null);
    maillistsharervView = null;
  }
}
