/*
 * Fetches Adone data with the caller's parameter map and passes the whole AdoneBean to
 * AdoneView.getAdoneSuccess, but only when the response reports success; an unsuccessful response
 * or a failure gives the view no callback at all.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.AdoneBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.AdoneView;

import java.util.Map;

public class AdonePresenter extends BasePresenter<AdoneView> {
    public void getAdoneData(Map<String, ? extends Object> map) {
        ApiModel.getAdoneData(map, new ResultCallBack<AdoneBean>() {
            @Override
            public void onSuccess(AdoneBean adoneData) {
                if (adoneData.isSuccess()) {
                    mView.getAdoneSuccess(adoneData);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
