/*
 * Callbacks for three requests: user detail as a UserdetailBean, myjoinandcreate as a
 * MyjoinandcreateBean, and usergroupothergroupAll as its own bean; each failure passes only a
 * message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.base.UserdetailBean;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.usergroupothergroupAllBean;

public interface PersonalhomepageView extends BaseView {
    void onSuccessApiuserdetail(UserdetailBean data);
    void onFailApiuserdetail(String msg);

    void myjoinandcreateSuccess(MyjoinandcreateBean date);
    void myjoinandcreateFail(String msg);


    void usergroupothergroupAllSuccess(usergroupothergroupAllBean date);

    void usergroupothergroupAllFail(String msg);
}
