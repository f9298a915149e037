/*
 * Connects the fourteen views of NewFunFragment's layout to its fields and releases them again.
 * The constructor looks up each view by id under the given root view and stores it in the matching
 * field. unbind sets the same fields back to null, so the fragment holds no views afterwards, and
 * it may be called only once per binding.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewFunFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as released.
     */
    private NewFunFragment target;

    @UiThread
    public NewFunFragment_ViewBinding(NewFunFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or the view has another type, so the layout and the field types must stay in
        // step.
        target.mNewfuntext = Utils.findRequiredViewAsType(source, R.id.newfuntext, "field 'mNewfuntext'", TextView.class);
        target.mNewfunSearch = Utils.findRequiredViewAsType(source, R.id.newfun_search, "field 'mNewfunSearch'", ImageView.class);
        target.newfunzanwei = Utils.findRequiredViewAsType(source, R.id.newfunzanwei, "field 'newfunzanwei'", ImageView.class);
        target.mNewfunscan = Utils.findRequiredViewAsType(source, R.id.newfunscan, "field 'mNewfunscan'", RelativeLayout.class);
        target.mNewfunllTitle = Utils.findRequiredViewAsType(source, R.id.newfunllTitle, "field 'mNewfunllTitle'", RelativeLayout.class);
        target.mNewfunbanner = Utils.findRequiredViewAsType(source, R.id.newfunbanner, "field 'mNewfunbanner'", Banner.class);
        target.mNewfuntab = Utils.findRequiredViewAsType(source, R.id.newfuntab, "field 'mNewfuntab'", TabLayout.class);
        // The list field is bound to the id newfunrvv.
        target.mNewfunrv = Utils.findRequiredViewAsType(source, R.id.newfunrvv, "field 'mNewfunrv'", RecyclerView.class);
        target.mNewtabrv = Utils.findRequiredViewAsType(source, R.id.newtabrv, "field 'mNewtabrv'", RecyclerView.class);
        target.mNewfunjiantou = Utils.findRequiredViewAsType(source, R.id.newfunjiantou, "field 'mNewfunjiantou'", LinearLayout.class);
        target.newfunjiantou2 = Utils.findRequiredViewAsType(source, R.id.newfunjiantou2, "field 'newfunjiantou2'", LinearLayout.class);
        target.newfunll = Utils.findRequiredViewAsType(source, R.id.newfunll, "field 'newfunll'", LinearLayout.class);
        target.newfunll2 = Utils.findRequiredViewAsType(source, R.id.newfunll2, "field 'newfunll2'", LinearLayout.class);
        target.newfunsrl_control = Utils.findRequiredViewAsType(source, R.id.newfunsrl_control, "field 'newfunsrl_control'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFunFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its fragment reference before it nulls the views.
        this.target = null;

        target.mNewfuntext = null;
        target.mNewfunSearch = null;
        target.newfunzanwei = null;
        target.mNewfunscan = null;
        target.mNewfunllTitle = null;
        target.mNewfunbanner = null;
        target.mNewfuntab = null;
        target.mNewfunrv = null;
        target.mNewtabrv = null;
        target.mNewfunjiantou = null;
        target.newfunjiantou2 = null;
        target.newfunll = null;
        target.newfunll2 = null;
        target.newfunsrl_control = null;
    }
}
