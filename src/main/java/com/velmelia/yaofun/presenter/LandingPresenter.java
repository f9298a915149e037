/*
 * Sign-in presenter with one call. phonePwdLogin forwards the caller's map to ApiModel and hands
 * the full BaseBean, or the failure message, to the view.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.LandingView;

import java.util.Map;

/**
 * Phone and password sign-in (POST user/login {phone, password}).
 */
public class LandingPresenter extends BasePresenter<LandingView> {
    public void phonePwdLogin(Map<String, ?> map) {
        ApiModel.phonePwdLogin(map, new ResultCallBack<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                // No status check happens here; the view must inspect the BaseBean itself.
                mView.phonePwdLoginSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                mView.phonePwdLoginFail(msg);
            }
        });
    }
}
