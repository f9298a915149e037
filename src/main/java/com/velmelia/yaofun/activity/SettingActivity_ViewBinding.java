/*
 * Binds SettingActivity's version, mobile and cache text views and its sign-out and privacy-policy
 * containers, and routes clicks on three rows to linear_mobile, clearCache and setPassword. The
 * sign-out and privacy-policy views are stored as plain View with no click handler set here. Each
 * clickable row is kept in its own field (view, view2 and view3), so unbind can remove all three
 * listeners after nulling the activity's fields. A second unbind throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class SettingActivity_ViewBinding implements Unbinder {

    private SettingActivity target;

    private View view;
    private View view2;
    private View view3;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Looks views up under the decor view, which requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
        // findRequiredView returns an untyped View, so these two fields must be of type View; the
        // text views use the typed lookup, which casts and reports a type mismatch.
        target.ll_sign_out = Utils.findRequiredView(source, R.id.ll_sign_out, "field 'll_sign_out'");
        target.ll_privacy_policy = Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'll_privacy_policy'");
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        // The description string names the target method so that a failed lookup can report which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.linear_mobile, "method 'linear_mobile'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linear_mobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_clear, "method 'clearCache'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCache();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_set_pass, "method 'setPassword'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Throwing on a repeat call surfaces double unbinding instead of a null dereference on the
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_app_version = null;
        target.ll_sign_out = null;
        target.ll_privacy_policy = null;
        target.tv_mobile = null;
        target.tv_cache = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
