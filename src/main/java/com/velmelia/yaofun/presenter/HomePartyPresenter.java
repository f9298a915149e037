/*
 * Loads party data for HomePartyFragment through ApiModel, using the fragment's Context for the
 * request, and hands a successful result to the fragment. On success, failure and network failure
 * alike it calls finishLoadMore on the fragment's refresh control, so the load-more indicator
 * stops whatever the outcome.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.fragment.page.HomePartyFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.Map;

public class HomePartyPresenter {

    /**
     * Held directly rather than through a BasePresenter, and set once by the constructor.
     */
    private HomePartyFragment mView;

    public HomePartyPresenter(HomePartyFragment mView){
        this.mView = mView;
    }
    public void getNotgroupbygroupData(Map<String,?>map){
        ApiModel.getnotgroupbygroupData(mView.getContext(), map, new ResultCallBack<ActivityMyinnotBegin>() {
            @Override
            public void onSuccess(ActivityMyinnotBegin data) throws IOException {
                mView.partySuccess(data);
                mView.getSmart_refre().finishLoadMore();
            }

            @Override
            public void onFail(String error) {
                mView.getSmart_refre().finishLoadMore();
            }

            @Override
            public void onNetWordFail(Throwable e) {
                mView.getSmart_refre().finishLoadMore();
            }
        });
    }

}
