/*
 * Shows a one-button notice over the activity. pop_ok only closes it, because no action is passed.
 */
package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Tells that joining the group succeeded.
 */
public class GroupJoinSuccessPop {

    public static void init(Activity activity) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_group_join_success);
        PopUtil.button(pop, R.id.pop_ok, null);
    }
}
