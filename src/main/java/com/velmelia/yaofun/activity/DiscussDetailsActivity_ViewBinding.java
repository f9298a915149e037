/*
 * Looks up the views of a DiscussDetailsActivity's layout under a root view, stores them in the
 * activity's fields, and attaches click handlers that call the activity's methods. The six click
 * targets are also kept in this object so that unbind can remove their listeners later. The
 * constructor must run first, and unbind may run only once: a second call throws because target is
 * already null. After unbind, the activity's view fields are null, so code in the activity that
 * touches them must not run after that point.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class DiscussDetailsActivity_ViewBinding implements Unbinder {
  private DiscussDetailsActivity target;

  private View viewf4f;

  private View viewae9;

  private View view6fb;

  private View view9a6;

  private View viewbbe;

  private View view564;

  @UiThread
  public DiscussDetailsActivity_ViewBinding(DiscussDetailsActivity target) {
    // The window's decor view serves as the root, so every ID is searched across the whole
    // activity layout; the activity's content view must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussDetailsActivity_ViewBinding(final DiscussDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // image_user is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the same instance is kept in viewf4f for unbind.
    view = Utils.findRequiredView(source, R.id.image_user, "field 'image_user' and method 'onimage_user'");
    target.image_user = Utils.castView(view, R.id.image_user, "field 'image_user'", ImageView.class);
    viewf4f = view;
    // Each anonymous listener captures target, so the views hold a reference to the activity until
    // unbind clears the listeners; the debouncing base class ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimage_user();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recycle_image = Utils.findRequiredViewAsType(source, R.id.recycle_image, "field 'recycle_image'", RecyclerView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recycle_comment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'recycle_comment'", RecyclerView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_punlun_num = Utils.findRequiredViewAsType(source, R.id.tv_punlun_num, "field 'tv_punlun_num'", TextView.class);
    target.image_like = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'image_like'", ImageView.class);
    target.autograph = Utils.findRequiredViewAsType(source, R.id.autograph, "field 'autograph'", TextView.class);
    target.share_user_image = Utils.findRequiredViewAsType(source, R.id.share_user_image, "field 'share_user_image'", ImageView.class);
    target.share_user_name = Utils.findRequiredViewAsType(source, R.id.share_user_name, "field 'share_user_name'", TextView.class);
    target.share_title = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'share_title'", TextView.class);
    target.share_content = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'share_content'", TextView.class);
    target.share_linear = Utils.findRequiredViewAsType(source, R.id.share_linear, "field 'share_linear'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.scroll_to = Utils.findRequiredViewAsType(source, R.id.scroll_to, "field 'scroll_to'", TextView.class);
    // linear_like has no field in the activity; viewae9 is its only reference here, kept so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.linear_like, "method 'linear_like'");
    viewae9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_like();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pinglun, "method 'linear_pinglun'");
    view6fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_pinglun();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_more, "method 'rela_more'");
    view9a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_more();
      }
    });
    // tv_comment is wired only as a click target; it calls onClickComment, whose name differs from
    // the view ID.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClickComment'");
    viewbbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_share, "method 'rela_share'");
    view564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before anything else is cleared, so a
    // repeated call fails at the null check instead of clearing twice.
    DiscussDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views; any later use of them in
    // the activity would hit null.
    target.title = null;
    target.image_user = null;
    target.content = null;
    target.recycle_image = null;
    target.nickname = null;
    target.time = null;
    target.recycle_comment = null;
    target.tv_like_num = null;
    target.tv_punlun_num = null;
    target.image_like = null;
    target.autograph = null;
    target.share_user_image = null;
    target.share_user_name = null;
    target.share_title = null;
    target.share_content = null;
    target.share_linear = null;
    target.scroll = null;
    target.scroll_to = null;

    // Removing each listener drops the views' references back to the activity through the captured
    // target.
    viewf4f.setOnClickListener(null);
    viewf4f = null;
    viewae9.setOnClickListener(null);
    viewae9 = null;
    view6fb.setOnClickListener(null);
    view6fb = null;
    view9a6.setOnClickListener(null);
    view9a6 = null;
    viewbbe.setOnClickListener(null);
    viewbbe = null;
    view564.setOnClickListener(null);
    view564 = null;
  }
}
