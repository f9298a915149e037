/*
 * Refreshes the profile of the user held in MyApp.user and counts their not-yet-begun activities
 * for a MeFragment. Both methods send nothing while MyApp.user is null. A successful detail
 * response replaces MyApp.user, saves it as JSON under the user_loin key through SPUtils, and then
 * updates the fragment's counts and info, in that order.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.fragment.MeFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.google.gson.Gson;

public class PersonPagePresenter {
    private int pages = 1;
    private MeFragment mView;

    public PersonPagePresenter(MeFragment mView) {
        this.mView = mView;
    }

    public void getUserInfo() {
        if (MyApp.user != null) {
            // The id comes from the shared MyApp.user, and the parameter map is null.
            ApiModel.getUserDetail(MyApp.user.get_id(), null, new ResultCallBack<BaseBean<UserBean>>() {
                @Override
                public void onSuccess( BaseBean<UserBean> mBean) {
                    if (mBean.isSuccess()) {
                        // Replacing the shared MyApp.user first means later getUserInfo calls
                        // request the id from the new bean.
                        MyApp.user = mBean.getData();
                        // The bean is stored as Gson JSON under user_loin, so the saved copy
                        // matches what was just put in MyApp.user.
                        new SPUtils(mView.getContext()).set("user_loin", new Gson().toJson(mBean.getData()));
                        mView.setCount(mBean.getData());
                        mView.setinfo();
                    }
                }

                @Override
                public void onFail(String mMessage) {

                }
            });
        }
    }

    public void getMyActivity() {
        if (MyApp.user != null) {
            ApiModel.getActivityMyinnotbeginData(null, new ResultCallBack<ActivityMyinnotBegin>() {
                @Override
                public void onSuccess(ActivityMyinnotBegin mBean) {
                    // getData must be non-null. A list of 3 entries gives the label followed by "
                    // 3", and an empty list gives " 0".
                    if (mBean.getData().size()>0){
                        mView.getTv_canjia().setText("待参加 " + mBean.getData().size());
                    }else {
                        mView.getTv_canjia().setText("待参加 " + 0);
                    }



                }

                @Override
                public void onFail(String mMessage) {

                }
            });
        }
    }

}
