/*
 * Connects the eighteen view fields of a FunFragment to views in its inflated layout and
 * disconnects them on teardown. The constructor looks each field up by resource id and expected
 * class. If a view is absent or of the wrong type, it throws with the field name in the message,
 * so the layout must define every id listed. unbind reverses this: it takes the target, forgets
 * it, then nulls the same fields.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class FunFragment_ViewBinding implements Unbinder {
    private FunFragment target;

    @UiThread
    public FunFragment_ViewBinding(FunFragment target, View source) {
        this.target = target;

        // Each lookup searches the whole view tree under source, so only the id's presence
        // matters, not where the view sits.
        target.funSearchbox = Utils.findRequiredViewAsType(source, R.id.fun_searchbox, "field 'funSearchbox'", ImageView.class);
        target.funAdd = Utils.findRequiredViewAsType(source, R.id.fun_add, "field 'funAdd'", ImageButton.class);
        // The nine RecyclerViews are interleaved with four title TextViews. The lookups are
        // independent, so their order only decides which missing view is reported first.
        target.funRv1 = Utils.findRequiredViewAsType(source, R.id.fun_rv1, "field 'funRv1'", RecyclerView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.funRv2 = Utils.findRequiredViewAsType(source, R.id.fun_rv2, "field 'funRv2'", RecyclerView.class);
        target.funRv3 = Utils.findRequiredViewAsType(source, R.id.fun_rv3, "field 'funRv3'", RecyclerView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.funRv4 = Utils.findRequiredViewAsType(source, R.id.fun_rv4, "field 'funRv4'", RecyclerView.class);
        target.funRv5 = Utils.findRequiredViewAsType(source, R.id.fun_rv5, "field 'funRv5'", RecyclerView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.funRv6 = Utils.findRequiredViewAsType(source, R.id.fun_rv6, "field 'funRv6'", RecyclerView.class);
        target.funRv7 = Utils.findRequiredViewAsType(source, R.id.fun_rv7, "field 'funRv7'", RecyclerView.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
        target.funRv8 = Utils.findRequiredViewAsType(source, R.id.fun_rv8, "field 'funRv8'", RecyclerView.class);
        target.funRv9 = Utils.findRequiredViewAsType(source, R.id.fun_rv9, "field 'funRv9'", RecyclerView.class);
        target.funperch = Utils.findRequiredViewAsType(source, R.id.funperch, "field 'funperch'", ImageView.class);
        // The check requires a ScrollView or one of its subclasses. A NestedScrollView with this
        // id would fail, since it does not extend ScrollView.
        target.funsw = Utils.findRequiredViewAsType(source, R.id.funsw, "field 'funsw'", ScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunFragment target = this.target;
        // Clearing the stored target before touching the fields makes a repeated unbind fail here
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled below, so the fragment keeps no view
        // references after unbinding.
        target.funSearchbox = null;
        target.funAdd = null;
        target.funRv1 = null;
        target.tvTitle1 = null;
        target.funRv2 = null;
        target.funRv3 = null;
        target.tvTitle2 = null;
        target.funRv4 = null;
        target.funRv5 = null;
        target.tvTitle3 = null;
        target.funRv6 = null;
        target.funRv7 = null;
        target.tvTitle4 = null;
        target.funRv8 = null;
        target.funRv9 = null;
        target.funperch = null;
        target.funsw = null;
        target.ll = null;
    }
}
