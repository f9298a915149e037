/*
 * Signs a user in with phone and password and hands any successful answer to enter, which the
 * phone and WeChat callbacks share. BaseActivity creates basePresenter and gives it this activity
 * as its view before initView runs, so the click listeners can call the presenter. The presenter
 * answers through the LandingView callbacks below.
 */
package com.velmelia.yaofun.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.LandingPresenter;
import com.velmelia.yaofun.view.LandingView;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone sign-in: phone and password. Registration and a forgotten password both go to
 * FrogetpasswardActivity (registration with "data" = 注册).
 */
public class LandingActivity extends BaseActivity<LandingPresenter, LandingView> implements LandingView {
    private EditText mobile;
    private EditText password;

    @Override
    protected int getlayout() {
        return R.layout.activity_landing;
    }

    @Override
    protected LandingPresenter initPresenter() {
        return new LandingPresenter();
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "手机号登录");
        mobile = findViewById(R.id.edit_mobile);
        password = findViewById(R.id.edit_password);
        findViewById(R.id.login).setOnClickListener(v -> {
            // Both fields must be non-empty; otherwise a prompt is shown and no request is made.
            if (TextUtils.isEmpty(mobile.getText()) || TextUtils.isEmpty(password.getText())) {
                ToastUtil.showShort("请输入手机号和密码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The phone is trimmed before it is sent.
            map.put("phone", mobile.getText().toString().trim());
            // The password is sent as typed, spaces included.
            map.put("password", password.getText().toString());
            basePresenter.phonePwdLogin(map);
        });
        findViewById(R.id.regist).setOnClickListener(v -> IntentUtils.gotoActivityWithData(this, FrogetpasswardActivity.class, "注册"));
        findViewById(R.id.froget).setOnClickListener(v -> IntentUtils.gotoActivity(this, FrogetpasswardActivity.class));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initData2() {
    }

    /**
     * Signs in the user of a successful answer as the WeChat sign-in does (saved, chat connected),
     * then opens the guide on the first run or else the main screen, clearing the sign-in screens.
     */
    public static void enter(Activity activity, BaseBean<UserBean> bean) {
        // On a failed answer only the server's message is shown, and the user stays on this
        // screen.
        if (!bean.isSuccess()) {
            ToastUtil.showShort(bean.getMsg());
            return;
        }
        // RcInit receives MyApp.user as it stands after goLogin has run on the answer's data.
        MyApp.goLogin(bean.getData());
        RcInit.init(activity, MyApp.user);
        // isFirst_in_ios true opens GuideActivity; false opens GeneralActivity.
        Intent intent = new Intent(activity, bean.getData().isFirst_in_ios() ? GuideActivity.class : GeneralActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // the sign-in screens.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    @Override
    public void wxLoginOrRegistSuccess(BaseBean<UserBean> data) {
        // The WeChat and phone success paths share the same entry steps.
        enter(this, data);
    }

    @Override
    public void wxLoginOrRegistFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void phonePwdLoginSuccess(BaseBean<UserBean> data) {
        enter(this, data);
    }

    @Override
    public void phonePwdLoginFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
