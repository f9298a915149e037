/*
 * Connects ActivityOrderActivity's annotated view fields to views found in its layout and routes
 * four clicks to its handler methods. The constructor looks up each view once; a missing view or
 * one of the wrong type throws at bind time rather than later. Two of the clickable views, the
 * cancel and chat buttons, also fill fields. The other two exist only for their listeners. unbind
 * undoes all of it, nulling every field and listener so the views stop holding the activity, and
 * it may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class ActivityOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings were already released.
   */
  private ActivityOrderActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0900b2;

  private View view7f0900b3;

  private View view7f09020e;

  private View view7f0902bf;

  @UiThread
  public ActivityOrderActivity_ViewBinding(ActivityOrderActivity target) {
    // Binding from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOrderActivity_ViewBinding(final ActivityOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_group_number = Utils.findRequiredViewAsType(source, R.id.recycle_group_number, "field 'recycler_group_number'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_payway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tv_payway'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_location_details = Utils.findRequiredViewAsType(source, R.id.tv_location_details, "field 'tv_location_details'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.image_user_icon = Utils.findRequiredViewAsType(source, R.id.image_user_icon, "field 'image_user_icon'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.image_eq = Utils.findRequiredViewAsType(source, R.id.image_eq, "field 'image_eq'", ImageView.class);
    target.tv_eq_status = Utils.findRequiredViewAsType(source, R.id.tv_eq_status, "field 'tv_eq_status'", TextView.class);
    target.linear_ticket = Utils.findRequiredViewAsType(source, R.id.linear_ticket, "field 'linear_ticket'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // One lookup serves both the button_cancle field and its click source, and the description
    // text names both so an error message points at each use.
    view = Utils.findRequiredView(source, R.id.button_cancle, "field 'button_cancle' and method 'button_cancle'");
    target.button_cancle = Utils.castView(view, R.id.button_cancle, "field 'button_cancle'", Button.class);
    view7f0900b2 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap cannot
    // open the cancel flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'button_chat' and method 'button_chat'");
    target.button_chat = Utils.castView(view, R.id.button_chat, "field 'button_chat'", Button.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_chat();
      }
    });
    target.linear_button = Utils.findRequiredViewAsType(source, R.id.linear_button, "field 'linear_button'", LinearLayout.class);
    target.tv_reimburse = Utils.findRequiredViewAsType(source, R.id.tv_reimburse, "field 'tv_reimburse'", TextView.class);
    target.tv_reimburse_value = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_value, "field 'tv_reimburse_value'", TextView.class);
    // Found only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.image_location, "method 'image_location'");
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image_location();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_will_people, "method 'people'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.people();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOrderActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_group_number = null;
    target.icon = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_payway = null;
    target.tv_time = null;
    target.tv_location = null;
    target.tv_location_details = null;
    target.tv_members = null;
    target.image_user_icon = null;
    target.tv_username = null;
    target.image_eq = null;
    target.tv_eq_status = null;
    target.linear_ticket = null;
    target.tv_year = null;
    target.tv_month = null;
    target.button_cancle = null;
    target.button_chat = null;
    target.linear_button = null;
    target.tv_reimburse = null;
    target.tv_reimburse_value = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // holds the activity.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
  }
}
