/*
 * Handles registration and provides codeMap, the signed code-request map that the binding and
 * password screens also build through it. getVerificationCodes asks for a code with purpose 注册.
 * goRegist then posts the caller's map, and each result goes to the matching RegisterView method.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.Utils;
import com.velmelia.yaofun.view.RegisterView;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration by phone: a code is sent, then POST user/regist {phone, code, key, password}.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * The view is stored straight into mView, which the callbacks below read.
     */
    public RegisterPresenter(RegisterView view) {
        mView = view;
    }

    /**
     * The fields of verification_code/send and /verification for phone, signed as the other code
     * screens sign them.
     */
    public static Map<String, Object> codeMap(String phone, String purpose) {
        Map<String, Object> map = new HashMap<>();
        // One timestamp string feeds both request_start_time and the signature. Reading the time
        // twice could make the two disagree.
        String date = Utils.getNowDate();
        map.put("phone", phone);
        map.put("request_start_time", date);
        map.put("purpose", purpose);
        // sign2 is the md5 of the date, the phone and a fixed string, joined in that order with no
        // separators.
        map.put("sign2", Utils.md5(date + phone + "YOUR_SIGN_SALT"));
        return map;
    }

    public void getVerificationCodes(String phone) {
        ApiModel.getVerificationCode(codeMap(phone, "注册"), new ResultCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> bean) {
                mView.getVerificationCodesSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                mView.getVerificationCodesFail(msg);
            }
        });
    }

    public void goRegist(Map<String, ?> map) {
        ApiModel.goRegist(map, new ResultCallBack<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                mView.goRegistSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                mView.goRegistFail(msg);
            }
        });
    }
}
