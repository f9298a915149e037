package com.velmelia.yaofun.core;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.velmelia.yaofun.httpUtils.ToastUtil;

/**
 * WeChat shares through Umeng: a mini-program card to a friend, or a poster image to Moments.
 */
public class ShareUtil {
    /** Original id of the app's WeChat mini program (a placeholder, like the other keys in this app). */
    private static final String MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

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

    /**
     * The share text is the card's title, the share url its page path (and the page shown where mini programs are
     * not supported), the snapshot its cover.
     */
    public static void wechatProgram(Activity activity, String text, String url, UMImage image) {
        UMMin min = new UMMin(url);
        min.setTitle(text);
        min.setDescription(text);
        min.setThumb(image);
        min.setPath(url);
        min.setUserName(MINI_PROGRAM_ID);
        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(LISTENER).share();
    }

    /** An activity's card; the server's share url already points at the activity page. */
    public static void activityWechatProgram(Activity activity, String text, String url, UMImage image) {
        wechatProgram(activity, text, url, image);
    }

    /** Moments cannot take a mini program: the poster (with its program code) goes as image, the url as text. */
    public static void wechatCircle(Activity activity, String url, UMImage image) {
        new ShareAction(activity).withMedia(image).withText(url).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(LISTENER).share();
    }
}
