/*
 * Connects CreateActivity to its layout. It looks up fourteen required views into the activity's
 * fields and attaches debouncing click listeners to eight views, which call addCover, location,
 * startTime, endTime, pay, intro and submit. Two views, rela_addcover and change, both lead to
 * addCover. Each clicked view is also stored here so that unbind can detach it. unbind clears
 * target first, then nulls every field and listener, and a second call throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class CreateActivity_ViewBinding implements Unbinder {

  private CreateActivity target;

  /**
   * There is one field for each clickable view. They hold the references unbind needs, because
   * rela_addcover is the only one that is also an activity field.
   */
  private View view2131297544;
  private View view2131296465;
  private View view2131296898;
  private View view2131296955;
  private View view2131296925;
  private View view2131296946;
  private View view2131296921;
  private View view2131297716;

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    // The decor view is the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    // rela_addcover is both a field and a click target, so it is fetched once and then cast
    // separately. The description names both uses so that a failure message points at either.
    view = Utils.findRequiredView(source, R.id.rela_addcover, "field 'rela_addcover' and method 'addCover'");
    // castView fails if the view is not a RelativeLayout.
    target.rela_addcover = Utils.castView(view, R.id.rela_addcover, "field 'rela_addcover'", RelativeLayout.class);
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCover();
      }
    });
    // These are required lookups into the activity's fields. A missing id, or a view of a
    // different class, fails at bind time with the quoted field name.
    target.linear_cover = Utils.findRequiredViewAsType(source, R.id.linear_cover, "field 'linear_cover'", LinearLayout.class);
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'imageCover'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.ed_pay_money = Utils.findRequiredViewAsType(source, R.id.ed_pay_money, "field 'ed_pay_money'", EditText.class);
    target.ed_number_person = Utils.findRequiredViewAsType(source, R.id.ed_number_person, "field 'ed_number_person'", EditText.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // The field ed_title is bound to the view with id title, so the field name and the id differ.
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'ed_title'", EditText.class);
    target.createfun_choose = Utils.findRequiredViewAsType(source, R.id.createfun_choose, "field 'createfun_choose'", CheckBox.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The change view calls the same addCover as rela_addcover, giving two ways to set the cover.
    view = Utils.findRequiredView(source, R.id.change, "method 'addCover'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_location, "method 'location'");
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_start_time, "method 'startTime'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_end_time, "method 'endTime'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay, "method 'pay'");
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_des, "method 'intro'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intro();
      }
    });
    // submit is debounced like the other handlers, so quick repeated taps do not all run it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the work below, so an unbind called again throws instead of running
    // on a released activity.
    this.target = null;

    // All fourteen view fields set in the constructor are nulled so the activity holds no views
    // once unbound.
    target.rela_addcover = null;
    target.linear_cover = null;
    target.imageCover = null;
    target.mTvLocation = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_pay = null;
    target.tv_group_name = null;
    target.ed_pay_money = null;
    target.ed_number_person = null;
    target.tv_intro = null;
    target.ed_title = null;
    target.createfun_choose = null;
    target.scroll = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
  }
}
