/*
 * Runs a user search for a fragment, using the fragment's context for the request, and routes the
 * outcome to the fragment's success or failure method.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.UserSearchBean;
import com.velmelia.yaofun.fragment.UserSearchFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.util.Map;

public class UserSearchPresenter {
    private UserSearchFragment mView;

    public UserSearchPresenter(UserSearchFragment mView) {
        this.mView = mView;
    }

    public void getUserSearchData(Map<String, ?> map) {
        // mView.getContext() is read when the search starts, so the fragment must be attached at
        // that moment or the context may be null.
        ApiModel.userSearchdata(mView.getContext(), map, new ResultCallBack<UserSearchBean>() {


            @Override
            public void onSuccess(UserSearchBean userSearchBean) {
                mView.getUserSearchDataSuccess(userSearchBean);
            }

            @Override
            public void onFail(String meg) {
                mView.getUserSearchDataFail(meg);

            }

            @Override
            public void onNetWordFail(Throwable thr) {
                // A network error reaches the same failure method as a server failure, with an
                // empty message because there is no server text to show.
                mView.getUserSearchDataFail("");
            }
        });

    }
}
