// Stand-in for RongCloud IMLib 2.x (io.rong.common), not served by any registry here: only the members this app calls.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
