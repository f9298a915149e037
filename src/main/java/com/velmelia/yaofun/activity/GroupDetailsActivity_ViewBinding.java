/*
 * Connects a GroupDetailsActivity to its layout. Each field is looked up by resource id under a
 * root view and cast to its declared type, and eight views get debounced click listeners that
 * forward to the activity's handler methods. The constructor does all of the wiring at once, and
 * unbind reverses it. The eight clickable views are kept in fields only so unbind can remove their
 * listeners. Binding runs on the UI thread, and unbind may be called once per instance.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.tabs.TabLayout;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which then marks the bindings as cleared.
   */
  private GroupDetailsActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The same holds for the other View
   * fields below.
   */
  private View imageCoverView;

  private View buttonJoinView;

  private View uploadingView;

  private View writeView;

  private View createActivityView;

  private View shareView;

  private View moreView;

  private View groupMemberView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must resolve somewhere in
   * the activity's whole window.
   */
  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are resolved from source. A missing id, or a view of the wrong type, makes the
   * ButterKnife Utils calls throw, so the layout must contain every bound id. The quoted strings
   * only describe the field or method in that error message.
   */
  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layouttab, "field 'layoutTab'", TabLayout.class);
    target.layoutViewPage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'layoutViewPage'", ViewPager.class);
    // This view is both a field and a click target, so it is found once without a type and then
    // cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iamge_cover, "field 'imageCover' and method 'cover'");
    target.imageCover = Utils.castView(view, R.id.iamge_cover, "field 'imageCover'", ImageView.class);
    imageCoverView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable task it posts. A fast double tap therefore calls cover only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cover();
      }
    });
    target.tv_covers = Utils.findRequiredViewAsType(source, R.id.tv_covers, "field 'tv_covers'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
    target.tv_autograph = Utils.findRequiredViewAsType(source, R.id.autograph, "field 'tv_autograph'", TextView.class);
    target.recycler_group_number = Utils.findRequiredViewAsType(source, R.id.recycle_group_number, "field 'recycler_group_number'", RecyclerView.class);
    target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_join, "field 'button' and method 'buttonJoin'");
    target.button = Utils.castView(view, R.id.button_join, "field 'button'", Button.class);
    buttonJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonJoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploading, "field 'uploading' and method 'upLoad'");
    target.uploading = Utils.castView(view, R.id.uploading, "field 'uploading'", ImageView.class);
    uploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.write, "field 'write' and method 'write'");
    target.write = Utils.castView(view, R.id.write, "field 'write'", ImageView.class);
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.write();
      }
    });
    // Bound for its click only, so no activity field is assigned. The same holds for share, more
    // and groupMember below.
    view = Utils.findRequiredView(source, R.id.newfundetailupparty, "method 'createActivity'");
    createActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_more, "method 'more'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_group_member, "method 'groupMember'");
    groupMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupMember();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. The target is nulled first, then the activity's
   * view fields, and then each click listener is removed so the views no longer reach the activity
   * through their anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.layoutViewPage = null;
    target.imageCover = null;
    target.tv_covers = null;
    target.tv_name = null;
    target.tv_autograph = null;
    target.recycler_group_number = null;
    target.tv_numbers = null;
    target.button = null;
    target.uploading = null;
    target.write = null;

    // The listener is removed before the field is nulled, because the field is the only reference
    // this binding keeps to that view.
    imageCoverView.setOnClickListener(null);
    imageCoverView = null;
    buttonJoinView.setOnClickListener(null);
    buttonJoinView = null;
    uploadingView.setOnClickListener(null);
    uploadingView = null;
    writeView.setOnClickListener(null);
    writeView = null;
    createActivityView.setOnClickListener(null);
    createActivityView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    groupMemberView.setOnClickListener(null);
    groupMemberView = null;
  }
}
