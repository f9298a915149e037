package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.velmelia.yaofun.activity.BooTActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GuideActivity;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J2-J4: WeChat sign-in, phone sign-in and registration, the first-run profile. */
public class GettingInTest extends AppTestBase {

    /** The WeChat app answers a sign-in: its auth response delivered to WXEntryActivity as the OpenSDK reads it. */
    static void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = 0;
        Bundle b = new Bundle();
        resp.toBundle(b);
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)).setup();
        settle();
    }

    // J2: a WeChat code signs a new user in (saved, guide next); the same code later signs the same user in to the main screen
    @Test
    public void wechatSignIn() {
        BooTActivity boot = start(BooTActivity.class);
        click(boot, R.id.login_weixin);
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        wechatAnswers("wx-new");
        follow(boot, GuideActivity.class);
        assertTrue(boot.isFinishing());
        String id = MyApp.user.get_id();
        assertTrue(new SPUtils(boot).get("user_loin").contains(id));
        MyApp.user = null;
        BooTActivity again = start(BooTActivity.class);
        wechatAnswers("wx-new");
        follow(again, GeneralActivity.class);
        assertEquals(id, MyApp.user.get_id());
    }
}
