/*
 * Loads a bill list with an empty parameter map into BillActivity's adapter. setNewData replaces
 * any rows already shown.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.BillActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.BillBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class BillPersenter extends BasePresenter<BillActivity> {
    public BillPersenter(BillActivity activity) {
        super(activity);
    }

    public void getBill(){
        ApiModel.getBills(new HashMap<String, Object>(), new ResultCallBack<BaseBean<List<BillBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BillBean>> billBean) throws IOException {
                    // The data is set without a check of the body's success flag, so an
                    // unsuccessful response also replaces the list. A transport failure only shows
                    // a toast.
                    mView.getAdapter().setNewData(billBean.getData());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
}
}
