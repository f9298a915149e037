/*
 * Shows short or long toasts with the application from MyApp.getInstance, so callers need no
 * Context of their own.
 */
package com.velmelia.yaofun.httpUtils;

import android.widget.Toast;

import com.velmelia.yaofun.MyApp;

public class ToastUtil {
    public static void showShort(String text) {
        Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
