/*
 * Runs a group search for GroupSearchFragment, passing the fragment's Context and the caller's map
 * to ApiModel. A parsed result goes to getGruopSearchDataSuccess. A failure message and a network
 * Throwable both lead to failData.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.GruopSearchBean;
import com.velmelia.yaofun.fragment.GroupSearchFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.util.Map;

public class GroupSearchPresenter {
    private GroupSearchFragment mView;

    public GroupSearchPresenter(GroupSearchFragment mView) {
        this.mView = mView;
    }

    public void groupsearchData(Map<String, ? extends Object> funhome){
        ApiModel.groupSearchdata(mView.getContext(),funhome, new ResultCallBack<GruopSearchBean>() {
            @Override
            public void onSuccess(GruopSearchBean gruopSearchBean) {
                mView.getGruopSearchDataSuccess(gruopSearchBean);
            }

            @Override
            public void onFail(String msg) {
                mView.failData();
            }

            // Overriding onNetWordFail as well routes network errors to the same failData path.
            @Override
            public void onNetWordFail(Throwable throwable) {
                mView.failData();
            }
        });
    }

}
