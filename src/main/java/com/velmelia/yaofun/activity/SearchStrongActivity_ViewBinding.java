/*
 * Binds SearchStrongActivity's fields to views in its layout and routes clicks on the delete and
 * cancel views to the activity's delete and cancleF methods. Binding happens once in the
 * constructor. unbind reverses it by nulling the activity's fields and removing both click
 * listeners, and it may be called only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class SearchStrongActivity_ViewBinding implements Unbinder {

    private SearchStrongActivity target;

    private View view;
    private View view2;

    @UiThread
    public SearchStrongActivity_ViewBinding(SearchStrongActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchStrongActivity_ViewBinding(final SearchStrongActivity target, View source) {
        this.target = target;

        // This local shadows the field of the same name, which is why the field is written through
        // this.view below.
        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        this.view = view;
        // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double
        // tap calls delete once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancel' and method 'cancleF'");
        target.cancel = Utils.castView(view, R.id.tv_cancel, "field 'cancel'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancleF();
            }
        });
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStrongActivity target = this.target;
        // A second unbind throws instead of silently doing nothing; clearing target first marks
        // the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.delete = null;
        target.cancel = null;
        target.recycle = null;

        // The clicked views are kept in fields only so their listeners, which capture the
        // activity, can be removed here.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
