/*
 * Fills ActivitysDetailsActivity's view fields from a root view and attaches click listeners that
 * call the activity's handler methods. The constructor finds each view by id, checks its type and
 * assigns it. For clickable views it also keeps the view in a private field. unbind clears the
 * activity's fields, then detaches every stored listener, so the activity stops referring to its
 * views. Each unbind must follow one constructor call, because a second unbind throws.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class ActivitysDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and this is how a repeated unbind is detected.
     */
    private ActivitysDetailsActivity target;

    /**
     * Each of the ten fields below holds one view that received a click listener. Several of them,
     * such as linear_group, linear_meet and homedetails_fab, are kept only here and have no field
     * in the activity.
     */
    private View view2131296527;
    private View view2131296547;
    private View view2131296365;
    private View view2131296533;
    private View view2131296349;
    private View view2131296963;
    private View view2131296536;
    private View view2131296537;
    private View view2131296622;
    private View view2131296623;

    @UiThread
    public ActivitysDetailsActivity_ViewBinding(ActivitysDetailsActivity target) {
        // Uses the activity's decor view as the root, so every id below must exist in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitysDetailsActivity_ViewBinding(final ActivitysDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if image_cover is missing, and the message quotes the
        // description string. The same view is then cast to ImageView and given a listener that
        // calls cover().
        view = Utils.findRequiredView(source, R.id.image_cover, "field 'image_cover' and method 'cover'");
        target.image_cover = Utils.castView(view, R.id.image_cover, "field 'image_cover'", ImageView.class);
        view2131296527 = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap calls cover() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cover();
            }
        });
        // These fields are text-only and get no listener, so unbind only sets them back to null.
        target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_sum_people = Utils.findRequiredViewAsType(source, R.id.tv_sum_people, "field 'tv_sum_people'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        // The author's avatar opens the profile through personInfo().
        view = Utils.findRequiredView(source, R.id.image_user, "field 'image_user' and method 'personInfo'");
        target.image_user = Utils.castView(view, R.id.image_user, "field 'image_user'", ImageView.class);
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personInfo();
            }
        });
        // The field is recycler_group_number but the id is recycle_group_number, so renaming
        // either side means changing this line.
        target.recycler_group_number = Utils.findRequiredViewAsType(source, R.id.recycle_group_number, "field 'recycler_group_number'", RecyclerView.class);
        target.tv_start_end_time = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tv_start_end_time'", TextView.class);
        target.tv_activity_location = Utils.findRequiredViewAsType(source, R.id.tv_activity_location, "field 'tv_activity_location'", TextView.class);
        target.tv_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tv_payment_method'", TextView.class);
        // The location icon calls onLocation() when tapped.
        view = Utils.findRequiredView(source, R.id.image_location, "field 'image_location' and method 'onLocation'");
        target.image_location = Utils.castView(view, R.id.image_location, "field 'image_location'", ImageView.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocation();
            }
        });
        target.recycle_details = Utils.findRequiredViewAsType(source, R.id.recycle_details, "field 'recycle_details'", RecyclerView.class);
        target.linear_details = Utils.findRequiredViewAsType(source, R.id.linear_details, "field 'linear_details'", LinearLayout.class);
        target.tv_frome_group_name = Utils.findRequiredViewAsType(source, R.id.tv_frome_group_name, "field 'tv_frome_group_name'", TextView.class);
        target.tv_from_group_des = Utils.findRequiredViewAsType(source, R.id.tv_from_group_des, "field 'tv_from_group_des'", TextView.class);
        target.recycle_leave_message = Utils.findRequiredViewAsType(source, R.id.recycle_leave_message, "field 'recycle_leave_message'", RecyclerView.class);
        target.homedetailwritepeople = Utils.findRequiredViewAsType(source, R.id.homedetailwritepeople, "field 'homedetailwritepeople'", ImageView.class);
        // Declared as TextView, so castView accepts the edit box as a TextView and the field
        // cannot be used as an EditText without a cast.
        target.edit_leave_message = Utils.findRequiredViewAsType(source, R.id.edit_leave_message, "field 'edit_leave_message'", TextView.class);
        // The NestedScrollView is bound from id scroll into the field scrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
        // button_like is both a field and a click target; taps call wangGo(), not a method named
        // after the button.
        view = Utils.findRequiredView(source, R.id.button_like, "field 'button_like' and method 'wangGo'");
        target.button_like = Utils.castView(view, R.id.button_like, "field 'button_like'", Button.class);
        view2131296533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wangGo();
            }
        });
        target.tv_people_number = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tv_people_number'", TextView.class);
        // The field homedetailchat and the handler homedetailchat() share a name; taps call the
        // handler.
        view = Utils.findRequiredView(source, R.id.homedetailchat, "field 'homedetailchat' and method 'homedetailchat'");
        target.homedetailchat = Utils.castView(view, R.id.homedetailchat, "field 'homedetailchat'", ImageView.class);
        view2131296349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homedetailchat();
            }
        });
        // A Button whose taps call homedetailsgo().
        view = Utils.findRequiredView(source, R.id.homedetailsgo, "field 'homedetailsgo' and method 'homedetailsgo'");
        target.homedetailsgo = Utils.castView(view, R.id.homedetailsgo, "field 'homedetailsgo'", Button.class);
        view2131296963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homedetailsgo();
            }
        });
        // rela_more is bound as a field only and gets no click handler here.
        target.rela_more = Utils.findRequiredViewAsType(source, R.id.rela_more, "field 'rela_more'", RelativeLayout.class);
        // Tapping this layout calls wantPeople(). The count beside it is bound separately as
        // tv_want_num.
        view = Utils.findRequiredView(source, R.id.linear_want, "field 'linear_want' and method 'wantPeople'");
        target.linear_want = Utils.castView(view, R.id.linear_want, "field 'linear_want'", LinearLayout.class);
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wantPeople();
            }
        });
        target.tv_want_num = Utils.findRequiredViewAsType(source, R.id.tv_want_num, "field 'tv_want_num'", TextView.class);
        target.scroll_to = Utils.findRequiredViewAsType(source, R.id.scroll_to, "field 'scroll_to'", TextView.class);
        // Only a handler is bound for linear_group. The view is looked up, kept in view2131296537
        // and never cast or stored in the activity.
        view = Utils.findRequiredView(source, R.id.linear_group, "method 'linear_group'");
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linear_group();
            }
        });
        // The id linear_meet calls people(), so the id and the handler name do not match.
        view = Utils.findRequiredView(source, R.id.linear_meet, "method 'people'");
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.people();
            }
        });
        // The floating button is bound only to the homedetails_fab() handler.
        view = Utils.findRequiredView(source, R.id.homedetails_fab, "method 'homedetails_fab'");
        view2131296623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homedetails_fab();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Takes the target into a local first so the fields can still be cleared after this.target
        // is set to null.
        ActivitysDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every field assigned in the constructor back to null; a field added to the
        // constructor must also be cleared here.
        target.image_cover = null;
        target.tv_activity_name = null;
        target.tv_name = null;
        target.tv_tag = null;
        target.tv_sum_people = null;
        target.tv_des = null;
        target.image_user = null;
        target.recycler_group_number = null;
        target.tv_start_end_time = null;
        target.tv_activity_location = null;
        target.tv_payment_method = null;
        target.image_location = null;
        target.recycle_details = null;
        target.linear_details = null;
        target.tv_frome_group_name = null;
        target.tv_from_group_des = null;
        target.recycle_leave_message = null;
        target.homedetailwritepeople = null;
        target.edit_leave_message = null;
        target.scrollView = null;
        target.button_like = null;
        target.tv_people_number = null;
        target.homedetailchat = null;
        target.homedetailsgo = null;
        target.rela_more = null;
        target.linear_want = null;
        target.tv_want_num = null;
        target.scroll_to = null;

        // Removes the listeners before dropping the stored views, so a later tap cannot reach the
        // unbound activity.
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
    }
}
