/*
 * Two independent request outcomes: user information arrives as a UserBean, and a nickname update
 * is answered with a NicknameBean; each has its own failure callback.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.NicknameBean;
import com.velmelia.yaofun.bean.UserBean;

public interface GuideView extends BaseView {


    void getUserinformationSuccess(UserBean data);
    void getUserinformationFail(String msg);
    void getUserupdatanicknameSuccess(NicknameBean data);
    void getUserupdatanicknameFail(String msg);

}
