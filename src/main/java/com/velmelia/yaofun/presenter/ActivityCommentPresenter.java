/*
 * Presenter for the activity comment screen. When a user is present, it asks ApiModel for all
 * activities with a null parameter map. On success it only reads isSuccess on the response, and it
 * ignores failures.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.ActivityCommentActivity;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

//得到所有的活动
public class ActivityCommentPresenter extends BasePresenter<ActivityCommentActivity> {
    public ActivityCommentPresenter(ActivityCommentActivity view) {
        super(view);
    }

    //得到所有的活动
    public void allActivitys() {
        // When MyApp.user is null, no request is sent and the method does nothing.
        if(MyApp.user != null) {
            ApiModel.getAllActvitys(null, new ResultCallBack<ActivityMyinnotBegin>() {
                @Override
                public void onSuccess(ActivityMyinnotBegin bean) {
                    bean.isSuccess();
                }

                @Override
                public void onFail(String msg) {
                }
            });
        }
    }
}
