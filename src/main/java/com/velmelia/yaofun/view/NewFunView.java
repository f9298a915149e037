/*
 * Three request outcomes share this interface: a QuanziBean, a ticket check returning
 * InspectticketsBean.DataBean, and a FristBannerBean; each failure passes only a message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.QuanziBean;

public interface NewFunView extends BaseView {

    void onNewFunSuccess(QuanziBean data);
    void onNewFunFail( String msg);

    void onCheckticketSuccess(InspectticketsBean.DataBean data);
    void onCheckticketFail( String msg);



    void onFristbannerSuccess(FristBannerBean data);
    void onFristbannerFail( String msg);
}
