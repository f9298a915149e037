/*
 * Attaches AlbumDetailsActivity's fifteen view fields to its layout and wires four click targets
 * to its methods. The group row calls group(), the info area calls more(), and the two like areas
 * call linear_like() and bottom_linear_like(). A view that is both a field and a click target is
 * looked up once, cast and stored. Each clickable view is kept so unbind() can remove its
 * listener. unbind() fails on a second call; otherwise it nulls every field and detaches and drops
 * every listener.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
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
import com.velmelia.yaofun.core.view.ClickAlbumDetailImageView;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
  private AlbumDetailsActivity target;

  /**
   * Clickable views are held only so unbind() can clear their listeners. The two like areas have
   * no field in the activity.
   */
  private View linearGroupClick;

  private View relaInfoClick;

  private View linearLikeClick;

  private View bottomLinearLikeClick;

  @UiThread
  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailsActivity_ViewBinding(final AlbumDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.layout_images = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layout_images'", ClickAlbumDetailImageView.class);
    target.sendComment = Utils.findRequiredViewAsType(source, R.id.send_comment, "field 'sendComment'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    // A view that is both a field and a click target is found once, with a description naming
    // both, then cast to its field type.
    view = Utils.findRequiredView(source, R.id.linear_group, "field 'linear_group' and method 'group'");
    target.linear_group = Utils.castView(view, R.id.linear_group, "field 'linear_group'", LinearLayout.class);
    linearGroupClick = view;
    // DebouncingOnClickListener drops a second tap that arrives right after the first, so a quick
    // double tap calls group() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.group();
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.text_comment_num = Utils.findRequiredViewAsType(source, R.id.text_comment_num, "field 'text_comment_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_info, "field 'rela_info' and method 'more'");
    target.rela_info = Utils.castView(view, R.id.rela_info, "field 'rela_info'", RelativeLayout.class);
    relaInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    target.image_like = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'image_like'", ImageView.class);
    target.bottom_like = Utils.findRequiredViewAsType(source, R.id.bottom_like, "field 'bottom_like'", TextView.class);
    target.bottom_image_like = Utils.findRequiredViewAsType(source, R.id.bottom_image_like, "field 'bottom_image_like'", ImageView.class);
    // The like areas are only click targets, so they are found without casting or storing in the
    // activity.
    view = Utils.findRequiredView(source, R.id.linear_like, "method 'linear_like'");
    linearLikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_like();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_linear_like, "method 'bottom_linear_like'");
    bottomLinearLikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottom_linear_like();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second unbind() throw instead of running twice.
    this.target = null;

    target.icon = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_comment = null;
    target.layout_images = null;
    target.sendComment = null;
    target.recycle = null;
    target.tv_group_name = null;
    target.linear_group = null;
    target.tv_like_num = null;
    target.text_comment_num = null;
    target.rela_info = null;
    target.image_like = null;
    target.bottom_like = null;
    target.bottom_image_like = null;

    // Listeners are detached before the views are dropped, so the views no longer point back to
    // the activity through them.
    linearGroupClick.setOnClickListener(null);
    linearGroupClick = null;
    relaInfoClick.setOnClickListener(null);
    relaInfoClick = null;
    linearLikeClick.setOnClickListener(null);
    linearLikeClick = null;
    bottomLinearLikeClick.setOnClickListener(null);
    bottomLinearLikeClick = null;
  }
}
