/*
 * Binds four views from the JoinfunActivity layout onto the activity's fields and sends clicks on
 * three of them to its onClick method. The one-argument constructor searches the window's decor
 * view, while the two-argument one accepts any root, and a view missing from that root makes
 * findRequiredView throw during construction. The three clickable views are kept in this object's
 * own fields, so unbind can still detach their listeners after it has nulled the activity's
 * fields. unbind works only once for each binding.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class JoinfunActivity_ViewBinding implements Unbinder {
  private JoinfunActivity target;

  /**
   * These are read by unbind after the target's fields are already null, so listeners can still be
   * removed through them.
   */
  private View joinbackView;
  private View jionfunrvView;
  private View beginpartyView;

  @UiThread
  public JoinfunActivity_ViewBinding(JoinfunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinfunActivity_ViewBinding(final JoinfunActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.joinback, "field 'joinback' and method 'onClick'");
    target.joinback = Utils.castView(view, R.id.joinback, "field 'joinback'", LinearLayout.class);
    joinbackView = view;
    // The debouncing listener ignores a tap that arrives before the previous one's re-enable has
    // run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jionfunrv, "field 'mJionfunrv' and method 'onClick'");
    target.mJionfunrv = Utils.castView(view, R.id.jionfunrv, "field 'mJionfunrv'", RecyclerView.class);
    jionfunrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beginparty, "field 'mBeginparty' and method 'onClick'");
    target.mBeginparty = Utils.castView(view, R.id.beginparty, "field 'mBeginparty'", Button.class);
    beginpartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBeginparty2 is only looked up and cast, with no listener, so no view field is kept for it
    // and unbind just nulls it.
    target.mBeginparty2 = Utils.findRequiredViewAsType(source, R.id.beginparty2, "field 'mBeginparty2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinfunActivity target = this.target;
    // A second call throws instead of passing silently, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinback = null;
    target.mJionfunrv = null;
    target.mBeginparty = null;
    target.mBeginparty2 = null;

    joinbackView.setOnClickListener(null);
    joinbackView = null;
    jionfunrvView.setOnClickListener(null);
    jionfunrvView = null;
    beginpartyView.setOnClickListener(null);
    beginpartyView = null;
  }
}
