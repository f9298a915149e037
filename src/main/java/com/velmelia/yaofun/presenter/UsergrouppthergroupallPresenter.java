/*
 * Loads a list of groups through ApiModel.joinGroup and puts it straight into the JoinfunFragments
 * adapter. A non-success response toasts the server message, and failures are only logged.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.fragment.JoinfunFragments;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.UsergrouppthergroupallView;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class UsergrouppthergroupallPresenter extends BasePresenter<UsergrouppthergroupallView> {
    /**
     * This field hides the mView inherited from the base presenter, so the callbacks below talk to
     * the fragment passed to the constructor rather than to a UsergrouppthergroupallView.
     */
    private JoinfunFragments mView;

    public UsergrouppthergroupallPresenter(JoinfunFragments mView) {
        this.mView = mView;
    }

    public void getUserGrouppthergroupallIdData(String headre, Map<String, ?> map) {
        ApiModel.joinGroup(headre, map, new ResultCallBack<BaseBean<List<GroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GroupBean>> homeBean) throws IOException {
                if (homeBean.isSuccess()) {
                    // setNewData replaces whatever the adapter held with this response's list.
                    mView.getCreatefunAdapter().setNewData(homeBean.getData());
                } else {
                    ToastUtil.showShort(homeBean.getMsg());
                }
            }


            @Override
            public void onFail(String meg) {
                Log.i("newhome", "onFail: " + meg);
            }
        });
    }
}
