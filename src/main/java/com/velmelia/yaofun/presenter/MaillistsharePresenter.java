/*
 * Loads a user list with the caller's map and forwards the bean to maillistshareSuccess, or the
 * error to maillistshareFail, on the inherited view. No null or success check is made, so a null
 * or refused reply still arrives through the success method.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.UsermaillistuserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.MaillistshareView;

import java.util.Map;

public class MaillistsharePresenter extends BasePresenter<MaillistshareView> {
    public void getUsermaillistuserData (Map<String,?> map){
        ApiModel.getuserMaillistuserData( map, new ResultCallBack<UsermaillistuserBean>() {
            @Override
            public void onSuccess(UsermaillistuserBean data) {
                mView.maillistshareSuccess(data);
            }

            @Override
            public void onFail(String error) {
                mView.maillistshareFail(error);
            }
        });
    }
}
