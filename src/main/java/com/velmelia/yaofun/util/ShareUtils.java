package com.velmelia.yaofun.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.velmelia.yaofun.httpUtils.ToastUtil;

/**
 * Shares a group's web page through Umeng to the given platform.
 */
public class ShareUtils {

    private static final UMShareListener LISTENER = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showShort("分享失败");
        }
    };

    /** A link card with the group name as title and description. */
    public static void shareQQ(Activity activity, String url, String title, SHARE_MEDIA platform) {
        share(activity, url, title, title, platform);
    }

    /** Moments show a link with its title only. */
    public static void sharepyq(Activity activity, String url, String title, SHARE_MEDIA platform) {
        share(activity, url, title, null, platform);
    }

    private static void share(Activity activity, String url, String title, String description, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(LISTENER).share();
    }
}
