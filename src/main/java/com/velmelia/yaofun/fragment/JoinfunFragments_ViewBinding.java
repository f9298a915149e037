/*
 * Binds the single RecyclerView of JoinfunFragments' layout to its field and nulls that field on
 * unbind. unbind() may run only once; a second call throws IllegalStateException.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class JoinfunFragments_ViewBinding implements Unbinder {
    private JoinfunFragments target;

    @UiThread
    public JoinfunFragments_ViewBinding(JoinfunFragments target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout lacks this id or the view is not a
        // RecyclerView.
        target.joinfunsrv = Utils.findRequiredViewAsType(source, R.id.joinfunsrv, "field 'joinfunsrv'", RecyclerView.class);
    }

    /**
     * Subclasses must call super; the null target check rejects repeated unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        JoinfunFragments target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.joinfunsrv = null;
    }
}
