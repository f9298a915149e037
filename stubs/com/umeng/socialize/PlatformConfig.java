// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry here: only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/** App ids and keys per share platform. */
public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> KEYS = new HashMap<>();

    public static void setQQZone(String appId, String appKey) {
        KEYS.put(SHARE_MEDIA.QQ, new String[]{appId, appKey});
        KEYS.put(SHARE_MEDIA.QZONE, new String[]{appId, appKey});
    }

    /** {app id, app key} of a platform, or null when not configured. */
    public static String[] getPlatform(SHARE_MEDIA platform) {
        return KEYS.get(platform);
    }
}
