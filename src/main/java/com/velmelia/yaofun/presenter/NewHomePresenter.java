/*
 * Loads the user's joined-and-created data and a not-yet-begun list for a NewHomeView, reporting
 * through the inherited mView. Both requests also override onNetWordFail. It turns the Throwable
 * into its toString text and passes it to myjoinandcreateFail, so transport errors reach the view
 * through the same method as failure messages.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.NewHomeView;

import java.io.IOException;
import java.util.Map;

public class NewHomePresenter extends BasePresenter<NewHomeView> {
    public void getmyJoinandcreateData(Map<String,?extends Object> map) {
        ApiModel.getmyjoinandcreateData(map,new ResultCallBack<MyjoinandcreateBean>(){

            @Override
            public void onSuccess(MyjoinandcreateBean mBean) throws IOException {
                mView.myjoinandcreateSuccess(mBean);
            }

            @Override
            public void onFail(String mMessage) {
                mView.myjoinandcreateFail(mMessage);
            }

            @Override
            public void onNetWordFail(Throwable t) {
                mView.myjoinandcreateFail(t.toString());
            }
        });
    }

    public void getNotgroupbygroupData(Map<String,?extends Object> map) {
        // Unlike the other request, this one needs the view's context from getContextAA, so the
        // view must be attached when the call is made, not only when it returns.
        ApiModel.getnotgroupbygroupData(mView.getContextAA(),map,new ResultCallBack<ActivityMyinnotBegin>(){

            @Override
            public void onSuccess(ActivityMyinnotBegin mBean) throws IOException {
                Log.i("newhome", "onSuccess: "+mBean);
            }

            @Override
            public void onFail(String mMessage) {
                // A failure message goes to both the not-begun and the joined-and-created fail
                // handlers, in that order, and is then logged under the newhome tag.
                mView.activityMyinnotBeginFail(mMessage);
                mView.myjoinandcreateFail(mMessage);
                Log.i("newhome", "onFail: "+mMessage);
            }

            @Override
            public void onNetWordFail(Throwable t) {
                mView.myjoinandcreateFail(t.toString());
            }
        });
    }
}
