/*
 * Runs the two steps of phone binding through ApiModel. getVerificationCodes requests a code with
 * the signed map from RegisterPresenter.codeMap, and goVerify sends the caller's map for checking.
 * Each step reports to the view through its own success and fail methods. The whole BaseBean is
 * handed over, so the view judges its status.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.AuthenticationView;

import java.util.Map;

/**
 * Binds a phone to the signed-in user: a code is sent, then checked (purpose 绑定手机号).
 */
public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {

    public void getVerificationCodes(String phone) {
        ApiModel.getVerificationCode(RegisterPresenter.codeMap(phone, "绑定手机号"), new ResultCallBack<BaseBean<CodeBean>>() {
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

    /**
     * The map's keys come entirely from the caller; no timestamp or sign is added here.
     */
    public void goVerify(Map<String, ?> map) {
        ApiModel.getVerifyCode(map, new ResultCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                mView.goVerifySuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                mView.goVerifyFail(msg);
            }
        });
    }
}
