/*
 * Binds the splash list field and attaches click handlers to the WeChat and phone login views,
 * which call weixinLogin and phoneLogin on the activity. The clicked views are kept in fields so
 * that unbind can detach their listeners. unbind then drops every reference and can run only once
 * per binding.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class BooTActivity_ViewBinding implements Unbinder {
  private BooTActivity target;

  private View loginWeixinView;

  private View loginPhoneView;

  @UiThread
  public BooTActivity_ViewBinding(BooTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BooTActivity_ViewBinding(final BooTActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Throws if the layout lacks the view; the message names the method it would have called.
    view = Utils.findRequiredView(source, R.id.login_weixin, "method 'weixinLogin'");
    loginWeixinView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap sends one auth request
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "method 'phoneLogin'");
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BooTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listeners drops their hold on the activity captured in the constructor.
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
  }
}
