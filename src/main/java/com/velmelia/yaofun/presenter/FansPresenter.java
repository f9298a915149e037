/*
 * Lists the signed-in user's fans and lets the user follow or unfollow any of them from that list.
 * The list request sends the user's id with an empty parameter map, and the reply's data goes to
 * the adapter in one setNewData call. The follow calls send other_id and, on a reply with the
 * success flag set, change has_follow on the row at the given index and redraw the list. A reply
 * without the flag toasts the server message.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.FansActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FollowBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FansPresenter extends BasePresenter<FansActivity> {

    public FansPresenter(FansActivity mView) {
        super(mView);
    }

    /**
     * Does nothing when no one is signed in; MyApp.user is read only after hasLogin() returns
     * true.
     */
    public void getFans() {
        if (MyApp.hasLogin()) {
            ApiModel.getFans(MyApp.user.get_id(), new HashMap<>(), new ResultCallBack<FollowBean>() {
                @Override
                public void onSuccess(FollowBean bean) throws IOException {
                    // FollowBean exposes success, data and msg as fields, not through the getters
                    // that BaseBean uses.
                    if (bean.success) {
                        mView.getAdapter().setNewData(bean.data);
                    } else {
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
     * index is looked up again when the reply arrives, so it must still point at the same fan
     * then. For example, tapping row 3 sets has_follow on whatever item sits at data[3] at reply
     * time.
     */
    public void addFollows(String other_id, final int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("other_id", other_id);
        ApiModel.addFollows(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    mView.getAdapter().getData().get(index).has_follow=true;
                    // Only one field of an item changed in place, so the whole adapter is told to
                    // redraw; the list is not fetched again.
                    mView.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Mirror of addFollows: same other_id parameter and the same index rule, but a successful
     * reply sets has_follow to false.
     */
    public void deleteFollows(String other_id, final int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("other_id", other_id);
        ApiModel.deleteFollows(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    mView.getAdapter().getData().get(index).has_follow=false;
                    mView.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


}
