/*
 * Receives the same HomedetailsBean.DataBean payload as HomedetailsView, wrapped in BaseBean, or a
 * failure message.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;

public interface ShareitemView extends BaseView {

    void getShareitemSuccess(BaseBean<HomedetailsBean.DataBean> data);
    void getShareitemFail(String msg);
}
