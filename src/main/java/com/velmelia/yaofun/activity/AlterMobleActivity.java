/*
 * Runs a two-step phone change behind a 60-second resend countdown. In the first step (isChange
 * false) the code goes to the stored number, and submit verifies it with getVerifyCode(false).
 * success() then switches the same screen to the second step, where the code goes to the number
 * typed in edit_mobile, and submit verifies it with getVerifyCode(true). bindSuccess() saves the
 * new number and closes the screen. setKey supplies the key that submit sends, and setTime resets
 * the countdown.
 */
package com.velmelia.yaofun.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.ActivityAlterMobilePresenter;
import com.velmelia.yaofun.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改手机号码
 */
public class AlterMobleActivity extends BasicActivity<ActivityAlterMobilePresenter> {
    /**
     * Created once in initView; getVerifCode starts it and setTime cancels it, so initView must
     * run before either.
     */
    private TimeCount time;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.got_code)
    TextView tv_getVerif;
    @BindView(R.id.edit_mobile)
    EditText edit_mobilel;
    @BindView(R.id.submit)
    Button submit;

    /**
     * False while the current number is being verified and true after success(); it chooses which
     * number getVerifCode and submit use, and the flag passed to getVerifyCode.
     */
    private boolean isChange = false;

    /**
     * Sent as "key" by submit; it stays null until setKey is called.
     */
    private String key;

    @Override
    protected void initPresenter() {
        mPresenter = new ActivityAlterMobilePresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"");
        tv_mobile.setText(MyApp.user.getPhone());
        // 1000 * 60 = 60000 ms in total with a tick every 1000 ms, so the label counts down in
        // whole seconds for about a minute.
        time = new TimeCount(1000 * 60, 1000);//构造CountDownTimer对象

    }

    @OnClick(R.id.got_code)
    public void getVerifCode() {
        Map<String, String> requestmap = new HashMap<>();
        // The same pattern check is applied to the typed new number in the second step and to the
        // displayed stored number in the first.
        if (isChange) {
            if (edit_mobilel.getText().toString().matches("^13[0-9]{1}[0-9]{8}$|15[0125689]{1}[0-9]{8}$|18[0-3,5-9]{1}[0-9]{8}$|17[0-3,5-9]{1}[0-9]{8}$|19[0-3,5-9]{1}[0-9]{8}$") ) {
                Toast.makeText(AlterMobleActivity.this, "获取验证码", Toast.LENGTH_SHORT).show();
                // Started before the request is sent, so the button locks at once whatever the
                // outcome; setTime unlocks it early.
                time.start();//开始计时
                requestmap.put("phone", edit_mobilel.getText().toString().trim());
                // The one timestamp feeds both request_start_time and the sign2 digest, so the two
                // values match.
                String date = Utils.getNowDate();
                requestmap.put("request_start_time", date);
                requestmap.put("purpose", "绑定手机号");
                requestmap.put("sign2", Utils.md5(date + MyApp.user.getPhone() + "YOUR_SIGN_SALT"));
                mPresenter.getVerificationCode(requestmap);
            } else {
                ToastUtil.showLong("请输入正确的手机号码");
            }
        } else {
            if (tv_mobile.getText().toString().matches("^13[0-9]{1}[0-9]{8}$|15[0125689]{1}[0-9]{8}$|18[0-3,5-9]{1}[0-9]{8}$|17[0-3,5-9]{1}[0-9]{8}$|19[0-3,5-9]{1}[0-9]{8}$") ) {
                Toast.makeText(AlterMobleActivity.this, "获取验证码", Toast.LENGTH_SHORT).show();
                time.start();//开始计时
                requestmap.put("phone", MyApp.user.getPhone());
                String date = Utils.getNowDate();
                requestmap.put("request_start_time", date);
                requestmap.put("purpose", "绑定手机号");
                requestmap.put("sign2", Utils.md5(date + MyApp.user.getPhone() + "YOUR_SIGN_SALT"));
                mPresenter.getVerificationCode(requestmap);
            } else {
                ToastUtil.showLong("请输入正确的手机号码");
            }
        }
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_getVerif.setText("重新发送");
            tv_getVerif.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 59999 ms left shows as "(59s)重新获取"; clicking is
            // disabled again on every tick.
            tv_getVerif.setClickable(false);
            tv_getVerif.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        String code = edit_code.getText().toString();
        Map<String,String> map = new HashMap<>();
        // An empty code stops here, before any map entry or request is made.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        // In the second step the trimmed typed number is sent; otherwise the stored number is
        // sent.
        if (isChange) {
            map.put("phone",edit_mobilel.getText().toString().trim());
            map.put("code",code);
            map.put("key",key);
            map.put("purpose","绑定手机号");
            // The signature takes a fresh timestamp, and no request_start_time is sent alongside
            // it.
            map.put("sign2",Utils.md5(Utils.getNowDate()+MyApp.user.getPhone()
                    +"YOUR_SIGN_SALT"));
            mPresenter.getVerifyCode(true,map);

        } else {
            map.put("phone",MyApp.user.getPhone());
            map.put("code",code);
            map.put("key",key);
            map.put("purpose","绑定手机号");
            map.put("sign2",Utils.md5(Utils.getNowDate()+MyApp.user.getPhone()
                    +"YOUR_SIGN_SALT"));

            mPresenter.getVerifyCode(false,map);
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Switches the UI to the second step and clears the entered code so that the new number's code
     * has to be typed; the running countdown is left as it is.
     */
    public void success() {
        isChange = true;
        edit_mobilel.setVisibility(View.VISIBLE);
        tv_mobile.setVisibility(View.GONE);
        submit.setText("绑定手机号");
        edit_code.setText("");
    }

    public void bindSuccess() {
        // The stored user gets the trimmed new number before goLogin receives that user, then the
        // screen closes.
        MyApp.user.setPhone(edit_mobilel.getText().toString().trim());
        MyApp.goLogin(MyApp.user);
        ToastUtil.showShort("绑定成功");
        finish();
    }

    public void setTime(){
        // cancel() stops further ticks, and calling onFinish() directly restores the "重新发送" text
        // and clickability at once.
        time.cancel();
        time.onFinish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_mobile;
    }
}
