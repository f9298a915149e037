/*
 * Fetches a list of groups for a header value plus a query map. When the server flags success it
 * passes the whole BaseBean to the view's usergrouppthergroupCreateIdSuccess; otherwise it toasts
 * the server message.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.UsergrouppthergroupCreateIdView;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * There is no constructor. mView comes from com.velmelia.yaofun.base.BasePresenter, not the
 * core.basic base used by other presenters.
 */
public class UsergrouppthergroupCreateIdPresenter extends BasePresenter<UsergrouppthergroupCreateIdView> {

    /**
     * headre is forwarded untouched to ApiModel along with the map, and the view receives the
     * wrapper bean rather than the unwrapped list, so it reads the groups out itself.
     */
    public void getUsergrouppthergroupCreateIdData(String headre, Map<String, ?> map) {
        ApiModel.getUsergrouppthergroupCreateIdData(headre, map, new ResultCallBack<BaseBean<List<GroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GroupBean>> homeBean) throws IOException {
                if (homeBean.isSuccess()) {
                    mView.usergrouppthergroupCreateIdSuccess(homeBean);
                } else {
                    ToastUtil.showShort(homeBean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {
                // Failures are only logged under the "newhome" tag; the view gets no callback in
                // this case.
                Log.i("newhome", "onFail: " + meg);
            }
        });
    }
}
