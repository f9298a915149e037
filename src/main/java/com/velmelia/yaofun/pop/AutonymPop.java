/*
 * Shows the authentication prompt centred over the activity. Only 去认证 leads anywhere: it starts
 * AutonymActivity after PopUtil has already closed the pop.
 */
package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.AutonymActivity;

/**
 * The action needs real-name authentication: 去认证 opens AutonymActivity.
 */
public class AutonymPop {

    public static void init(final Activity activity) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_autonym);
        PopUtil.button(pop, R.id.pop_cancel, null);
        // The activity parameter is final because this lambda captures it to build the Intent.
        PopUtil.button(pop, R.id.pop_ok, () -> activity.startActivity(new Intent(activity, AutonymActivity.class)));
    }
}
