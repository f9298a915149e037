/*
 * Presenter for the meeting-place list. Given a user group id, it asks ApiModel for that group's
 * places and puts the result into the view's adapter.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.ActivityPlaceActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//聚会地点
public class ActivityPlacePresenter extends BasePresenter<ActivityPlaceActivity> {
    public ActivityPlacePresenter(ActivityPlaceActivity view) {
        super(view);
    }

    //活动地点获取
    public void getStrongholdallGroupDataData(String user_group_id) {
        Map<String, Object> params = new HashMap<>();
        // The user group id is the only request parameter, so the places returned depend only on
        // it.
        params.put("user_group_id", user_group_id);
        ApiModel.getStrongholdallGroupDataData(params, new ResultCallBack<BaseBean<List<MeetingPlaceBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MeetingPlaceBean>> bean) throws IOException {
                if (bean.isSuccess()) {
                    // setNewData replaces the list rather than appending to it, so each call shows
                    // only the latest result from the server.
                    mView.getmAdapter().setNewData(bean.getData());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
                // The response is logged with an empty tag after both branches, so it is logged
                // whether or not the server reports success.
                Log.i("", "onSuccess: " + bean.toString());
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
