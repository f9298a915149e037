package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Tells that sign-up cannot be cancelled less than 24 hours before the start; 确定 calls onClick.
 */
public class UserLessTimePop {

    public interface onClickListener {
        void onClick();
    }

    public static void init(Activity activity, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_user_less_time);
        PopUtil.button(pop, R.id.pop_ok, listener::onClick);
    }
}
