/*
 * Binds SetPassWordActivity's two password fields and two visibility checkboxes, and routes clicks
 * on the froget and submit views to the activity's methods of the same names. Every lookup is a
 * required one, so a layout missing any of these ids fails at bind time. unbind clears the fields
 * and both listeners and throws if called again.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {

    private SetPassWordActivity target;

    private View view;
    private View view2;

    @UiThread
    public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
        // Uses the window's decor view as root, which contains the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
        this.target = target;

        View view;
        target.editLost = Utils.findRequiredViewAsType(source, R.id.edit_lost_password, "field 'editLost'", EditText.class);
        target.editNew = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNew'", EditText.class);
        target.eyes1 = Utils.findRequiredViewAsType(source, R.id.eyes1, "field 'eyes1'", CheckBox.class);
        target.eyes2 = Utils.findRequiredViewAsType(source, R.id.eyes2, "field 'eyes2'", CheckBox.class);
        // The froget and submit views are bound only for clicks and are not stored on the
        // activity, so the binding keeps them itself for unbind.
        view = Utils.findRequiredView(source, R.id.froget, "method 'froget'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.froget();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        // No local named view2 exists, so this writes the field directly, unlike this.view above.
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPassWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editLost = null;
        target.editNew = null;
        target.eyes1 = null;
        target.eyes2 = null;

        // Removing the listeners drops their reference to the activity, held through the final
        // target parameter.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
