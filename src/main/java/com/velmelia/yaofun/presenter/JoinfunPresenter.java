/*
 * Handles group recommendations and membership: two lookups that return recommendation beans,
 * adding to a group, and quitting one. Each passes the caller's map to one ApiModel call. Every
 * reply goes to the inherited view without a success-flag check, except that a successful quit is
 * only logged and never reported to the view. Adding and quitting share the same failure method,
 * groupuseroutFail.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.RegisterrecommendBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.JoinfunView;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class JoinfunPresenter extends BasePresenter<JoinfunView> {
    public void getregisterrecommendgroupData(Map<String,?>map) {
        ApiModel.getregisterrecommendgroupData(map, new ResultCallBack<RegisterrecommendBean>() {
            @Override
            public void onSuccess(RegisterrecommendBean data) throws IOException {
                ForLog.e("请求成功"+data.toString());
                mView.onJoinfunSuccess(data);
            }

            @Override
            public void onFail(String error) {
                mView.onJoinfunFail(error);
            }
        });
    }

    public void getJoinusergroupDatas(Map<String,?> map) {
        ApiModel.getJoinusergroupData(map, new ResultCallBack<JoinFunRecommendBean>() {
            @Override
            public void onSuccess(JoinFunRecommendBean data) throws IOException {
                ForLog.e("请求成功"+"dudu"+data.toString());
                mView.onJoingroupfunSuccess(data);
            }

            @Override
            public void onFail(String error) {
                mView.onJoingroupFail(error);
            }
        });

    }

    public void getusergroupaddData(Map<String,?> map) {
        // The reply is the raw ResponseBody and the view receives it unread; the toString in the
        // log prints the object, not its content, so it does not consume the body.
        ApiModel.getusergroupaddData(map, new ResultCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) throws IOException {
                mView.groupuseroutSuccess(data);
                Log.i("newhome", "onSuccess: "+data.toString());
            }

            @Override
            public void onFail(String error) {
                mView.groupuseroutFail(error);
                Log.i("newhome", "onFail: "+error);
            }
        });
    }

    public void quitGroup(Map<String,?> map) {
        ApiModel.quitGroup(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws IOException {
                // Only logged, so the view is not told that the quit succeeded.
                Log.i("newhome", "onSuccess: "+data.toString());
            }

            @Override
            public void onFail(String error) {
                // Shares groupuseroutFail with the add request, so the callback alone does not
                // tell the view which of the two failed.
                mView.groupuseroutFail(error);
                Log.i("newhome", "onFail: "+error);
            }
        });
    }
}
