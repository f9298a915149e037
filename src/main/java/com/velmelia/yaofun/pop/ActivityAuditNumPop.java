package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Cancelling a gathering that has applications waiting: asks for the reason and hands it on.
 */
public class ActivityAuditNumPop {

    public interface onClickListener {
        void onClick(String text);
    }

    public static void init(Activity activity, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_activity_audit_num);
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.textButton(pop, listener::onClick);
    }
}
