/*
 * Callbacks for the myjoinandcreate request and a failure hook for activityMyinnotBegin, plus a
 * getter that supplies an Android Context.
 */
package com.velmelia.yaofun.view;

import android.content.Context;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;

public interface NewHomeView extends BaseView {
    void activityMyinnotBeginFail(String msg);
    void myjoinandcreateSuccess(MyjoinandcreateBean date);
    void myjoinandcreateFail(String msg);

    Context getContextAA();
}
