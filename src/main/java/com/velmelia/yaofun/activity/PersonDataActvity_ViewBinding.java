/*
 * Binds the six form views of PersonDataActvity's layout to its fields. It also attaches
 * debouncing click listeners to four row views, which call the activity's no-argument handlers
 * onBirth, onSex, rela_icon and setbg. The four clickable views are not fields on the activity, so
 * they are kept here only for unbind to clear their listeners. unbind nulls the six fields,
 * removes the listeners and may run only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class PersonDataActvity_ViewBinding implements Unbinder {
  private PersonDataActvity target;

  private View view2131296909;

  private View view2131296954;

  private View view2131297550;

  private View view2131297632;

  @UiThread
  public PersonDataActvity_ViewBinding(PersonDataActvity target) {
    // The decor view is the root for lookups, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDataActvity_ViewBinding(final PersonDataActvity target, View source) {
    this.target = target;

    View view;
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    target.image_icon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'image_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", EditText.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    // The description names only the method because this view has no field; a missing id throws
    // with that text.
    view = Utils.findRequiredView(source, R.id.linear_birth, "method 'onBirth'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sex, "method 'onSex'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_icon, "method 'rela_icon'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.setbg, "method 'setbg'");
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setbg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDataActvity target = this.target;
    // target was nulled by the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_bg = null;
    target.image_icon = null;
    target.tv_name = null;
    target.tv_sign = null;
    target.tv_sex = null;
    target.tv_birth = null;

    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
  }
}
