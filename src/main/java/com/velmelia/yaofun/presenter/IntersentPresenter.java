/*
 * Fetches recommended interests with the caller's map and forwards the bean to onIntersentSuccess,
 * or the error text to onIntersentFail, on the inherited view. The bean is logged before it is
 * forwarded, and no success flag is checked, so the view decides how to treat a refused request.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.InterestBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.IntersentView;

import java.io.IOException;
import java.util.Map;

public class IntersentPresenter extends BasePresenter<IntersentView> {
    public void getRecommendIntersent(Map<String,?> map) {
        ApiModel.getRecommendIntentData(map, new ResultCallBack<InterestBean>() {
            @Override
            public void onSuccess(InterestBean data) throws IOException {
                ForLog.e("请求成功"+data);
                mView.onIntersentSuccess(data);
            }

            @Override
            public void onFail(String error) {
                mView.onIntersentFail(error);
            }
        });
    }
}
