/*
 * Callbacks a presenter calls with an ActivitySearchBean result or a failure message; the screen
 * also supplies an Android Context.
 */
package com.velmelia.yaofun.view;

import android.content.Context;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.ActivitySearchBean;

public interface ActivitySearchView extends BaseView {


    void getActivitySearchDataSuccess(ActivitySearchBean data);

    void getActivitySearchDataFail(String msg);

    Context getFragmentContext();
}
