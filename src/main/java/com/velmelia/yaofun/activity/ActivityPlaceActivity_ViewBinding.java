/*
 * Finds ActivityPlaceActivity's list and button in a root view, stores them in the activity's
 * fields, and routes button taps to the activity's button() method. unbind undoes both steps.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class ActivityPlaceActivity_ViewBinding implements Unbinder {
    private ActivityPlaceActivity target;

    /**
     * Keeps the button so unbind can remove its click listener after the activity's fields are
     * cleared.
     */
    private View view2131296430;

    @UiThread
    public ActivityPlaceActivity_ViewBinding(ActivityPlaceActivity target) {
        // Uses the window's decor view as the root, so both ids must be present in the inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityPlaceActivity_ViewBinding(final ActivityPlaceActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // The description string names the field and method in the exception thrown when the id is
        // not found.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'button'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view2131296430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityPlaceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.button = null;

        view2131296430.setOnClickListener(null);
        view2131296430 = null;
    }
}
