// Stand-in for handsomemark calendarlib's ForLog, not served by any registry here: only the members this app calls.
package com.handsomemark.calendarlib;

import android.util.Log;

public class ForLog {
    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
