/*
 * Binds the result list and the SmartRefreshLayout of a GroupSearchFragment from its layout, and
 * throws if either id is missing or has another type. unbind clears both fields after dropping its
 * own reference to the fragment.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupSearchFragment_ViewBinding implements Unbinder {
    private GroupSearchFragment target;

    @UiThread
    public GroupSearchFragment_ViewBinding(GroupSearchFragment target, View source) {
        this.target = target;

        target.groupsearchrv = Utils.findRequiredViewAsType(source, R.id.groupsearchrv, "field 'groupsearchrv'", RecyclerView.class);
        target.smart_refre = Utils.findRequiredViewAsType(source, R.id.smart_refre, "field 'smart_refre'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupSearchFragment target = this.target;
        // A repeated unbind finds the target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupsearchrv = null;
        target.smart_refre = null;
    }
}
