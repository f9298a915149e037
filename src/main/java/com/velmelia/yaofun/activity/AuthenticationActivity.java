/*
 * Binds a phone in two steps. "got_code" asks the presenter for a code once the number has 11
 * characters and keeps the key from the reply. "submit" then sends the phone, the typed code and
 * that key to be checked. The presenter answers through the AuthenticationView callbacks, which
 * toast failures and, when the check passes, open AutonymActivity and close this screen.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.AuthenticationPresenter;
import com.velmelia.yaofun.presenter.RegisterPresenter;
import com.velmelia.yaofun.view.AuthenticationView;

import java.util.Map;

/**
 * Binds a phone (for users who have none) before the real-name check: a checked code leads to
 * AutonymActivity with the phone under "phone".
 */
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter, AuthenticationView> implements AuthenticationView {
    private EditText mobile;
    private EditText codeEdit;
    /**
     * Key returned with a sent code; it is null until a send succeeds, and submit refuses to run
     * without it.
     */
    private String key;

    @Override
    protected int getlayout() {
        return R.layout.activity_authentication;
    }

    @Override
    protected AuthenticationPresenter initPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "绑定手机号");
        mobile = findViewById(R.id.edit_mobile);
        codeEdit = findViewById(R.id.edit_code);
        findViewById(R.id.got_code).setOnClickListener(v -> {
            // Only the trimmed length is tested: exactly 11 characters sends the request, while 10
            // or 12 only shows the toast.
            if (mobile.getText().toString().trim().length() != 11) {
                ToastUtil.showShort("请输入正确的手机号码");
            } else {
                basePresenter.getVerificationCodes(mobile.getText().toString().trim());
            }
        });
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (key == null || TextUtils.isEmpty(codeEdit.getText())) {
                ToastUtil.showShort("请获取并输入验证码");
                return;
            }
            // codeMap builds the base parameters from the phone and the purpose text, then the
            // typed code and the stored key are added. The phone field is read again here, so its
            // current text is what gets checked.
            Map<String, Object> map = RegisterPresenter.codeMap(mobile.getText().toString().trim(), "绑定手机号");
            map.put("code", codeEdit.getText().toString().trim());
            map.put("key", key);
            basePresenter.goVerify(map);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void goVerifySuccess(BaseBean<Object> data) {
        // A reply that arrives but reports failure shows the server's message and keeps this
        // screen open.
        if (!data.isSuccess()) {
            ToastUtil.showShort(data.getMsg());
            return;
        }
        // The phone is passed on as an extra, and AutonymActivity prefers it to the user's stored
        // phone.
        startActivity(new Intent(this, AutonymActivity.class).putExtra("phone", mobile.getText().toString().trim()));
        finish();
    }

    @Override
    public void goVerifyFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void getVerificationCodesSuccess(BaseBean<CodeBean> code) {
        // A failed send or one without data leaves any earlier key unchanged.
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
}
