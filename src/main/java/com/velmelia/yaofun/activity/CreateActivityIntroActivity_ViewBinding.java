/*
 * Connects CreateActivityIntroActivity to its layout. It finds the required RecyclerView and
 * stores it in the activity's recycle field, then attaches click listeners that call onText,
 * onImage, preview and save. Each clicked view is kept in a field so that unbind can detach its
 * listener. unbind must be called only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class CreateActivityIntroActivity_ViewBinding implements Unbinder {

  private CreateActivityIntroActivity target;

  private View view2131297748;
  private View view2131296766;
  private View view2131297552;
  private View view2131297555;

  @UiThread
  public CreateActivityIntroActivity_ViewBinding(CreateActivityIntroActivity target) {
    // With no root view given, the window's decor view is used, so every id is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivityIntroActivity_ViewBinding(final CreateActivityIntroActivity target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing id or a different view class fails here with the quoted
    // field name rather than later as a null.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text, "method 'onText'");
    view2131297748 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a double
    // tap does not add two text entries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText();
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "method 'onImage'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_info, "method 'preview'");
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_save, "method 'save'");
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivityIntroActivity target = this.target;
    // Checking and nulling target first guards against a second unbind and releases the activity
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;

    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
  }
}
