/*
 * Receives a list of ActivitysBean items nested inside QuanziBean on party success, and detail
 * data as a NewFundetailsBean; each request also has a failure callback.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.QuanziBean;

import java.util.List;

public interface PartyView extends BaseView {

    void partySuccess(List<QuanziBean.DataBean.GrooupsBean.ActivitysBean> activitysBean);
    void partyFail(String msg);
    void newFundetailsSuccess(NewFundetailsBean data);
    void newFundetailsFail(String msg);
}
