/*
 * One-button notice over the activity. pop_ok only dismisses it, and the caller gets no callback.
 */
package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Tells that the group is full.
 */
public class GroupSlowPop {

    public static void init(Activity activity) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_group_slow);
        PopUtil.button(pop, R.id.pop_ok, null);
    }
}
