/*
 * Binds ChatGroupMoreActivity's six view fields and routes taps on the info, clear-history and
 * member rows to linear_info, linear_clear and linear_person. unbind() releases the same set. The
 * single-argument constructor roots all lookups at the activity's decor view.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class ChatGroupMoreActivity_ViewBinding implements Unbinder {
  private ChatGroupMoreActivity target;

  private View linearInfoView;

  private View linearClearView;

  private View linearPersonView;

  @UiThread
  public ChatGroupMoreActivity_ViewBinding(ChatGroupMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupMoreActivity_ViewBinding(final ChatGroupMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, so every
    // one of these ids must exist in the layout.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.check_message = Utils.findRequiredViewAsType(source, R.id.check_message, "field 'check_message'", CheckBox.class);
    target.check_istop = Utils.findRequiredViewAsType(source, R.id.check_istop, "field 'check_istop'", CheckBox.class);
    target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
    // The layout id is recycle while the field is recyclerView. The description string names the
    // field, so a failure message points at it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_info, "method 'linear_info'");
    linearInfoView = view;
    // Debouncing keeps a rapid double tap from opening a screen twice or clearing history twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_clear, "method 'linear_clear'");
    linearClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_person, "method 'linear_person'");
    linearPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_person();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupMoreActivity target = this.target;
    // target is set to null before cleanup, so a second call to unbind() throws rather than
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.check_message = null;
    target.check_istop = null;
    target.tv_numbers = null;
    target.recyclerView = null;

    // Click listeners are detached before the views are dropped, so the rows no longer reference
    // the activity.
    linearInfoView.setOnClickListener(null);
    linearInfoView = null;
    linearClearView.setOnClickListener(null);
    linearClearView = null;
    linearPersonView.setOnClickListener(null);
    linearPersonView = null;
  }
}
