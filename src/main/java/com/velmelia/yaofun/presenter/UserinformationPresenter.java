/*
 * Requests user information from a query map and forwards the result to the view: the full
 * UserBean on success, the server message on failure. With no constructor, it relies on the base
 * presenter's mView being set before the response arrives.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.UserinformationView;

import java.io.IOException;
import java.util.Map;

public class UserinformationPresenter  extends BasePresenter<UserinformationView>{

    public void getUserinformationData(  Map<String, ?> map) {
        ApiModel.getUserinformationData(  map, new ResultCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) throws IOException {
                // No isSuccess check is made here; the view receives the bean as is and decides
                // what to do with it.
                mView.getUserinformationSuccess(userBean);
            }

            @Override
            public void onFail(String meg) {
                mView.getUserinformationFail(meg);

            }
        });

    }
}
