/*
 * Binds the one RecyclerView field of a CreatefunFragment from its layout and clears it again. The
 * constructor throws if that id is missing or is not a RecyclerView. unbind drops its target
 * first, so a second call throws.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class CreatefunFragment_ViewBinding implements Unbinder {
    private CreatefunFragment target;

    @UiThread
    public CreatefunFragment_ViewBinding(CreatefunFragment target, View source) {
        this.target = target;

        target.createfunrv = Utils.findRequiredViewAsType(source, R.id.createfunrv, "field 'createfunrv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatefunFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.createfunrv = null;
    }
}
