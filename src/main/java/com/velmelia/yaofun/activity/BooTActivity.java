/*
 * Sign-in screen: an auto-scrolling list plays behind two buttons, one for WeChat sign-in and one
 * that opens phone sign-in. The WeChat path is split in two. weixinLogin only sends an auth
 * request, and the code comes back later as an EventLogin handled in key, which exchanges it with
 * the server for a user. On success the user is kept in MyApp, saved to preferences as JSON, and
 * passed to login and messaging setup. The screen then moves to the guide or the main screen and
 * closes.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.EventLogin;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.core.autoscroll.ScollLinearLayoutManager;
import com.velmelia.yaofun.core.autoscroll.SplashAdapter;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BooTActivity extends BasicActivity {


  @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private IWXAPI api;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_boot;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // api is created here and used by weixinLogin, so clicks must not arrive before initView
        // runs.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        mRecyclerView =findViewById(R.id.mRecyclerView);
        SplashAdapter adapter=new SplashAdapter( this);
        mRecyclerView.setAdapter(adapter);
        // Scrolling starts right after the layout manager is set; Integer.MAX_VALUE/2 is
        // 1073741823.
        mRecyclerView.setLayoutManager(new ScollLinearLayoutManager(this));
        // start from the middle so the splash list can scroll endlessly
        mRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE/2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the running smooth scroll when the screen is torn down.
        mRecyclerView.stopScroll();

    }
  @OnClick(R.id.login_weixin)
  public void weixinLogin() {
    // If the client is not installed, only a toast is shown and no request is sent.
    if (!api.isWXAppInstalled()) {
      Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
    } else {
      final SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "wechat_sdk_demo_test";
      // Only sends the request; the authorization result does not come back through this method.
      api.sendReq(req);
    }
  }
  @OnClick(R.id.login_phone)
  public void phoneLogin(){
    IntentUtils.gotoActivity(this, LandingActivity.class);
  }
  /**
   * Runs on the main thread, so the callback can start activities directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void key(EventLogin e) {
    Log.i("shashayx", "key: received");
    Map map = new HashMap();
    map.put("code", e.getCode());
    ApiModel.wxLoginOrRegist(this, map, new ResultCallBack<BaseBean<UserBean>>() {
      @Override
      public void onSuccess(BaseBean<UserBean> bean) {
        MyApp.user = bean.getData();
        SPUtils sp =new SPUtils(BooTActivity.this);
        // Stored as JSON under the key "user_loin"; any reader must use that exact key.
        sp.set("user_loin",new Gson().toJson(bean.getData()));
        MyApp.goLogin(bean.getData());
        RcInit.init(BooTActivity.this,MyApp.user);
        // When isFirst_in_ios is true the user goes to the guide, otherwise to the main screen.
        if (bean.getData().isFirst_in_ios()) {
          startActivity(new Intent(BooTActivity.this, GuideActivity.class));
        } else {
          startActivity(new Intent(BooTActivity.this, GeneralActivity.class));
        }
          // Finishing after either branch removes this screen from the back stack.
          finish();
      }

      @Override
      public void onFail(String s) {
        // Shows the server's failure message, and the user stays on this screen.
        ToastUtil.showShort(s);
      }
    });
  }


}
