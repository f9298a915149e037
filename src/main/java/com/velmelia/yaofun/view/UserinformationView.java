/*
 * Delivers a UserBean on success or a failure message; the same pair also appears in GuideView.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.UserBean;

public interface UserinformationView extends BaseView {


    void getUserinformationSuccess(UserBean data);
    void getUserinformationFail(String msg);

}
