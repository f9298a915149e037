/*
 * Each instance opens the same private preferences file "yaofun", so values written through one
 * instance can be read through another.
 */
package com.velmelia.yaofun.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences.
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences("yaofun", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        // A missing key gives an empty string, not null.
        return sp.getString(key, "");
    }

    public boolean get(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void set(String key, String value) {
        // apply saves to disk in the background and does not report failure; readers in the same
        // process see the new value at once.
        sp.edit().putString(key, value).apply();
    }

    public void set(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
