/*
 * Drives a group's introduction screen: it loads group details and the group's meeting places,
 * adds and removes a place, and updates the group's activity notice, each through one ApiModel
 * call. Detail and place-list replies reach the view only when their success flag is set;
 * otherwise the server message is toasted. Add and remove hand the raw BaseBean to the view
 * without checking it. The notice update reports to the user only through toasts.
 */
package com.velmelia.yaofun.presenter;

import android.content.Context;
import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.IntroducView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroducPresneter extends BasePresenter<IntroducView> {
    private Context mContext;

    public IntroducPresneter(Context mContext) {
       
    }
    public void getGroupDetailData(String user_group_id){
        // The group id is the only parameter sent with this request.
        Map map = new HashMap();
        map.put("user_group_id",user_group_id);
        ApiModel.getGroupDetailData(map, new ResultCallBack<NewFundetailsBean>() {
            @Override
            public void onSuccess(NewFundetailsBean data) throws IOException {

                if (data.isSuccess()) {
                    mView.newFundetailsSuccess(data);
                } else {
                    ToastUtil.showShort(data.getMsg());
                }
                Log.i("newhome", "onSuccess: "+data);
            }

            @Override
            public void onFail(String error) {
                // Failures go straight to a toast instead of the view, unlike the place requests,
                // which call newIntroducFail.
                ToastUtil.showShort(error);
            }
        });
    }

    public void getStrongholdallGroupDataData(String user_group_id){
        Map map = new HashMap();
        map.put("user_group_id",user_group_id);
        ApiModel.getStrongholdallGroupDataData(map, new ResultCallBack<BaseBean<List<MeetingPlaceBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MeetingPlaceBean>> data) throws IOException {
                if (data.isSuccess()) {
                    mView.newIntroducSuccess(data);
                } else {
                    ToastUtil.showShort(data.getMsg());
                }
                Log.i("", "onSuccess: "+data.toString());
            }

            @Override
            public void onFail(String error) {
                mView.newIntroducFail(error);
            }
        });
    }
    public void addPlace(Map<String, Object> map) {
        ApiModel.addStronghold(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws IOException {
                // No success check is made, so the view receives the bean whether or not the
                // server accepted the new place.
                mView.addLocation(data);
            }

            @Override
            public void onFail(String error) {
                mView.newIntroducFail(error);
            }
        });
    }

    /**
     * position is not sent to the server; the callback captures it and hands it back with the
     * reply so the view can remove the matching row.
     */
    public void removePlace(Map<String, Object> map, int position) {
        ApiModel.deleteStronghold(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws IOException {
                mView.removeLocation(data, position);
            }

            @Override
            public void onFail(String error) {
                mView.newIntroducFail(error);
            }
        });
    }
    /**
     * The group id goes to ApiModel as its own argument, while the map carries only the new notice
     * text.
     */
    public void updataGroupNumber(String user_group_id,String new_activity_notice){
        Map map = new HashMap();
        map.put("new_activity_notice",new_activity_notice);
        ApiModel.updataGroup(user_group_id, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws IOException {
        if(data.isSuccess()) {
            ToastUtil.showShort("添加成功");
        }else {
            ToastUtil.showShort(data.getMsg());
        }
        // Logged after either branch, so refused replies are recorded as well.
        Log.i("newhome", "onSuccess: "+data.toString());
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showShort(error);
            }
        });
    }
}
