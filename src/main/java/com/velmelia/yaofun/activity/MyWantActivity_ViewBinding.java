/*
 * Looks up the RecyclerView with id recycle under the given root, or under the window decor view
 * for the one-argument constructor, and stores it in MyWantActivity's mRecyclerView. unbind nulls
 * that field and drops the target reference.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class MyWantActivity_ViewBinding implements Unbinder {
    private MyWantActivity target;

    @UiThread
    public MyWantActivity_ViewBinding(MyWantActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWantActivity_ViewBinding(MyWantActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes the null check above reject any later unbind.
        this.target = null;

        target.mRecyclerView = null;
    }
}
