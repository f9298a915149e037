package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Creating a gathering needs membership of the group: 加入 starts the join.
 */
public class GroupJoinPop {

    public interface OnclickCall {
        void onclick();
    }

    public static void init(Activity activity, final OnclickCall call) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_group_join);
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.button(pop, R.id.pop_ok, call::onclick);
    }
}
