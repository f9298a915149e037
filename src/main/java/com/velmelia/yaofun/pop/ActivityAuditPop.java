package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Signing up to a gathering that needs approval: 确定 sends the application.
 */
public class ActivityAuditPop {

    public interface onClickListener {
        void onClick();
    }

    public static void init(Activity activity, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_activity_audit);
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.button(pop, R.id.pop_ok, listener::onClick);
    }
}
