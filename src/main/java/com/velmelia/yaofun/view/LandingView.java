/*
 * Outcomes of two login paths, wxLoginOrRegist and phone-password login, each delivering a
 * UserBean wrapped in BaseBean or a message.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;

public interface LandingView extends BaseView {

    void wxLoginOrRegistSuccess(BaseBean<UserBean> data);
    void wxLoginOrRegistFail(String msg);
    void phonePwdLoginSuccess(BaseBean<UserBean> data);
    void phonePwdLoginFail(String msg);
}
