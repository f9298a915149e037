/*
 * Drives the two-step password reset. getVerificationCodes asks for a code with purpose 修改密码,
 * using RegisterPresenter.codeMap. goChangePassword then posts the caller's map. Each result goes
 * unchanged to the view's matching success or fail method. The callbacks call mView without any
 * check, so it must be set by the time they fire.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.FrogetpasswardView;

import java.util.Map;

/**
 * New password by phone: a code is sent, then POST user/change/password {phone, code, key, password}.
 */
public class FrogetpasswardPresenter extends BasePresenter<FrogetpasswardView> {

    public void getVerificationCodes(String phone) {
        ApiModel.getVerificationCode(RegisterPresenter.codeMap(phone, "修改密码"), new ResultCallBack<BaseBean<CodeBean>>() {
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
     * The map reaches ApiModel exactly as the caller built it; this method adds no fields.
     */
    public void goChangePassword(Map<String, ?> map) {
        ApiModel.goChangePassword(map, new ResultCallBack<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                mView.goChangePasswordSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                mView.goChangePasswordFail(msg);
            }
        });
    }
}
