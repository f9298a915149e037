/*
 * Writes error and info messages to Android's log under one shared tag.
 */
package com.velmelia.yaofun.util;

import android.util.Log;

public class ForLog {
    private static final String TAG = "yaofun";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
