/*
 * Runs a withdrawal confirmation screen, receiving the amount, account holder name, account and a
 * type flag through the intent. The user requests a verification code for a phone number, then
 * submits phone, key and code for checking through TixianPresenter. success sends the withdrawal
 * itself: with the ALIPAY_ID category when type is "1", and WECHAT otherwise. A WeChat path is
 * also present: bindWechat opens a WeChat authorization request, and the EventLogin subscriber
 * forwards the returned code to the presenter.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.EventLogin;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.TixianPresenter;
import com.velmelia.yaofun.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiXianVerifyActivity extends BasicActivity<TixianPresenter> {
    private String type;
    private String name;//姓名
    private String money;//金额
    private String account;//账户
    private TimeCount time;//获取验证码倒计时
    private IWXAPI api;
    /**
     * Stays null until setKey is called, and button refuses to submit until it holds a non-empty
     * value.
     */
    private String key;
    @BindView(R.id.tv_getVerif)
    TextView tv_getVerif;
    @BindView(R.id.edit_mobilel)
    EditText edit_mobilel;
    @BindView(R.id.edit_code)
    EditText edit_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian_code;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TixianPresenter(this);
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        TitleBarUtils.setTitle(this, "提现");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        money = getIntent().getStringExtra("money");
        account = getIntent().getStringExtra("account");
        // 60,000 ms in 1,000 ms steps gives a 60-second resend lockout on tv_getVerif.
        time = new TimeCount(60000, 1000);
    }

    public void bindWechat() {
        // When WeChat is not installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this,"您的设备未安装微信客户端",Toast.LENGTH_SHORT).show();
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    @OnClick(R.id.tv_getVerif)
    public void tv_getVerif() {
        // Only a trimmed length of 11 is accepted; the characters themselves are not checked.
        if (edit_mobilel.getText().toString().trim().length() == 11) {
            // The countdown starts before the request is sent, so the button locks even if the
            // request later fails.
            time.start();
            Map<String, Object> map = new HashMap();
            map.put("phone", edit_mobilel.getText().toString().trim());
            String date = Utils.getNowDate();
            map.put("request_start_time", date);
            map.put("purpose", "提现");
            // sign2 is the MD5 of the same timestamp sent as request_start_time, followed by the
            // logged-in user's phone and a constant string, so MyApp.user must be non-null here.
            map.put("sign2", Utils.md5(date + MyApp.user.getPhone() + "YOUR_SIGN_SECRET"));
            mPresenter.getVerificationCode(map);
        } else {
            ToastUtil.showLong("请输入正确的手机号码");
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    @OnClick(R.id.button)
    public void button() {
        // The checks run in the order phone, key, code, and stop at the first one that fails.
        if (TextUtils.isEmpty(edit_mobilel.getText().toString())) {
            ToastUtil.showShort("请输入手机号");
        } else if (TextUtils.isEmpty(key)) {
            ToastUtil.showShort("请获取验证码");
        } else if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
            ToastUtil.showShort("请输入验证码");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("sign2", Utils.md5(Utils.getNowDate() + MyApp.user.getPhone() + "YOUR_SIGN_SECRET"));
            map.put("phone", edit_mobilel.getText().toString().trim());
            map.put("key", key);
            map.put("code", edit_code.getText().toString());
            map.put("purpose", "提现");
            mPresenter.getVerifyCode(map);
        }
    }

    public void success() {
        // Type "1" sends an ALIPAY_ID withdrawal that includes name and account; any other value
        // sends a WECHAT withdrawal with only the amount, both through aliTixian.
        if (type.equals("1")) {
            Map<String, Object> map = new HashMap<>();
            map.put("account_id", "");
            map.put("category", "ALIPAY_ID");
            map.put("name", name);
            map.put("alipay_id", account);
            map.put("amount", money);
            mPresenter.aliTixian(map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("account_id", "");
            map.put("category", "WECHAT");
            map.put("amount", money);
            mPresenter.aliTixian(map);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 closes this screen; any other result leaves it open.
        if (resultCode == 1) {
            finish();
        }
    }

    /**
     * Receives EventLogin on the main thread and passes its code to the presenter's bindWechat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(EventLogin eventLogin) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", eventLogin.getCode());
        mPresenter.bindWechat(map);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            tv_getVerif.setClickable(false);//防止重复点击
            // Integer division truncates, so 59,400 ms left shows as 59.
            tv_getVerif.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_getVerif.setText("重新发送");
            tv_getVerif.setClickable(true);
        }
    }
}
