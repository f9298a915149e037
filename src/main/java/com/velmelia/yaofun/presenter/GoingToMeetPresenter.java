/*
 * Fetches a list for BeGoingToMeetActivity by id plus a caller-built query map. A successful
 * result is pushed straight into the activity's adapter with setNewData. A non-success body or a
 * failure message leaves the list as it was.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.BeGoingToMeetActivity;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.util.HashMap;

public class GoingToMeetPresenter extends BasePresenter<BeGoingToMeetActivity> {
    public GoingToMeetPresenter(BeGoingToMeetActivity activity) {
        super(activity);
    }

    /**
     * The id and the map reach ApiModel unchanged; this presenter adds no paging or filter keys of
     * its own.
     */
    public void getActivityallPlannedData(String id, HashMap<String, String> map) {
        ApiModel.getActivityallplannedData(id,map, new ResultCallBack<HomeDetailsusericonBean>() {
            @Override
            public void onSuccess(HomeDetailsusericonBean homeDetailsusericonBean) {
                if (homeDetailsusericonBean.isSuccess()){
                    mView.getAdapter().setNewData(homeDetailsusericonBean.getData());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
