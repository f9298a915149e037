// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry here: only the members this app calls.
// The WeChat / QQ apps are services that are not here: share() ends at this stand-in. It keeps the request in
// ShareAction.last (for tests to read) and reports it through the listener on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    public static ShareAction last;
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /** Fails without a platform or without anything to share; a QQ platform also needs its keys configured. */
    public void share() {
        final String error = platform == null ? "no platform" : media == null && text == null ? "nothing to share"
                : (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) && PlatformConfig.getPlatform(platform) == null
                ? "QQ app id not configured" : null;
        if (error == null) last = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (error == null) listener.onResult(platform);
                else listener.onError(platform, new IllegalStateException(error));
            }
        });
    }
}
