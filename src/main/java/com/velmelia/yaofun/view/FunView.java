/*
 * Receives a FunhomeData.DataBean wrapped in BaseBean on success, or a failure message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FunhomeData;

public interface FunView extends BaseView {
    void homefunSuccess(BaseBean<FunhomeData.DataBean> data);
    void homefunFail(String msg);
}
