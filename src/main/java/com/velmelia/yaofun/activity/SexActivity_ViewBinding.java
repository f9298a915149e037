/*
 * Binds the views of SexActivity's window to its fields and sends clicks on five of them to its
 * onClick. The constructor looks up each view by id and casts it into the matching target field.
 * For each clickable view it also keeps a reference and installs a debounced listener, while two
 * text views are bound without listeners. unbind clears the target's fields and detaches the
 * listeners, and it may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class SexActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; the null left afterwards marks the bindings as cleared,
   * so a second unbind throws.
   */
  private SexActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can detach it after
   * the target's own fields are nulled.
   */
  private View guidebackClickView;

  private View maniconClickView;

  private View manClickView;

  private View womenioconClickView;

  private View womenClickView;

  @UiThread
  public SexActivity_ViewBinding(SexActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout without this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.sexback, "field 'mGuideback' and method 'onClick'");
    target.mGuideback = Utils.castView(view, R.id.sexback, "field 'mGuideback'", ImageView.class);
    guidebackClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the view to the activity's
    // single onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manicon, "field 'mManicon' and method 'onClick'");
    target.mManicon = Utils.castView(view, R.id.manicon, "field 'mManicon'", ImageView.class);
    maniconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.man, "field 'mMan' and method 'onClick'");
    target.mMan = Utils.castView(view, R.id.man, "field 'mMan'", RelativeLayout.class);
    manClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.womenicon, "field 'mWomenicon' and method 'onClick'");
    target.mWomenicon = Utils.castView(view, R.id.womenicon, "field 'mWomenicon'", ImageView.class);
    womenioconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.women, "field 'mWomen' and method 'onClick'");
    target.mWomen = Utils.castView(view, R.id.women, "field 'mWomen'", RelativeLayout.class);
    womenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views are bound and type-checked but get no listener, so unbind only nulls
    // them.
    target.blackbackgroundwomen = Utils.findRequiredViewAsType(source, R.id.blackbackgroundwomen, "field 'blackbackgroundwomen'", TextView.class);
    target.blackbackgroundman = Utils.findRequiredViewAsType(source, R.id.blackbackgroundman, "field 'blackbackgroundman'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideback = null;
    target.mManicon = null;
    target.mMan = null;
    target.mWomenicon = null;
    target.mWomen = null;
    target.blackbackgroundwomen = null;
    target.blackbackgroundman = null;

    // Listeners are removed through the kept references because the target's fields were already
    // set to null above.
    guidebackClickView.setOnClickListener(null);
    guidebackClickView = null;
    maniconClickView.setOnClickListener(null);
    maniconClickView = null;
    manClickView.setOnClickListener(null);
    manClickView = null;
    womenioconClickView.setOnClickListener(null);
    womenioconClickView = null;
    womenClickView.setOnClickListener(null);
    womenClickView = null;
  }
}
