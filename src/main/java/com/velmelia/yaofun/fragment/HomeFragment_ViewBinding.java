/*
 * Binds the views of the home fragment's layout to the fragment's fields, and clears them again on
 * unbind. The constructor looks up each view id in the given root view and stores it on the target
 * fragment. unbind() drops the target, then sets every bound field back to null so the fragment no
 * longer holds the old view hierarchy. The constructor must run before unbind(), and unbind() may
 * run only once per instance.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.util.SwipeRefresh;

/**
 * Unbinder for HomeFragment that only binds fields; it registers no click listeners, so unbinding
 * only has to null fields.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it becomes null after unbind(), and that null value is how
     * a second unbind() is detected.
     */
    private HomeFragment target;

    /**
     * Must run on the UI thread; source is the root view of the inflated layout, and every id
     * below must exist in it.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // given class; the quoted field name appears in that message.
        target.homeBackground = Utils.findRequiredViewAsType(source, R.id.home_background, "field 'homeBackground'", ImageView.class);
        target.homescan = Utils.findRequiredViewAsType(source, R.id.homescan, "field 'homescan'", ImageView.class);
        target.codetext = Utils.findRequiredViewAsType(source, R.id.codetext, "field 'codetext'", TextView.class);
        target.daytext = Utils.findRequiredViewAsType(source, R.id.daytext, "field 'daytext'", TextView.class);
        target.monthtext = Utils.findRequiredViewAsType(source, R.id.monthtext, "field 'monthtext'", TextView.class);
        target.tabootext = Utils.findRequiredViewAsType(source, R.id.tabootext, "field 'tabootext'", TextView.class);
        target.peopleIcon = Utils.findRequiredViewAsType(source, R.id.people_icon, "field 'peopleIcon'", ImageView.class);
        target.peopleTitle = Utils.findRequiredViewAsType(source, R.id.people_title, "field 'peopleTitle'", TextView.class);
        target.people_name = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'people_name'", TextView.class);
        target.peopleContent = Utils.findRequiredViewAsType(source, R.id.people_content, "field 'peopleContent'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
        target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.homeAdd = Utils.findRequiredViewAsType(source, R.id.home_add, "field 'homeAdd'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", RecyclerView.class);
        target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", RecyclerView.class);
        target.recycleView3 = Utils.findRequiredViewAsType(source, R.id.recycle_view3, "field 'recycleView3'", RecyclerView.class);
        // The swipe layout is bound as the app's own SwipeRefresh class, so the view with this id
        // must be that type and not a plain SwipeRefreshLayout.
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'mSwipeLayout'", SwipeRefresh.class);
        target.homeOutparty = Utils.findRequiredViewAsType(source, R.id.home_outparty, "field 'homeOutparty'", ImageView.class);
        target.homeCreateparty = Utils.findRequiredViewAsType(source, R.id.home_createparty, "field 'homeCreateparty'", ImageView.class);
        target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'homeToolbar'", Toolbar.class);
        target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", RelativeLayout.class);
        target.sitetext = Utils.findRequiredViewAsType(source, R.id.sitetext, "field 'sitetext'", TextView.class);
        target.homeperchs = Utils.findRequiredViewAsType(source, R.id.homeperchs, "field 'homeperchs'", ImageView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and fails, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so this binding keeps no reference to the
        // fragment.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added above needs a matching
        // line in this list.
        target.homeBackground = null;
        target.homescan = null;
        target.codetext = null;
        target.daytext = null;
        target.monthtext = null;
        target.tabootext = null;
        target.peopleIcon = null;
        target.peopleTitle = null;
        target.people_name = null;
        target.peopleContent = null;
        target.rl = null;
        target.homeRl = null;
        target.homeSearch = null;
        target.tv1 = null;
        target.homeAdd = null;
        target.llTitle = null;
        target.recycleView1 = null;
        target.recycleView2 = null;
        target.recycleView3 = null;
        target.mSwipeLayout = null;
        target.homeOutparty = null;
        target.homeCreateparty = null;
        target.homeToolbar = null;
        target.sw = null;
        target.sitetext = null;
        target.homeperchs = null;
        target.sv = null;
    }
}
