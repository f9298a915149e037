/*
 * Binds the views of a WriteDiscussActivity layout to the activity's fields and routes their
 * clicks to its handler methods, then undoes both in unbind. The constructor looks up each id
 * under the given root view, casts it to the field's type and, for clickable ones, attaches a
 * DebouncingOnClickListener that calls the matching method on the target. Views that only carry a
 * listener are still kept in private fields so unbind can detach it. unbind may run once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class WriteDiscussActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind, and null afterwards marks the bindings
     * as cleared.
     */
    private WriteDiscussActivity target;

    /**
     * Each of these fields keeps one clicked view so unbind can remove its listener; the names
     * stand as they are.
     */
    private View view7f090134;
    private View view7f09012a;
    private View view7f090510;
    private View view7f09029c;
    private View view7f0902a2;
    private View view7f09050a;

    @UiThread
    public WriteDiscussActivity_ViewBinding(WriteDiscussActivity target) {
        // Uses the window's decor view as the search root, so every required id must already be in
        // the activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteDiscussActivity_ViewBinding(final WriteDiscussActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent or of another type;
        // the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        // Looked up as a plain View first because the same view both fills a field and gets a
        // click listener.
        View view = Utils.findRequiredView(source, R.id.edit_title, "field 'editTextTitle' and method 'edit_title'");
        target.editTextTitle = Utils.castView(view, R.id.edit_title, "field 'editTextTitle'", EditText.class);
        view7f090134 = view;
        // The debouncing listener ignores rapid repeat clicks, so edit_title is not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit_title();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_des, "field 'editTextDes' and method 'edit_des'");
        target.editTextDes = Utils.castView(view, R.id.edit_des, "field 'editTextDes'", EditText.class);
        view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit_des();
            }
        });
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        // Clicking the rela_info container calls submit, not a method named after the view.
        view = Utils.findRequiredView(source, R.id.rela_info, "field 'rela_info' and method 'submit'");
        target.rela_info = Utils.castView(view, R.id.rela_info, "field 'rela_info'", RelativeLayout.class);
        view7f090510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.linear_bottoml = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottoml'", LinearLayout.class);
        target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        // The next three views get only click handlers and no field on the activity, which is why
        // their error text mentions just a method.
        view = Utils.findRequiredView(source, R.id.linear_down, "method 'linear_down'");
        view7f09029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linear_down();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_image, "method 'linear_image'");
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linear_image();
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_back, "method 'rela_back'");
        view7f09050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rela_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteDiscussActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the check above instead of touching
        // nulled views.
        this.target = null;

        target.recyclerView = null;
        target.editTextTitle = null;
        target.editTextDes = null;
        target.right_text = null;
        target.rela_info = null;
        target.linear_bottoml = null;
        target.text_num = null;
        target.scroll = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so the
        // views no longer hold it.
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f090510.setOnClickListener(null);
        view7f090510 = null;
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f09050a.setOnClickListener(null);
        view7f09050a = null;
    }
}
