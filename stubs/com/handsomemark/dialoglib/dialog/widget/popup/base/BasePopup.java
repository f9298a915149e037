// Stand-in for handsomemark dialoglib's BasePopup, not served by any registry here: only the members this app uses.
package com.handsomemark.dialoglib.dialog.widget.popup.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** A popup sliding in at the bottom of the screen; the subclass builds its content in onCreatePopupView(). */
public abstract class BasePopup<T extends BasePopup<T>> {
    protected Context mContext;
    private final Dialog dialog;
    private boolean created;

    public BasePopup(Context context, boolean cancelable) {
        mContext = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public abstract View onCreatePopupView();

    /** Called each time right before the popup shows. */
    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T show() {
        if (!created) {
            dialog.setContentView(onCreatePopupView());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            created = true;
        }
        setUiBeforShow();
        dialog.show();
        return (T) this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
