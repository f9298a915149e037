/*
 * Fills the three view fields of an AuditFragment from its inflated layout and clears them again
 * later. The constructor looks up each required view by id and expected class, and throws if a
 * view is missing or has another type. unbind nulls its stored target before clearing the fields,
 * so it can run only once.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditFragment_ViewBinding implements Unbinder {
    private AuditFragment target;

    @UiThread
    public AuditFragment_ViewBinding(AuditFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        target.euditicon = Utils.findRequiredViewAsType(source, R.id.euditicon, "field 'euditicon'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refre, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditFragment target = this.target;
        // A second unbind finds the target already null and throws here, so the fields are never
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.euditicon = null;
        target.refreshLayout = null;
    }
}
