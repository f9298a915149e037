/*
 * Requests recommended activities with the caller's map and passes the RecommendactivityBean or
 * the failure message to a RecommendactivityView through the inherited mView.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.RecommendactivityBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.RecommendactivityView;

import java.io.IOException;
import java.util.Map;

public class RecommendactivityPresenter extends BasePresenter<RecommendactivityView> {
    public void getRecommendactivityData( Map<String,?extends Object> map) {
        ApiModel.getRecommendactivityData(map,new ResultCallBack<RecommendactivityBean>(){
            @Override
            public void onSuccess(RecommendactivityBean mBean) throws IOException {
                // toString is called on the bean before the view is reached, so a null bean would
                // keep both view callbacks from running. The bean is logged twice, once by ForLog
                // and once by Log.i.
                ForLog.e("请求成功"+mBean.toString());
                mView.recommendactivitySuccess(mBean);
                Log.i("newhome", "onSuccess: "+mBean.toString());
            }
            @Override
            public void onFail(String mMessage) {
                mView.recommendactivityFail(mMessage);
                Log.i("newhome", "onFail: "+mMessage);
            }
        });
    }

}
