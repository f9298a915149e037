/*
 * Lists the users the signed-in user follows and lets the user unfollow them, or follow them
 * again, from that list. Fetching sends the user's id with an empty parameter map and passes the
 * reply's data to the adapter. The follow and unfollow calls send other_id and, when the reply's
 * success flag is set, set has_follow on the row at the given index and refresh the adapter.
 * Otherwise the server message is toasted.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.FollowActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FollowBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FollowPresenter extends BasePresenter<FollowActivity> {

    public FollowPresenter(FollowActivity mView) {
        super(mView);
    }

    /**
     * The request is skipped entirely when hasLogin() is false; MyApp.user is touched only after
     * that check passes.
     */
    public void getFollows(){
        if (MyApp.hasLogin()){
            ApiModel.getFollows(MyApp.user.get_id(), new HashMap<>(), new ResultCallBack<FollowBean>() {
                @Override
                public void onSuccess(FollowBean bean) throws IOException {
                    if (bean.success){
                        // No page key is sent, so the adapter receives the whole list the server
                        // returns for this user in one call.
                        mView.getAdapter().setNewData(bean.data);
                    }else {
                        ToastUtil.showShort(bean.msg);
                    }
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
    }

    /**
     * The row is found again by index when the reply arrives, so index must still name the same
     * user. For example, tapping row 2 marks data[2] as followed.
     */
    public void addFollows(String other_id, final int index){
        Map<String, Object> params = new HashMap<>();
        params.put("other_id",other_id);
        ApiModel.addFollows(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    // The item is changed in place and the whole list is redrawn; nothing reloads
                    // the list from the server.
                    mView.getAdapter().getData().get(index).has_follow=true;
                    mView.getAdapter().notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Same request shape as addFollows but sent through deleteFollows; a successful reply clears
     * has_follow on the row at index.
     */
    public void deleteFollows(String other_id, final int index){
        Map<String, Object> params = new HashMap<>();
        params.put("other_id",other_id);
        ApiModel.deleteFollows(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.getAdapter().getData().get(index).has_follow=false;
                    mView.getAdapter().notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
