/*
 * Binds IntroduceFragment's views and click handlers, and removes them again on unbind. The
 * constructor fills five fields by plain lookup. For three clickable views it also keeps the view
 * in a private field and installs a debouncing listener that calls the matching fragment method.
 * unbind() nulls the fragment's fields, then detaches those three listeners through the saved
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

/**
 * Unbinder for IntroduceFragment; unlike a fields-only binding it keeps the clickable views so
 * their listeners can be removed.
 */
public class IntroduceFragment_ViewBinding implements Unbinder {
    private IntroduceFragment target;

    /**
     * The clickable views, kept only so unbind() can clear their listeners.
     */
    private View view7f090208;

    private View view7f090058;

    private View view7f0900b0;

    /**
     * target is final because the anonymous listeners below capture it and call its methods.
     */
    @UiThread
    public IntroduceFragment_ViewBinding(final IntroduceFragment target, View source) {
        this.target = target;

        target.introducerlt1 = Utils.findRequiredViewAsType(source, R.id.introducerlt1, "field 'introducerlt1'", LinearLayout.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.introducerv, "field 'mRecycle'", RecyclerView.class);
        target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
        target.introducezanwei = Utils.findRequiredViewAsType(source, R.id.introducezanwei, "field 'introducezanwei'", LinearLayout.class);
        target.introducerlt4 = Utils.findRequiredViewAsType(source, R.id.introducerlt4, "field 'introducerlt4'", RelativeLayout.class);
        View view;
        // Looked up first as a plain View so the same reference can be cast for the field, kept
        // for unbinding and given the listener.
        view = Utils.findRequiredView(source, R.id.image_delete, "field 'imageDelete' and method 'goneView'");
        target.imageDelete = Utils.castView(view, R.id.image_delete, "field 'imageDelete'", ImageView.class);
        view7f090208 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, then
        // calls goneView on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goneView();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_add_des, "field 'button_add_des' and method 'button_add_des'");
        target.button_add_des = Utils.castView(view, R.id.button_add_des, "field 'button_add_des'", Button.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_add_des();
            }
        });
        view = Utils.findRequiredView(source, R.id.addPlace, "field 'addPlace' and method 'addPlace'");
        target.addPlace = Utils.castView(view, R.id.addPlace, "field 'addPlace'", TextView.class);
        view7f090058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPlace();
            }
        });

    }

    /**
     * Clears the fragment's fields and listeners; a second call throws because target is already
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.introducerlt1 = null;
        target.mRecycle = null;
        target.introduction = null;
        target.introducezanwei = null;
        target.introducerlt4 = null;
        target.imageDelete = null;
        target.button_add_des = null;
        target.addPlace = null;

        // Removing each listener releases the anonymous class that holds the fragment, so the
        // views no longer keep it reachable.
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f090058.setOnClickListener(null);
        view7f090058 = null;

    }
}
