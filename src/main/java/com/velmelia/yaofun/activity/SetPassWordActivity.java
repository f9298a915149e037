/*
 * Password change screen: the user enters the old and new password, each paired with a checkbox
 * that toggles between masked and plain display. Submit hides the keyboard, validates both fields
 * and, if they pass, sends them under the keys old_password and new_password through
 * ApiModel.fixPassword. A success shows a toast and closes the screen, while a failure shows the
 * error text and leaves the input in place. A separate link opens FrogetpasswardActivity.
 */
package com.velmelia.yaofun.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.util.HashMap;
import java.util.Map;

public class SetPassWordActivity extends BasicActivity {

    @BindView(R.id.edit_lost_password)
    EditText editLost;
    @BindView(R.id.edit_new_password)
    EditText editNew;
    @BindView(R.id.eyes1)
    CheckBox eyes1;
    @BindView(R.id.eyes2)
    CheckBox eyes2;

    /**
     * No presenter is used; the request goes straight through ApiModel in fixPass.
     */
    @Override
    protected void initPresenter() {

    }



    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"设置新密码");
    }

    @OnClick(R.id.froget)
    public void froget() {
        startActivity(new Intent(this, FrogetpasswardActivity.class));
    }

    @OnClick(R.id.submit)
    public void submit() {
        // getSystemService can return null, hence the check before hiding the keyboard.
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            systemService.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // Both values are trimmed, so leading or trailing spaces are neither sent nor counted
        // toward the length.
        String oldpassword = editLost.getText().toString().trim();
        String newpassword = editNew.getText().toString().trim();
        // Checks run in order and stop at the first failure, showing one toast: empty old
        // password, then empty new password, then a new password shorter than 8 characters. For
        // example, 7 characters is rejected and exactly 8 passes.
        if (TextUtils.isEmpty(oldpassword)) {
            ToastUtil.showShort("请输入旧密码");
        } else if (TextUtils.isEmpty(newpassword)) {
            ToastUtil.showShort("请输入新密码");
        } else if (newpassword.length() < 8) {
            ToastUtil.showShort("密码长度必须大于8位");
        } else {
            HashMap<String,Object> map=new HashMap<>();
            map.put("old_password",oldpassword);
            map.put("new_password",newpassword);
            fixPass(map);
        }
    }

    @Override
    protected void initListener() {
        eyes1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // HideReturnsTransformationMethod shows the characters as typed;
                // PasswordTransformationMethod masks them again.
                if (b) {
                    // 显示为文本
                    editLost.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 显示为密码
                    editLost.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        eyes2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 显示为文本
                    editNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 显示为密码
                    editNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * Passes this activity as context; the callback below decides whether the screen closes.
     */
    public void fixPass(Map<String,?> map){
        ApiModel.fixPassword(this, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtil.showShort("修改成功");
                // Closing only on success keeps the entered values so they can be corrected after
                // a failure.
                finish();
            }

            @Override public void onFail(String error) {
                ToastUtil.showShort(error);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }
}
