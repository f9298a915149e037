/*
 * Receives WeChat's callback intents and passes them to the SDK handler, which calls onReq or
 * onResp. A granted SendAuth reply posts its authorisation code as an EventLogin on the default
 * EventBus, and both callbacks close the screen.
 */
package com.velmelia.yaofun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmelia.yaofun.bean.EventLogin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers a sign-in here: a granted SendAuth posts its code as EventLogin (WeChat sign-in
 * and the wallet's WeChat bind listen), then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // onNewIntent calls this as well, so a reused instance handles each new reply. If the SDK
        // does not handle the intent, the screen closes at once.
        if (!WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted auth reply carries a usable code. Cancelled or denied replies, and
        // replies of other types, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventLogin(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
