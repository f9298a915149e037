/*
 * Binds GuideActivity's views under a root view to its fields. It routes clicks on five of them to
 * target.onClick and clicks on the image container to target.large_image(). The second constructor
 * looks up each view by id, casts it, and keeps a private reference to every clicked view. unbind
 * uses those references to detach the listeners, after clearing the target's fields. A second
 * unbind throws, because target is already null by then.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to detect a repeated call.
   */
  private GuideActivity target;

  /**
   * Held only so unbind can remove this view's click listener; each clicked view below has one
   * such field.
   */
  private View guidebackView;

  private View guidepeopleiconView;

  private View changeiconView;

  private View peoplenameView;

  private View nextView;

  private View relaImageView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.guideback, "field 'mGuideback' and method 'onClick'");
    target.mGuideback = Utils.castView(view, R.id.guideback, "field 'mGuideback'", ImageView.class);
    guidebackView = view;
    // The ButterKnife debouncing listener drops rapid repeat clicks before forwarding one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guidepeopleicon, "field 'mGuidepeopleicon' and method 'onClick'");
    target.mGuidepeopleicon = Utils.castView(view, R.id.guidepeopleicon, "field 'mGuidepeopleicon'", ImageView.class);
    guidepeopleiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeicon, "field 'mChangeicon' and method 'onClick'");
    target.mChangeicon = Utils.castView(view, R.id.changeicon, "field 'mChangeicon'", TextView.class);
    changeiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tishi has no click handler, so it is found and cast in one step and no private reference is
    // kept.
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.peoplename, "field 'mPeoplename' and method 'onClick'");
    target.mPeoplename = Utils.castView(view, R.id.peoplename, "field 'mPeoplename'", EditText.class);
    peoplenameView = view;
    // All five of these views share target.onClick, which receives the clicked view as p0,
    // including the EditText for the name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_image, "field 'rela_image' and method 'large_image'");
    target.rela_image = Utils.castView(view, R.id.rela_image, "field 'rela_image'", RelativeLayout.class);
    relaImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the others, this listener ignores the clicked view and calls large_image() with
        // no argument.
        target.large_image();
      }
    });
    // This large_image is an ImageView field, separate from the large_image() method bound to
    // rela_image above.
    target.large_image = Utils.findRequiredViewAsType(source, R.id.large_image, "field 'large_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Reading target into a local before nulling it lets the fields be cleared while the guard
    // still catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideback = null;
    target.mGuidepeopleicon = null;
    target.mChangeicon = null;
    target.tishi = null;
    target.mPeoplename = null;
    target.mNext = null;
    target.rela_image = null;
    target.large_image = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reference
    // the activity.
    guidebackView.setOnClickListener(null);
    guidebackView = null;
    guidepeopleiconView.setOnClickListener(null);
    guidepeopleiconView = null;
    changeiconView.setOnClickListener(null);
    changeiconView = null;
    peoplenameView.setOnClickListener(null);
    peoplenameView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    relaImageView.setOnClickListener(null);
    relaImageView = null;
  }
}
