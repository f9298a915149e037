package com.velmelia.yaofun.util;

import android.content.Context;

public class ScreenStatusUtil {

    /** Converts dp to pixels for the context's screen density. */
    public static int setDp(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
