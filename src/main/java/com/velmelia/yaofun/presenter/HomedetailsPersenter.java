/*
 * Fetches an activity's details, posts a comment, and fetches the comment list, each through one
 * ApiModel call whose reply goes to the inherited mView. The details request checks the BaseBean
 * success flag: a successful reply reaches the view, and otherwise only a toast with the server
 * message appears. The comment requests pass their results on without such a check, and the
 * comment-list request returns raw text rather than a parsed bean.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.HomedetailsView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class HomedetailsPersenter extends BasePresenter<HomedetailsView> {

    public void getHomedetailsdata(String id, HashMap<String, String> map) {
        ApiModel.homedetailsdata(id, map, new ResultCallBack<BaseBean<HomedetailsBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<HomedetailsBean.DataBean> data) {
                // A reply refused by the server never reaches onFailHomedetails, which only
                // receives transport errors, so the view is not notified of a refusal beyond the
                // toast.
                if(data.isSuccess()){
                    mView.onSuccessHomedetails(data);
                }else {
                    ToastUtil.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(String error) {
                mView.onFailHomedetails(error);
            }
        });
    }

    public void getactivitycommentaddData(HashMap<String, String> map) {
        ApiModel.getActivitycommentaddData(map, new ResultCallBack<ActivitycommentaddBean>() {
            @Override
            public void onSuccess(ActivitycommentaddBean data) throws IOException {
                // No success check is made here, so the view has to inspect the bean itself to
                // tell an accepted comment from a refused one.
                mView.onSuccessActivitycommentadd(data);
                Log.i("发布评论", "onSuccess: "+data.toString());
            }

            @Override
            public void onFail(String error) {
                mView.onFailActivitycommentadd(error);
                Log.i("发布评论", "onFail: "+error);
            }
        });
    }
    public void getActivityActivitycommentsData(String id, HashMap<String, String> map) {
        // The result type is the raw ResponseBody, not a parsed bean. A body reads only once, so
        // after logging it the view gets a new body holding the same text.
        ApiModel.getActivityactivitycommentsData(id,map, new ResultCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) throws IOException {
                String body = data.string();
                ForLog.i("解析成功"+body);
                // contentType comes from the original body and is still available after string(),
                // so the rebuilt body keeps the same media type.
                mView.onSuccessActivityactivitycomments(ResponseBody.create(data.contentType(), body));
            }

            @Override
            public void onFail(String error) {
                mView.onFailActivityactivitycomments(error);
            }
        });
    }
}
