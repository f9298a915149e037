/*
 * Loads three sets of data for a PersonalhomepageView: a user's details by id, the
 * joined-and-created data, and the groups of a user given by id. Each method forwards the caller's
 * map to one ApiModel request and passes the parsed bean or failure message to the matching view
 * method through the inherited mView. Only the details request checks its bean for null. The other
 * two pass the bean on as received and log it under the newhome tag.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.base.UserdetailBean;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.usergroupothergroupAllBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.PersonalhomepageView;

import java.io.IOException;
import java.util.Map;

public class PersonalhomepagePreenter extends BasePresenter<PersonalhomepageView> {
    public void getApiuserdetailData(String user_id, Map<String, Object> map) {
        ApiModel.getApiuserdetailData(user_id, map, new ResultCallBack<UserdetailBean>() {
            @Override
            public void onSuccess(UserdetailBean mBean) {
                // A null details bean reaches neither view method: success is skipped, and onFail
                // is not called.
                if (mBean != null) {
                    mView.onSuccessApiuserdetail(mBean);
                }
            }

            @Override
            public void onFail(String mMessage) {
                mView.onFailApiuserdetail(mMessage);

            }
        });
    }

    /**
     * Same request and view calls as NewHomePresenter.getmyJoinandcreateData, but without the
     * onNetWordFail override, and with logging added.
     */
    public void getmyJoinandcreateData(Map<String, ?extends Object> map) {
        ApiModel.getmyjoinandcreateData(map,new ResultCallBack<MyjoinandcreateBean>(){

            @Override
            public void onSuccess(MyjoinandcreateBean mBean) throws IOException {
                mView.myjoinandcreateSuccess(mBean);
                Log.i("newhome", "onSuccess: "+mBean);
            }

            @Override
            public void onFail(String mMessage) {
                mView.myjoinandcreateFail(mMessage);
                Log.i("newhome", "onFail: "+mMessage);
            }
        });
    }

    public void getusergroupothergroupAllData(String user_id, Map<String, ?extends Object> map) {
        ApiModel.getusergroupothergroupAllData(user_id,map,new ResultCallBack<usergroupothergroupAllBean>(){

            @Override
            public void onSuccess(usergroupothergroupAllBean mBean) throws IOException {
                // The view is called before the log line, so the log's string conversion of the
                // bean cannot keep the view from being updated.
                mView.usergroupothergroupAllSuccess(mBean);
                Log.i("newhome", "onSuccess: "+mBean);
            }

            @Override
            public void onFail(String mMessage) {
                mView.usergroupothergroupAllFail(mMessage);
                Log.i("newhome", "onFail: "+mMessage);
            }
        });
    }


}
