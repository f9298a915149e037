/*
 * Connects WithdrawFunsdActivity's annotated fields and click methods to the views of its layout,
 * and clears them again. The constructor looks up each required view under a given root, assigns
 * the six fields and wraps button() and linear_pay_way() in debouncing click listeners. It keeps
 * those two views so unbind can remove their listeners. unbind nulls the target and every field it
 * set, and works once per binding.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class WithdrawFunsdActivity_ViewBinding implements Unbinder {
  private WithdrawFunsdActivity target;

  private View view7f0900ae;

  private View view7f0902b3;

  @UiThread
  public WithdrawFunsdActivity_ViewBinding(WithdrawFunsdActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawFunsdActivity_ViewBinding(final WithdrawFunsdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.edit_account = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'edit_account'", EditText.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    target.linear_account = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'linear_account'", LinearLayout.class);
    // The two click targets are kept in fields because unbind needs them to clear the listeners
    // after the target reference is gone.
    view = Utils.findRequiredView(source, R.id.button, "method 'button'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay_way, "method 'linear_pay_way'");
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_pay_way();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawFunsdActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay_way = null;
    target.tv_balance = null;
    target.tv_username = null;
    target.edit_account = null;
    target.edit_money = null;
    target.linear_account = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
