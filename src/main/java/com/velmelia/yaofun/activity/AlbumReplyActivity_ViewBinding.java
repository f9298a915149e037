/*
 * Binds AlbumReplyActivity's view fields and its two click handlers to views found under a root
 * view, and undoes that in unbind. The constructor must run on the UI thread after the layout is
 * set, since each lookup is required to find its view. unbind then clears the fields and detaches
 * the listeners it attached.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AlbumReplyActivity_ViewBinding implements Unbinder {
  private AlbumReplyActivity target;

  /**
   * Kept only so unbind can detach the linear_back click listener; view7f0900ae plays the same
   * role for button.
   */
  private View view7f09028b;

  private View view7f0900ae;

  @UiThread
  public AlbumReplyActivity_ViewBinding(AlbumReplyActivity target) {
    // With no root given, the activity's decor view is searched, which covers its whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumReplyActivity_ViewBinding(final AlbumReplyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tv_comment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tv_comment1'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.text_reply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'text_reply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'linear_back'");
    view7f09028b = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls linear_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'button'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumReplyActivity target = this.target;
    // A second unbind fails fast because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_name1 = null;
    target.icon = null;
    target.tv_comment1 = null;
    target.tv_time1 = null;
    target.text_reply = null;

    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
