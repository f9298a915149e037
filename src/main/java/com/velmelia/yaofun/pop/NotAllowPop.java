package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmelia.yaofun.R;

/**
 * Rejecting an application to the named group or gathering: asks for the reason and hands it on.
 */
public class NotAllowPop {

    public interface onClickListener {
        void onClick(String text);
    }

    public static void init(Activity activity, String name, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_not_allow);
        ((TextView) pop.getContentView().findViewById(R.id.pop_msg)).setText("驳回「" + name + "」的申请");
        PopUtil.button(pop, R.id.pop_cancel, null);
        PopUtil.textButton(pop, listener::onClick);
    }
}
