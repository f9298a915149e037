/*
 * Connects FunPage's @BindView fields and @OnClick methods to views in the inflated layout, and
 * disconnects them again. The constructor looks up each required view by id and casts it, then
 * attaches debounced click listeners that call pop, eq and search. unbind nulls the fields,
 * removes the three listeners and drops the target; it may run only once, and a second call
 * throws.
 */
package com.velmelia.yaofun.fragment.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class FunPage_ViewBinding implements Unbinder {
  private FunPage target;

  /**
   * Click views are kept so unbind can remove their listeners.
   */
  private View linePopView;

  private View imageEqView;

  private View relaSearchView;

  @UiThread
  public FunPage_ViewBinding(final FunPage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or the view has another type, and its
    // message names the field.
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartTop = Utils.findRequiredViewAsType(source, R.id.smart_top, "field 'mSmartTop'", SmartRefreshLayout.class);
    target.mSmartBottom = Utils.findRequiredViewAsType(source, R.id.smart_bottom, "field 'mSmartBottom'", SmartRefreshLayout.class);
    target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'layoutTabs'", LinearLayout.class);
    target.image_pop = Utils.findRequiredViewAsType(source, R.id.image_pop, "field 'image_pop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linea_pop, "method 'pop'");
    linePopView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pop();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_eq, "method 'eq'");
    imageEqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eq();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_search, "method 'search'");
    relaSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.nestScroll = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.mTab = null;
    target.mRecycleView = null;
    target.mSmartTop = null;
    target.mSmartBottom = null;
    target.layoutTabs = null;
    target.image_pop = null;

    linePopView.setOnClickListener(null);
    linePopView = null;
    imageEqView.setOnClickListener(null);
    imageEqView = null;
    relaSearchView.setOnClickListener(null);
    relaSearchView = null;
  }
}
