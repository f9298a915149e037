/*
 * Connects CreateFunActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view under the given root, assigns it into the activity, and wires four clickable
 * views to submit, info, map and hobby. The clickable views are kept in fields so unbind can
 * remove their listeners and drop every reference. The binding must be created after the layout is
 * set, because the lookups need the views to exist.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class CreateFunActivity_ViewBinding implements Unbinder {
  private CreateFunActivity target;

  private View view7f0905b4;

  private View view7f090281;

  private View view7f0902ef;

  private View view7f0901b5;

  @UiThread
  public CreateFunActivity_ViewBinding(CreateFunActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFunActivity_ViewBinding(final CreateFunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycleView'", RecyclerView.class);
    target.mEName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mEName'", EditText.class);
    target.mEIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mEIntro'", EditText.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'mTvHobby'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.createfun_choose, "field 'checkBox'", CheckBox.class);
    target.checkLock = Utils.findRequiredViewAsType(source, R.id.check_lock, "field 'checkLock'", CheckBox.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0905b4 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on submit
    // does not run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_info, "method 'info'");
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info();
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'map'");
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map();
      }
    });
    view = Utils.findRequiredView(source, R.id.hobby, "method 'hobby'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hobby();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFunActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mEName = null;
    target.mEIntro = null;
    target.mTvInfo = null;
    target.mTvLocation = null;
    target.mTvHobby = null;
    target.checkBox = null;
    target.checkLock = null;
    target.tvLock = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click handlers.
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
  }
}
