/*
 * Presenter for activity search. It forwards the caller's query map to ApiModel along with the
 * view's fragment context. It reports the result through ActivitySearchView callbacks. Unlike the
 * other presenters here, it extends the BasePresenter in the base package and declares no
 * constructor that takes a view.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.ActivitySearchBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.ActivitySearchView;

import java.util.Map;

public class ActivitySearchpersenter extends BasePresenter<ActivitySearchView> {
    //获取活动查询数据
    public void getActivitySearchData(Map<String, ? extends Object> actData) {
        ApiModel.activitySearchdata(mView.getFragmentContext(), actData, new ResultCallBack<ActivitySearchBean>() {
            @Override
            public void onSuccess(ActivitySearchBean bean) {
                // bean.getData() must be non-null, because it is logged before the view callback
                // runs.
                ForLog.e("请求成功" + bean.getData().toString());
                mView.getActivitySearchDataSuccess(bean);

            }

            @Override
            public void onFail(String msg) {
                mView.getActivitySearchDataFail(msg);
            }

            @Override
            public void onNetWordFail(Throwable e) {
                // A network failure reaches the same fail callback as a server failure, but with
                // an empty message instead of the exception, so the view cannot tell the two apart
                // by content.
                mView.getActivitySearchDataFail("");
            }
        });
    }
}
