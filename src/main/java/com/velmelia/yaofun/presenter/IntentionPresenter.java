/*
 * Requests the people linked to an activity through ApiModel and, when the reply's success flag is
 * set, replaces the IntentionActivity adapter contents with the returned data. The view is passed
 * to the BasePresenter constructor, and a failed or refused request leaves the adapter unchanged.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.IntentionActivity;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.util.Map;

public class IntentionPresenter extends BasePresenter<IntentionActivity> {
    public IntentionPresenter(IntentionActivity mView) {
        super(mView);
    }

    public void getActivityallPlannedData(Map<String,Object> map) {
        ApiModel.getActivityWangPerson(map, new ResultCallBack<HomeDetailsusericonBean>() {
            @Override
            public void onSuccess(HomeDetailsusericonBean data) {
                if(data.isSuccess()){
                    mView.getAdapter().setNewData(data.getData());
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
    }
}
