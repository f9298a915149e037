/*
 * Sends an activity comment built from the caller's string map and reports the outcome to
 * AsktellView. Every response body goes to getAsktelSuccess without a check of its success flag,
 * so the view has to inspect it. Failures go to getAsktelFail. Both outcomes are also logged under
 * the tag meaning "publish comment".
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.AsktellView;

import java.io.IOException;
import java.util.HashMap;

public class AsktellPresenter extends BasePresenter<AsktellView> {
    public void getactivitycommentaddData(HashMap<String, String> map) {
        ApiModel.getActivitycommentaddData(map, new ResultCallBack<ActivitycommentaddBean>() {
            @Override
            public void onSuccess(ActivitycommentaddBean activitycommentadd) throws IOException {
                mView.getAsktelSuccess(activitycommentadd);
                Log.i("发布评论", "onSuccess: "+activitycommentadd.toString());
            }

            @Override
            public void onFail(String msg) {
                mView.getAsktelFail(msg);
                Log.i("发布评论", "onFail: "+msg);
            }
        });
    }
}
