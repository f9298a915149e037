/*
 * Fetches the list of people for one activity id and loads it into the activity's adapter when the
 * response reports success.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.WantToPersonActivity;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.util.HashMap;

public class WantToPersonPresenter extends BasePresenter<WantToPersonActivity> {
    public WantToPersonPresenter(WantToPersonActivity mView) {
        super(mView);
    }

    /**
     * The id is written into the caller's map under "activity_id", replacing any earlier value for
     * that key, so the same map object comes out of this method changed.
     */
    public void getActivityWantToPerson(String id, HashMap<String, String> map) {
        map.put("activity_id", id);
        ApiModel.getActivityWantToPerson(map, new ResultCallBack<HomeDetailsusericonBean>() {
            @Override
            public void onSuccess(HomeDetailsusericonBean homeDetailsusericonBean) {
                // A non-success response leaves the adapter's current contents untouched;
                // otherwise setNewData replaces them with the returned list.
                if (homeDetailsusericonBean.isSuccess()) {
                    mView.getAdapter().setNewData(homeDetailsusericonBean.getData());
                }
            }

            @Override
            public void onFail(String meg) {

            }

        });

    }
}
