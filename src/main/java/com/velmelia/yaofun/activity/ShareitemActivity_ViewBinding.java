/*
 * Connects the share screen's views to ShareitemActivity. The constructor looks up fifteen views
 * under a root view and stores each one in a field of the activity. It also hooks thirteen of them
 * to the activity's single onClick(View) handler. Those thirteen clickable views are kept in this
 * object's own fields as well, so that unbind can detach their listeners later. Construction must
 * happen after the activity's layout is set, because every lookup is required. unbind must run at
 * most once, and it clears both the activity's fields and the listeners.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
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

public class ShareitemActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null and uses a null value to detect a
   * second call.
   */
  private ShareitemActivity target;

  /**
   * This field and the twelve View fields after it each hold one view that received a click
   * listener, in the same order as the bindings in the constructor, so unbind can remove those
   * listeners without searching the layout again.
   */
  private View view7f09056c;

  private View view7f09056d;

  private View view7f090576;

  private View view7f090575;

  private View view7f09057a;

  private View view7f090574;

  private View view7f090579;

  private View view7f090573;

  private View view7f09056e;

  private View view7f09056f;

  private View view7f090570;

  private View view7f090571;

  private View view7f09013b;

  @UiThread
  public ShareitemActivity_ViewBinding(ShareitemActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareitemActivity_ViewBinding(final ShareitemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // when the id is not under source, so a layout missing any of these views fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.sharebackgroudimg, "field 'mSharebackgroudimg' and method 'onClick'");
    // castView throws when the found view is not an ImageView, so the field type and the layout
    // element must agree.
    target.mSharebackgroudimg = Utils.castView(view, R.id.sharebackgroudimg, "field 'mSharebackgroudimg'", ImageView.class);
    view7f09056c = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's one onClick receives which of the
        // thirteen views fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharebackka, "field 'mSharebackka' and method 'onClick'");
    target.mSharebackka = Utils.castView(view, R.id.sharebackka, "field 'mSharebackka'", ImageView.class);
    view7f09056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharetitleimg, "field 'mSharetitleimg' and method 'onClick'");
    target.mSharetitleimg = Utils.castView(view, R.id.sharetitleimg, "field 'mSharetitleimg'", ImageView.class);
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharetitle, "field 'mSharetitle' and method 'onClick'");
    target.mSharetitle = Utils.castView(view, R.id.sharetitle, "field 'mSharetitle'", TextView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharexiahua, "field 'mSharexiahua' and method 'onClick'");
    target.mSharexiahua = Utils.castView(view, R.id.sharexiahua, "field 'mSharexiahua'", ImageView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharetime, "field 'mSharetime' and method 'onClick'");
    target.mSharetime = Utils.castView(view, R.id.sharetime, "field 'mSharetime'", TextView.class);
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharewhere, "field 'mSharewhere' and method 'onClick'");
    target.mSharewhere = Utils.castView(view, R.id.sharewhere, "field 'mSharewhere'", TextView.class);
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharepeoplerv, "field 'mSharepeoplerv' and method 'onClick'");
    // The RecyclerView gets the same click listener as the plain views; the listener sits on the
    // RecyclerView itself, not on its items.
    target.mSharepeoplerv = Utils.castView(view, R.id.sharepeoplerv, "field 'mSharepeoplerv'", RecyclerView.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharecounthave, "field 'mSharecounthave' and method 'onClick'");
    target.mSharecounthave = Utils.castView(view, R.id.sharecounthave, "field 'mSharecounthave'", TextView.class);
    view7f09056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharecountother, "field 'mSharecountother' and method 'onClick'");
    target.mSharecountother = Utils.castView(view, R.id.sharecountother, "field 'mSharecountother'", TextView.class);
    view7f09056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharegroupnametitle, "field 'mSharegroupnametitle' and method 'onClick'");
    target.mSharegroupnametitle = Utils.castView(view, R.id.sharegroupnametitle, "field 'mSharegroupnametitle'", TextView.class);
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharegroupnameuser, "field 'mSharegroupnameuser' and method 'onClick'");
    target.mSharegroupnameuser = Utils.castView(view, R.id.sharegroupnameuser, "field 'mSharegroupnameuser'", TextView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erweimaimg, "field 'mErweimaimg' and method 'onClick'");
    target.mErweimaimg = Utils.castView(view, R.id.erweimaimg, "field 'mErweimaimg'", ImageView.class);
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views are bound as fields only, with no listener, so unbind clears them but has
    // nothing to detach for them.
    target.shareuserimg = Utils.findRequiredViewAsType(source, R.id.shareuserimg, "field 'shareuserimg'", ImageView.class);
    target.shareitemll = Utils.findRequiredViewAsType(source, R.id.shareitemll, "field 'shareitemll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareitemActivity target = this.target;
    // A second unbind finds target already null and throws here, before reaching the listener
    // removals on fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSharebackgroudimg = null;
    target.mSharebackka = null;
    target.mSharetitleimg = null;
    target.mSharetitle = null;
    target.mSharexiahua = null;
    target.mSharetime = null;
    target.mSharewhere = null;
    target.mSharepeoplerv = null;
    target.mSharecounthave = null;
    target.mSharecountother = null;
    target.mSharegroupnametitle = null;
    target.mSharegroupnameuser = null;
    target.mErweimaimg = null;
    target.shareuserimg = null;
    target.shareitemll = null;

    // Each anonymous listener captures the final target, so leaving a listener attached would keep
    // the activity reachable through its view.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f09056e.setOnClickListener(null);
    view7f09056e = null;
    view7f09056f.setOnClickListener(null);
    view7f09056f = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
  }
}
