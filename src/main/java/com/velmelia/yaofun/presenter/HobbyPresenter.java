/*
 * Loads every hobby option for HobbyActivity with an empty parameter map. A successful body's list
 * goes to the hobby adapter's setNewData, and a failure body toasts its message. Transport
 * failures show nothing and leave the adapter's current data in place.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.HobbyActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.HobbyBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class HobbyPresenter extends BasePresenter<HobbyActivity> {
    public HobbyPresenter(HobbyActivity activity) {
        super(activity);
    }

    public void getList() {
        ApiModel.getAllHobbys(new HashMap<>(), new ResultCallBack<BaseBean<List<HobbyBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HobbyBean>> listBaseBean) throws IOException {
                // This flag alone decides between filling the list and showing the server's
                // message; the list is passed through unfiltered.
                if (listBaseBean.isSuccess()){
                    mView.getHobbyAdapter().setNewData(listBaseBean.getData());
                }else {
                    ToastUtil.showShort(listBaseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
