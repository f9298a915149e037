package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Signing up less than 24 hours before the start: 确定 signs up anyway.
 */
public class LessTimePop {

    public interface onClickListener {
        void onClick();
    }

    public static void init(Activity activity, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_less_time);
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.button(pop, R.id.pop_ok, listener::onClick);
    }
}
