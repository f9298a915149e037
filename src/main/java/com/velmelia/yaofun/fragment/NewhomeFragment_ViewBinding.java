/*
 * Connects the views in NewhomeFragment's layout to its fields and later clears them. The
 * constructor looks up each view by id in source, checks its type and stores it in the matching
 * field of the fragment. unbind then sets every one of those fields to null and drops the fragment
 * reference, and it may be called only once.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the fragment from construction until unbind; a null target means the bindings have already
 * been cleared.
 */
public class NewhomeFragment_ViewBinding implements Unbinder {
  private NewhomeFragment target;

  @UiThread
  public NewhomeFragment_ViewBinding(NewhomeFragment target, View source) {
    this.target = target;

    target.mNewhometitle = Utils.findRequiredViewAsType(source, R.id.newhometitle, "field 'mNewhometitle'", TextView.class);
    target.createfunredadd = Utils.findRequiredViewAsType(source, R.id.createfunredadd, "field 'createfunredadd'", Button.class);
    target.searchfuntuan = Utils.findRequiredViewAsType(source, R.id.searchfuntuan, "field 'searchfuntuan'", Button.class);
    target.newhomeall = Utils.findRequiredViewAsType(source, R.id.newhomeall, "field 'newhomeall'", TextView.class);
    target.rela_all = Utils.findRequiredViewAsType(source, R.id.rela_all, "field 'rela_all'", RelativeLayout.class);
    target.mNewhomebannerdetele = Utils.findRequiredViewAsType(source, R.id.newhomebannerdetele, "field 'mNewhomebannerdetele'", RelativeLayout.class);
    target.mNewhomebannerdetele1 = Utils.findRequiredViewAsType(source, R.id.newhomebannerdetele1, "field 'mNewhomebannerdetele1'", RelativeLayout.class);
    target.zanweirt = Utils.findRequiredViewAsType(source, R.id.zanweirt, "field 'zanweirt'", LinearLayout.class);
    target.mNewhomebanner = Utils.findRequiredViewAsType(source, R.id.banner_1, "field 'mNewhomebanner'", XBanner.class);
    target.mNewhomebanner2 = Utils.findRequiredViewAsType(source, R.id.banner_2, "field 'mNewhomebanner2'", XBanner.class);
    target.newhomezanwei = Utils.findRequiredViewAsType(source, R.id.newhomezanwei, "field 'newhomezanwei'", ImageView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layouttab, "field 'layoutTab'", TabLayout.class);
    target.layoutViewPage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'layoutViewPage'", ViewPager.class);
    target.mBanneritem = Utils.findRequiredViewAsType(source, R.id.banneritem, "field 'mBanneritem'", LinearLayout.class);
    target.mNewhomerv1 = Utils.findRequiredViewAsType(source, R.id.newhomerv1, "field 'mNewhomerv1'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_control, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", NestedScrollView.class);
    target.createfunredadd1 = Utils.findRequiredViewAsType(source, R.id.createfunredadd1, "field 'createfunredadd1'", Button.class);
    target.newhomesw = Utils.findRequiredViewAsType(source, R.id.newhomesw, "field 'newhomesw'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewhomeFragment target = this.target;
    // A second call fails here, because the target is cleared at the start of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer holds the
    // fragment once unbind returns.
    this.target = null;

    // Clears the same nineteen fields that the constructor set, so any fragment code that touches
    // these views after unbind gets a NullPointerException.
    target.mNewhometitle = null;
    target.createfunredadd = null;
    target.searchfuntuan = null;
    target.newhomeall = null;
    target.rela_all = null;
    target.mNewhomebannerdetele = null;
    target.mNewhomebannerdetele1 = null;
    target.zanweirt = null;
    target.mNewhomebanner = null;
    target.mNewhomebanner2 = null;
    target.newhomezanwei = null;
    target.layoutTab = null;
    target.layoutViewPage = null;
    target.mBanneritem = null;
    target.mNewhomerv1 = null;
    target.smartRefreshLayout = null;
    target.nestScroll = null;
    target.createfunredadd1 = null;
    target.newhomesw = null;
  }
}
