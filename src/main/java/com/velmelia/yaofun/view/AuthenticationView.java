/*
 * Success and failure callbacks for two separate requests: submitting verification, which returns
 * an untyped BaseBean, and fetching a verification code as a CodeBean.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;

public interface AuthenticationView extends BaseView {

    void goVerifySuccess(BaseBean<Object>data);
    void goVerifyFail(String msg);
    void getVerificationCodesSuccess(BaseBean<CodeBean>code);
    void getVerificationCodesFail(String msg);
}
