/*
 * Success and failure callbacks for registering, answered with a BaseBean-wrapped UserBean, and
 * for fetching a verification code as a CodeBean.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.bean.UserBean;

public interface RegisterView extends BaseView {
    void goRegistSuccess(BaseBean<UserBean> data);
    void goRegistFail(String msg);
    void getVerificationCodesSuccess(BaseBean<CodeBean>code);
    void getVerificationCodesFail(String msg);
}
