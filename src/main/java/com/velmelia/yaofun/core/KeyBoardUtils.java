/*
 * Wraps the input method service to hide the soft keyboard.
 */
package com.velmelia.yaofun.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /** Hides the soft keyboard shown for the given EditText. */
    public static void closeKeyBoard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then the call does nothing.
        if (imm != null) {
            // The window token ties the request to the window holding the field; flag 0 adds no
            // conditions.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
