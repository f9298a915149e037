package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.httpUtils.ToastUtil;

/**
 * Shared by the pops of this package: each pop is a layout (pop_msg, optional pop_edit, buttons
 * pop_cancel / pop_ok) shown centred over the activity in a focusable PopupWindow.
 */
final class PopUtil {

    interface TextAction {
        void run(String text);
    }

    static PopupWindow show(Activity activity, int layout) {
        View view = LayoutInflater.from(activity).inflate(layout, null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return pop;
    }

    /** The button closes the pop, then runs action (if any). */
    static void button(final PopupWindow pop, int id, final Runnable action) {
        pop.getContentView().findViewById(id).setOnClickListener(v -> {
            pop.dismiss();
            if (action != null) action.run();
        });
    }

    /** pop_ok closes the pop and hands on the trimmed pop_edit text; while empty it shows the hint. */
    static void textButton(final PopupWindow pop, final TextAction action) {
        final EditText edit = pop.getContentView().findViewById(R.id.pop_edit);
        pop.getContentView().findViewById(R.id.pop_ok).setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showShort(edit.getHint().toString());
                return;
            }
            pop.dismiss();
            action.run(text);
        });
    }
}
