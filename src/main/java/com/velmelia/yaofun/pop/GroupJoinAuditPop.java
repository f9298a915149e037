package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Joining a group that needs approval: asks for the application text and hands it on.
 */
public class GroupJoinAuditPop {

    public interface EditOnListener {
        void values(String text);
    }

    public static void init(Activity activity, final EditOnListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_group_join_audit);
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.textButton(pop, listener::values);
    }
}
