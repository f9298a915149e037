/*
 * Connects PersonInfoActivity's fields and click methods to views found under a source view, and
 * undoes that link in unbind. The constructor looks up each required id, casts the view into the
 * activity's field, and for five ids attaches a debouncing listener that forwards the click to the
 * matching activity method. It keeps those five views so that unbind can detach their listeners.
 * unbind clears every field and listener, and a second call throws.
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

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private PersonInfoActivity target;

  /**
   * The five click views are held only so unbind can remove their listeners.
   */
  private View viewButtonFollow;
  private View viewUploading;
  private View viewRelaChat;
  private View viewRelaMore;
  private View viewLinearMeGroup;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent, and castView
    // throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.image_user_icon, "field 'image_user_icon'");
    target.image_user_icon = Utils.castView(view, R.id.image_user_icon, "field 'image_user_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_recycle, "field 'recycle_group'");
    target.recycle_group = Utils.castView(view, R.id.group_recycle, "field 'recycle_group'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.space_recycle, "field 'recycle_space'");
    target.recycle_space = Utils.castView(view, R.id.space_recycle, "field 'recycle_space'", RecyclerView.class);
    // This view backs both a field and a click method, so the error description names both.
    view = Utils.findRequiredView(source, R.id.button_follow_persondata, "field 'button_follow_persondata' and method 'button'");
    target.button_follow_persondata = Utils.castView(view, R.id.button_follow_persondata, "field 'button_follow_persondata'", Button.class);
    viewButtonFollow = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls button() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploading, "field 'uploading' and method 'upLoad'");
    target.uploading = Utils.castView(view, R.id.uploading, "field 'uploading'", ImageView.class);
    viewUploading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tv_signature'");
    target.tv_signature = Utils.castView(view, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_chat, "field 'rela_chat' and method 'chat'");
    target.rela_chat = Utils.castView(view, R.id.rela_chat, "field 'rela_chat'", RelativeLayout.class);
    viewRelaChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tv_user_info'");
    target.tv_user_info = Utils.castView(view, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_autonym, "field 'tv_autonym'");
    target.tv_autonym = Utils.castView(view, R.id.tv_autonym, "field 'tv_autonym'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tv_friends'");
    target.tv_friends = Utils.castView(view, R.id.tv_friends, "field 'tv_friends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_canyus, "field 'tv_canyus'");
    target.tv_canyus = Utils.castView(view, R.id.tv_canyus, "field 'tv_canyus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sends, "field 'tv_sends'");
    target.tv_sends = Utils.castView(view, R.id.tv_sends, "field 'tv_sends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_dongtai, "field 'linear_dongtai'");
    target.linear_dongtai = Utils.castView(view, R.id.linear_dongtai, "field 'linear_dongtai'", LinearLayout.class);
    // rela_more and linear_me_group have no field in the activity; only their click listeners and
    // view references are kept.
    view = Utils.findRequiredView(source, R.id.rela_more, "method 'pop'");
    viewRelaMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pop();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_me_group, "method 'linear_me_group'");
    viewLinearMeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_me_group();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer points at views after unbinding.
    target.image_user_icon = null;
    target.tv_name = null;
    target.recycle_group = null;
    target.recycle_space = null;
    target.button_follow_persondata = null;
    target.uploading = null;
    target.tv_signature = null;
    target.rela_chat = null;
    target.tv_user_info = null;
    target.tv_autonym = null;
    target.tv_friends = null;
    target.tv_canyus = null;
    target.tv_sends = null;
    target.linear_dongtai = null;

    // Removing the listeners drops the anonymous classes that hold target, then the stored views
    // are released.
    viewButtonFollow.setOnClickListener(null);
    viewButtonFollow = null;
    viewUploading.setOnClickListener(null);
    viewUploading = null;
    viewRelaChat.setOnClickListener(null);
    viewRelaChat = null;
    viewRelaMore.setOnClickListener(null);
    viewRelaMore = null;
    viewLinearMeGroup.setOnClickListener(null);
    viewLinearMeGroup = null;
  }
}
