/*
 * Declares the same four login callbacks as LandingView: wxLoginOrRegist and phone-password login
 * results, each wrapping a UserBean in BaseBean.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;

public interface MeView extends BaseView {
    void wxLoginOrRegistSuccess(BaseBean<UserBean> data);
    void wxLoginOrRegistFail(String msg);
    void phonePwdLoginSuccess(BaseBean<UserBean> data);
    void phonePwdLoginFail(String msg);
}
