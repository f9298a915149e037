/*
 * Runs one phone, code and password form in either of two modes, chosen once in initView from the
 * "data" extra: registration, through a RegisterPresenter, or password reset, through the base
 * presenter. The "get code" button sends the trimmed phone number to the active presenter, and a
 * successful reply stores the key that the submit request must carry. Submit is refused until that
 * key is set and both the code and the password are filled in. The result either finishes the
 * screen or hands the registered user to LandingActivity.
 */
package com.velmelia.yaofun.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.FrogetpasswardPresenter;
import com.velmelia.yaofun.presenter.RegisterPresenter;
import com.velmelia.yaofun.view.FrogetpasswardView;
import com.velmelia.yaofun.view.RegisterView;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone, code and password: sets a new password, or registers when started with "data" = 注册.
 */
public class FrogetpasswardActivity extends BaseActivity<FrogetpasswardPresenter, FrogetpasswardView> implements FrogetpasswardView, RegisterView {
    private EditText mobile;
    private EditText codeEdit;
    private EditText password;
    /**
     * Key from the last successful code request; it stays null until one succeeds, and submit
     * checks it.
     */
    private String key;
    /** Set only in registration mode. */
    private RegisterPresenter register;

    @Override
    protected int getlayout() {
        return R.layout.activity_frogetpassward;
    }

    @Override
    protected FrogetpasswardPresenter initPresenter() {
        return new FrogetpasswardPresenter();
    }

    @Override
    protected void initView() {
        // The mode is fixed here, and every later branch tests register != null to pick a
        // presenter.
        if ("注册".equals(getIntent().getStringExtra("data"))) {
            register = new RegisterPresenter(this);
        }
        TitleBarUtils.setTitle(this, register != null ? "注册" : "找回密码");
        mobile = findViewById(R.id.edit_mobile);
        codeEdit = findViewById(R.id.edit_code);
        password = findViewById(R.id.edit_password);
        findViewById(R.id.got_code).setOnClickListener(v -> {
            String phone = mobile.getText().toString().trim();
            // Only length is checked after trimming the ends, so spaces inside the number still
            // count: "138 0000 000" is 11 characters and passes.
            if (phone.length() != 11) {
                ToastUtil.showShort("请输入正确的手机号码");
            } else if (register != null) {
                register.getVerificationCodes(phone);
            } else {
                basePresenter.getVerificationCodes(phone);
            }
        });
        findViewById(R.id.submit).setOnClickListener(v -> {
            // The password is sent untrimmed, while the phone and code are trimmed.
            if (key == null || TextUtils.isEmpty(codeEdit.getText()) || TextUtils.isEmpty(password.getText())) {
                ToastUtil.showShort("请获取并输入验证码和密码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", mobile.getText().toString().trim());
            map.put("code", codeEdit.getText().toString().trim());
            map.put("key", key);
            map.put("password", password.getText().toString());
            if (register != null) {
                register.goRegist(map);
            } else {
                basePresenter.goChangePassword(map);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void getVerificationCodesSuccess(BaseBean<CodeBean> code) {
        // A reply that reports failure, or has no data, leaves any earlier key in place, so an
        // older code can still be submitted.
        if (!code.isSuccess() || code.getData() == null) {
            ToastUtil.showShort(code.getMsg());
            return;
        }
        key = code.getData().getKey();
        ToastUtil.showShort("验证码发送成功");
    }

    @Override
    public void getVerificationCodesFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void goChangePasswordSuccess(BaseBean<UserBean> data) {
        ToastUtil.showShort(data.isSuccess() ? "密码修改成功" : data.getMsg());
        // The screen closes only on success, so the user can retry after a failure.
        if (data.isSuccess()) {
            finish();
        }
    }

    @Override
    public void goChangePasswordFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void goRegistSuccess(BaseBean<UserBean> data) {
        // A registration reply goes straight to LandingActivity, without checking isSuccess here.
        LandingActivity.enter(this, data);
    }

    @Override
    public void goRegistFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
