/*
 * Wires the views of NewFundetailsActivity's layout to its fields through Butter Knife and
 * detaches them again. The constructor finds each required view in the source view, casts it to
 * the field's type and stores it on the target. Ten of these views also get a debouncing click
 * listener that passes the clicked view to the target's single onClick method. Each of those ten
 * views is also kept in its own field here so that unbind can remove its listener. Construct the
 * binding once, after the layout is set, and call unbind at most once, because a second call
 * throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.tabs.TabLayout;

public class NewFundetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and a repeated unbind is
   * detected by that null.
   */
  private NewFundetailsActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor. It is kept only
   * so that unbind can clear that view's listener.
   */
  private View view2131297057;

  private View view2131297061;

  private View view2131297058;

  private View view2131297585;

  private View view2131297587;

  private View view2131297060;

  private View view2131297586;

  private View view2131297062;

  private View view2131297063;

  private View view2131297584;

  @UiThread
  public NewFundetailsActivity_ViewBinding(NewFundetailsActivity target) {
    // Uses the window's decor view as the root for lookups, so this must run after the activity's
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFundetailsActivity_ViewBinding(final NewFundetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the view is not a LinearLayout. A layout change therefore fails at bind
    // time instead of leaving a null field to be found later.
    view = Utils.findRequiredView(source, R.id.newfundetailsback, "field 'mNewfundetailsback' and method 'onClick'");
    target.mNewfundetailsback = Utils.castView(view, R.id.newfundetailsback, "field 'mNewfundetailsback'", LinearLayout.class);
    view2131297057 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener in this constructor
    // passes the clicked view, so the target's onClick can branch on which of the ten views was
    // clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newfundetailsshare, "field 'mNewfundetailsshare' and method 'onClick'");
    target.mNewfundetailsshare = Utils.castView(view, R.id.newfundetailsshare, "field 'mNewfundetailsshare'", RelativeLayout.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newfundetailsmenu, "field 'mNewfundetailsmenu' and method 'onClick'");
    target.mNewfundetailsmenu = Utils.castView(view, R.id.newfundetailsmenu, "field 'mNewfundetailsmenu'", RelativeLayout.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltt2, "field 'mRltt2' and method 'onClick'");
    target.mRltt2 = Utils.castView(view, R.id.rltt2, "field 'mRltt2'", RelativeLayout.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltt4, "field 'mRltt4' and method 'onClick'");
    target.mRltt4 = Utils.castView(view, R.id.rltt4, "field 'mRltt4'", RelativeLayout.class);
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newfundetailsplayer, "field 'mNewfundetailsplayer' and method 'onClick'");
    target.mNewfundetailsplayer = Utils.castView(view, R.id.newfundetailsplayer, "field 'mNewfundetailsplayer'", RecyclerView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltt3, "field 'mRltt3' and method 'onClick'");
    target.mRltt3 = Utils.castView(view, R.id.rltt3, "field 'mRltt3'", RelativeLayout.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newfundetailstab, "field 'mNewfundetailstab' and method 'onClick'");
    target.mNewfundetailstab = Utils.castView(view, R.id.newfundetailstab, "field 'mNewfundetailstab'", TabLayout.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newfundetailsvp, "field 'mNewfundetailsvp' and method 'onClick'");
    // WrapContentHeightViewPager is not imported and not qualified, so it resolves to a class in
    // this same package.
    target.mNewfundetailsvp = Utils.castView(view, R.id.newfundetailsvp, "field 'mNewfundetailsvp'", WrapContentHeightViewPager.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven views are bound without listeners. They have no stored view field here, and
    // unbind only nulls them on the target.
    target.newfundetailzanwei = Utils.findRequiredViewAsType(source, R.id.newfundetailzanwei, "field 'newfundetailzanwei'", ImageView.class);
    target.newfundetailicon = Utils.findRequiredViewAsType(source, R.id.newfundetailicon, "field 'newfundetailicon'", ImageView.class);
    target.newfundetailtitle = Utils.findRequiredViewAsType(source, R.id.newfundetailtitle, "field 'newfundetailtitle'", TextView.class);
    target.newfundetailspeoplecount = Utils.findRequiredViewAsType(source, R.id.newfundetailspeoplecount, "field 'newfundetailspeoplecount'", TextView.class);
    target.newfundetailsay = Utils.findRequiredViewAsType(source, R.id.newfundetailsay, "field 'newfundetailsay'", TextView.class);
    target.newfundetailtakle = Utils.findRequiredViewAsType(source, R.id.newfundetailtakle, "field 'newfundetailtakle'", Button.class);
    target.newfundetailupparty = Utils.findRequiredViewAsType(source, R.id.newfundetailupparty, "field 'newfundetailupparty'", Button.class);
    // Bound after the plain fields, but it is one of the ten clickable views and is cleared with
    // them in unbind.
    view = Utils.findRequiredView(source, R.id.rltt1, "field 'mRltt1' and method 'onClick'");
    target.mRltt1 = Utils.castView(view, R.id.rltt1, "field 'mRltt1'", RelativeLayout.class);
    view2131297584 = view;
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
    // target is read into a local and the field is nulled before any other work, so a second
    // unbind reaches the check and throws instead of repeating the cleanup.
    NewFundetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seventeen bound fields on the activity so it no longer holds references into the
    // view tree.
    target.mNewfundetailsback = null;
    target.mNewfundetailsshare = null;
    target.mNewfundetailsmenu = null;
    target.mRltt2 = null;
    target.mRltt4 = null;
    target.mNewfundetailsplayer = null;
    target.mRltt3 = null;
    target.mNewfundetailstab = null;
    target.mNewfundetailsvp = null;
    target.newfundetailzanwei = null;
    target.newfundetailicon = null;
    target.newfundetailtitle = null;
    target.newfundetailspeoplecount = null;
    target.newfundetailsay = null;
    target.newfundetailtakle = null;
    target.newfundetailupparty = null;
    target.mRltt1 = null;

    // Removing each listener drops the anonymous listener, which captures the target, from its
    // view; the stored view reference is then released as well.
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
  }
}
