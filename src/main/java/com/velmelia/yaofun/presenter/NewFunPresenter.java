/*
 * Bridges three ApiModel requests to a NewFunView. Each public method passes the caller's map to
 * one request and forwards the parsed bean from the callback to the matching view method through
 * the mView field inherited from BasePresenter. Results arrive later in ResultCallBack methods,
 * not as return values, so the view must still be attached when a response comes back.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.NewFunView;

import java.io.IOException;
import java.util.Map;

public class NewFunPresenter extends BasePresenter<NewFunView> {
    public void getNewFunData(Map<String,?extends Object> map) {
        ApiModel.getUsergrouprecommendbytabData(map,new ResultCallBack<QuanziBean>(){

            @Override
            public void onSuccess(QuanziBean quanziBean) throws IOException {
                // toString is called on the bean before the view is reached, so the bean must be
                // non-null here or neither view method runs.
                ForLog.e("请求成功"+quanziBean.toString());
                mView.onNewFunSuccess(quanziBean);
            }

            @Override
            public void onFail(String mMessage) {
                mView.onNewFunFail(mMessage);
            }
        });
    }

    public void getCheckticketData(Map<String, ?extends Object> map) {
        ApiModel.getCheckticketData(map,new ResultCallBack<InspectticketsBean.DataBean>(){
            @Override
            public void onSuccess(InspectticketsBean.DataBean mBean) {
                // String concatenation with mBean, unlike the toString call in getNewFunData,
                // tolerates a null bean and logs "null".
                ForLog.e("请求成功"+mBean);
                mView.onCheckticketSuccess(mBean);
            }

            @Override
            public void onFail(String mMessage) {
                mView.onCheckticketFail(mMessage);
            }
        });
    }

    public void getBannermapData(Map<String, ?extends Object> map) {
        ApiModel.getbannermapData(map, new ResultCallBack<FristBannerBean>() {
            @Override
            public void onSuccess(FristBannerBean mBean) throws IOException {
                ForLog.e("11请求成功"+mBean);
                // Only a successful banner response reaches the view, through
                // onFristbannerSuccess.
                mView.onFristbannerSuccess(mBean);
            }

            @Override
            public void onFail(String mMessage) {

            }
        });

    }
}
