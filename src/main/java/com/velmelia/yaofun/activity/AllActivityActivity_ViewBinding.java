/*
 * Connects AllActivityActivity's list view and four tab views to their fields and click handler,
 * and undoes that in unbind. All four tabs share one handler, refreNewData, which receives the
 * clicked view so the activity can tell the tabs apart by id. Lookups use required views, so the
 * layout must contain recycle and text1 to text4.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AllActivityActivity_ViewBinding implements Unbinder {
  private AllActivityActivity target;

  /**
   * The four tab views are held only so unbind can detach their listeners.
   */
  private View view7f0905d5;

  private View view7f0905d6;

  private View view7f0905d7;

  private View view7f0905d8;

  @UiThread
  public AllActivityActivity_ViewBinding(AllActivityActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivityActivity_ViewBinding(final AllActivityActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text1, "method 'refreNewData'");
    view7f0905d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreNewData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'refreNewData'");
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreNewData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "method 'refreNewData'");
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreNewData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "method 'refreNewData'");
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreNewData(p0);
      }
    });
    // textList is filled in the order text1, text2, text3, text4, which is the index order
    // refreText colors by and refreNewData passes to it.
    target.textList = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.text1, "field 'textList'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.text2, "field 'textList'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.text3, "field 'textList'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.text4, "field 'textList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivityActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call. Afterwards the
    // activity's fields are null and the tabs no longer respond to clicks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textList = null;

    view7f0905d5.setOnClickListener(null);
    view7f0905d5 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
