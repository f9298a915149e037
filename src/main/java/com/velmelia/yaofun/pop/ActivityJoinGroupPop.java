package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Signing up needs membership of the gathering's group: 申请加入 starts the join.
 */
public class ActivityJoinGroupPop {

    public interface onClickListener {
        void onClick();
    }

    public static void init(Activity activity, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_activity_join_group);
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.button(pop, R.id.pop_ok, listener::onClick);
    }
}
