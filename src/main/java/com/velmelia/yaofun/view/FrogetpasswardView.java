/*
 * Success and failure callbacks for two requests: changing the password, which returns a UserBean
 * wrapped in BaseBean, and fetching a verification code as a CodeBean.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.bean.UserBean;

public interface FrogetpasswardView extends BaseView {

    void goChangePasswordSuccess(BaseBean<UserBean>data);
    void goChangePasswordFail(String msg);
    void getVerificationCodesSuccess(BaseBean<CodeBean>code);
    void getVerificationCodesFail(String msg);
}
