/*
 * Requests fun-home data from ApiModel with the caller's parameter map and passes the outcome to
 * the attached FunView. A parsed BaseBean wrapping FunhomeData.DataBean goes to homefunSuccess,
 * and a failure message goes to homefunFail. The view is the inherited mView.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FunhomeData;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.FunView;

import java.util.Map;

public class FunPresenter extends BasePresenter<FunView> {
    public void funhomeData(Map<String, ? extends Object> funhome){
        ApiModel.funhomedata(funhome, new ResultCallBack<BaseBean<FunhomeData.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<FunhomeData.DataBean> funhomeBean) {
                // The bean's own success flag is not inspected here, so homefunSuccess receives
                // server-reported failures as well.
                ForLog.e("请求成功"+funhomeBean);
                mView.homefunSuccess(funhomeBean);
            }

            @Override
            public void onFail(String msg) {
                mView.homefunFail(msg);
            }
        });
    }

}
