/*
 * Each public method builds an explicit Intent for the given class. All but gotoForResultActivity
 * route it through start, which works from any Context. Payloads always go under the key "data",
 * so a receiving screen reads that one key.
 */
package com.velmelia.yaofun.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Starts screens; what is handed on goes in the extra "data".
 */
public class IntentUtils {

    private static void start(Context context, Intent intent) {
        // Android refuses startActivity from a non-Activity context, such as an application
        // context, unless the intent has FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void gotoActivityWithData(Context context, Class<?> cls, String data) {
        // A String payload: the receiver must read it with getStringExtra, not
        // getSerializableExtra.
        start(context, new Intent(context, cls).putExtra("data", data));
    }

    public static void gotoActivityWithData(Context context, Class<?> cls, Serializable data) {
        start(context, new Intent(context, cls).putExtra("data", data));
    }

    public static void gotoClearTopActivity(Context context, Class<?> cls) {
        // If the target already sits in the task's back stack, the activities above it are
        // finished.
        start(context, new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void gotoForResultActivity(Activity activity, Class<?> cls, Serializable data) {
        // The request code is always 0, so onActivityResult cannot tell these calls apart by code;
        // it bypasses start, so an Activity is required.
        activity.startActivityForResult(new Intent(activity, cls).putExtra("data", data), 0);
    }
}
