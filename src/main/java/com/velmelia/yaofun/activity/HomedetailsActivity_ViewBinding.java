/*
 * Binds HomedetailsActivity's view fields to views found in a given view tree, and sends clicks on
 * sixteen of those views to the activity's single onClick(View) method. The constructor finds each
 * required view by id, checks it against the field's declared type and stores it in the activity.
 * For each clickable view it also keeps a private reference, so that unbind() can later detach the
 * listener. unbind() nulls every bound field and listener in the activity, and it may run only
 * once per binding.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.util.FlowLayout;

public class HomedetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and cleared first thing in unbind(),
   * which is how a second unbind() call is detected.
   */
  private HomedetailsActivity target;

  /**
   * These sixteen fields each hold one view that received a click listener. unbind() needs them
   * because the activity's own fields are nulled before the listeners are removed.
   */
  private View view7f0900c8;

  private View view7f090274;

  private View view7f090272;

  private View view7f090289;

  private View view7f090287;

  private View view7f090281;

  private View view7f090286;

  private View view7f090283;

  private View view7f090282;

  private View view7f090280;

  private View view7f09027f;

  private View view7f090284;

  private View view7f090285;

  private View view7f0902a9;

  private View view7f09012e;

  private View view7f0902ca;

  @UiThread
  public HomedetailsActivity_ViewBinding(HomedetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window of
    // an activity whose content is already set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view. Every id below must exist under source, or the lookup throws and
   * the binding stops partway through.
   */
  @UiThread
  public HomedetailsActivity_ViewBinding(final HomedetailsActivity target, View source) {
    this.target = target;

    // This single local is reused for each clickable view: it is looked up, cast, stored for
    // unbind and then given a listener before the next lookup.
    View view;
    // findRequiredView throws when the id is absent, and puts the quoted description into the
    // error message. The message names both the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.homedetailsimg, "field 'mHomedetailsimg' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout and field type that
    // disagree fail here rather than later.
    target.mHomedetailsimg = Utils.castView(view, R.id.homedetailsimg, "field 'mHomedetailsimg'", ImageView.class);
    view7f0900c8 = view;
    // DebouncingOnClickListener drops rapid repeat clicks until the main thread re-enables them,
    // so onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick. The activity tells the sources apart
        // by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Binds a view with no click handling. findRequiredViewAsType does the lookup and the type
    // check in one call, and no reference is kept for unbind.
    target.mHomedetailsBack = Utils.findRequiredViewAsType(source, R.id.homedetails_back, "field 'mHomedetailsBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homedetails_menu, "field 'mHomedetailsMenu' and method 'onClick'");
    target.mHomedetailsMenu = Utils.castView(view, R.id.homedetails_menu, "field 'mHomedetailsMenu'", LinearLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_title, "field 'mHomedetailsTitle' and method 'onClick'");
    target.mHomedetailsTitle = Utils.castView(view, R.id.homedetails_title, "field 'mHomedetailsTitle'", TextView.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_xiahua, "field 'mHomedetailsXiahua' and method 'onClick'");
    target.mHomedetailsXiahua = Utils.castView(view, R.id.homedetails_xiahua, "field 'mHomedetailsXiahua'", ImageView.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_peoplename, "field 'mHomedetailsPeoplename' and method 'onClick'");
    target.mHomedetailsPeoplename = Utils.castView(view, R.id.homedetails_peoplename, "field 'mHomedetailsPeoplename'", TextView.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_label1, "field 'mHomedetailsLabel1' and method 'onClick'");
    target.mHomedetailsLabel1 = Utils.castView(view, R.id.homedetails_label1, "field 'mHomedetailsLabel1'", TextView.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_signature, "field 'mHomedetailsSignature' and method 'onClick'");
    target.mHomedetailsSignature = Utils.castView(view, R.id.homedetails_signature, "field 'mHomedetailsSignature'", TextView.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four views from here to mHomedetailsPeopleback are only bound, not made clickable. allrv
    // and mHomedetailsPeoplerv must both be RecyclerViews in the layout.
    target.mHomedetailsPeoplecount = Utils.findRequiredViewAsType(source, R.id.homedetails_peoplecount, "field 'mHomedetailsPeoplecount'", TextView.class);
    target.mHomedetailsPeoplerv = Utils.findRequiredViewAsType(source, R.id.homedetails_peoplerv, "field 'mHomedetailsPeoplerv'", RecyclerView.class);
    target.allrv = Utils.findRequiredViewAsType(source, R.id.allrv, "field 'allrv'", RecyclerView.class);
    target.mHomedetailsPeopleback = Utils.findRequiredViewAsType(source, R.id.homedetails_peopleback, "field 'mHomedetailsPeopleback'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homedetails_time, "field 'mHomedetailsTime' and method 'onClick'");
    target.mHomedetailsTime = Utils.castView(view, R.id.homedetails_time, "field 'mHomedetailsTime'", TextView.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_site, "field 'mHomedetailsSite' and method 'onClick'");
    target.mHomedetailsSite = Utils.castView(view, R.id.homedetails_site, "field 'mHomedetailsSite'", TextView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_navigation, "field 'mHomedetailsNavigation' and method 'onClick'");
    target.mHomedetailsNavigation = Utils.castView(view, R.id.homedetails_navigation, "field 'mHomedetailsNavigation'", ImageView.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_ticket, "field 'mHomedetailsTicket' and method 'onClick'");
    target.mHomedetailsTicket = Utils.castView(view, R.id.homedetails_ticket, "field 'mHomedetailsTicket'", TextView.class);
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homedetails_img6, "field 'mHomedetailsImg6' and method 'onClick'");
    target.mHomedetailsImg6 = Utils.castView(view, R.id.homedetails_img6, "field 'mHomedetailsImg6'", ImageView.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // homedetailwritepeople, homedetails_payway and tvv are plain bindings. These fields use names
    // without the m prefix and are matched exactly as written.
    target.homedetailwritepeople = Utils.findRequiredViewAsType(source, R.id.homedetailwritepeople, "field 'homedetailwritepeople'", ImageView.class);
    target.homedetails_payway = Utils.findRequiredViewAsType(source, R.id.homedetails_payway, "field 'homedetails_payway'", TextView.class);
    target.tvv = Utils.findRequiredViewAsType(source, R.id.tvv, "field 'tvv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homedetails_funimg, "field 'mHomedetailsFunimg' and method 'onClick'");
    target.mHomedetailsFunimg = Utils.castView(view, R.id.homedetails_funimg, "field 'mHomedetailsFunimg'", ImageView.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomedetailspersoncount = Utils.findRequiredViewAsType(source, R.id.homedetailspersoncount, "field 'mHomedetailspersoncount'", TextView.class);
    target.homedetailsicon = Utils.findRequiredViewAsType(source, R.id.homedetailsicon, "field 'homedetailsicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.homedetailsgo, "field 'mHomedetailsgo' and method 'onClick'");
    target.mHomedetailsgo = Utils.castView(view, R.id.homedetailsgo, "field 'mHomedetailsgo'", Button.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // homedetailsyes is a Button, but it gets no listener here, so any click handling for it has
    // to be set up in the activity itself.
    target.homedetailsyes = Utils.findRequiredViewAsType(source, R.id.homedetailsyes, "field 'homedetailsyes'", Button.class);
    view = Utils.findRequiredView(source, R.id.llt, "field 'mLlt' and method 'onClick'");
    target.mLlt = Utils.castView(view, R.id.llt, "field 'mLlt'", LinearLayout.class);
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labelll = Utils.findRequiredViewAsType(source, R.id.labelll, "field 'labelll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homedetails_people, "field 'mHomedetailsPeople' and method 'onClick'");
    target.mHomedetailsPeople = Utils.castView(view, R.id.homedetails_people, "field 'mHomedetailsPeople'", ImageView.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast is checked against the app's own FlowLayout class, so the layout must use that
    // exact class or one derived from it.
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    // mHomedetailsFab is a Button with no listener bound here, unlike mHomedetailsgo above.
    target.mHomedetailsFab = Utils.findRequiredViewAsType(source, R.id.homedetails_fab, "field 'mHomedetailsFab'", Button.class);
    target.sll = Utils.findRequiredViewAsType(source, R.id.sll, "field 'sll'", RelativeLayout.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.homedetailedititem = Utils.findRequiredViewAsType(source, R.id.homedetailedititem, "field 'homedetailedititem'", RelativeLayout.class);
    // bottom_ed is the last required lookup. Every lookup before it must have succeeded for the
    // constructor to complete.
    target.bottom_ed = Utils.findRequiredViewAsType(source, R.id.bottom_ed, "field 'bottom_ed'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomedetailsActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so any later call fails
    // here instead of hitting a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even if the cleanup below throws, the
    // binding already counts as cleared.
    this.target = null;

    // Nulls all thirty-four fields set in the constructor, including those that got no listener.
    target.mHomedetailsimg = null;
    target.mHomedetailsBack = null;
    target.mHomedetailsMenu = null;
    target.mHomedetailsTitle = null;
    target.mHomedetailsXiahua = null;
    target.mHomedetailsPeoplename = null;
    target.mHomedetailsLabel1 = null;
    target.mHomedetailsSignature = null;
    target.mHomedetailsPeoplecount = null;
    target.mHomedetailsPeoplerv = null;
    target.allrv = null;
    target.mHomedetailsPeopleback = null;
    target.mHomedetailsTime = null;
    target.mHomedetailsSite = null;
    target.mHomedetailsNavigation = null;
    target.mHomedetailsTicket = null;
    target.mHomedetailsImg6 = null;
    target.homedetailwritepeople = null;
    target.homedetails_payway = null;
    target.tvv = null;
    target.mHomedetailsFunimg = null;
    target.mHomedetailspersoncount = null;
    target.homedetailsicon = null;
    target.mHomedetailsgo = null;
    target.homedetailsyes = null;
    target.mLlt = null;
    target.labelll = null;
    target.mHomedetailsPeople = null;
    target.flow = null;
    target.mHomedetailsFab = null;
    target.sll = null;
    target.sc = null;
    target.homedetailedititem = null;
    target.bottom_ed = null;

    // Removing each listener matters because the anonymous listeners capture the activity. A view
    // that outlives the activity would otherwise keep it reachable.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
  }
}
