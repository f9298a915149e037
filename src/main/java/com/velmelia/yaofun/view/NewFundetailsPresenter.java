/*
 * Fetches detail data through ApiModel.getGroupDetailData and forwards the outcome to the attached
 * NewFundetailsView, logging each success or failure under the newhome tag after the view has been
 * notified.
 */
package com.velmelia.yaofun.view;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.Map;

public class NewFundetailsPresenter extends BasePresenter<NewFundetailsView> {


    /**
     * The map goes unchanged to the API as request parameters; mView is dereferenced directly in
     * both callbacks, so a view must be attached when the result arrives.
     */
    public void getnewfunDetailData(Map<String, ? extends Object> map) {
        ApiModel.getGroupDetailData(map, new ResultCallBack<NewFundetailsBean>() {
            @Override
            public void onSuccess(NewFundetailsBean data) throws IOException {
                mView.newFundetailsSuccess(data);
                Log.i("newhome", "onSuccess: "+data.toString());
            }

            @Override
            public void onFail(String msg) {

                mView.newFundetailsFail(msg);
                Log.i("newhome", "onFail: "+msg);

            }
        });
    }
}
