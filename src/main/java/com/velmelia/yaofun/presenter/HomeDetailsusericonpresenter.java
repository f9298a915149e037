/*
 * Two request methods each pass the caller's map to one ApiModel call and route the reply to the
 * inherited view: a non-null bean goes to the matching success method, and an error string goes to
 * the matching fail method. mView is read when the reply arrives, not when the request is made.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.HomeDetailsusericonView;

import java.util.HashMap;

public class HomeDetailsusericonpresenter extends BasePresenter<HomeDetailsusericonView> {
    public void getActivityallPlannedData (String id, HashMap<String, String> map) {
        ApiModel.getActivityallplannedData(id, map, new ResultCallBack<HomeDetailsusericonBean>() {
            @Override
            public void onSuccess(HomeDetailsusericonBean data) {
                // A null bean is dropped without notifying the view, so in that case neither the
                // success nor the fail method is called.
                if (data != null) {
                    mView.onSuccessHomeDetailsusericons(data);
                }
            }

            @Override
            public void onFail(String error) {
                mView.onFailHomeDetailsusericon(error);
            }
        });
    }

    public void getUsergroupuserallnormalData(HashMap<String,String> map){
        ApiModel.getUsergroupuserallnormalData( map, new ResultCallBack<GroupUserersimgBean>() {
            @Override
            public void onSuccess(GroupUserersimgBean data) {
                if (data != null) {
                    mView.onSuccessUsergroupuserallnormal(data);
                }
            }

            @Override
            public void onFail(String error) {
                mView.onFailUsergroupuserallnormal(error);
            }
        });

    }
}
