/*
 * Loads group albums for MyAlbumRightFragment and, when the body's success field is true, hands
 * the body's data list to the fragment adapter's setNewData. Unlike the BasePresenter subclasses,
 * it keeps its view in its own field, set once by the constructor.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.GroupAlbumBean;
import com.velmelia.yaofun.fragment.MyAlbumRightFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;

public class GroupAlbumPresenter {
    private MyAlbumRightFragment mView;

    public GroupAlbumPresenter(MyAlbumRightFragment mView) {
        this.mView = mView;
    }

    public void getPersonAlbums(){
        // A fresh empty HashMap means no filter or paging keys are sent. A failure message is
        // dropped without any visible response.
        ApiModel.getGroupAlbum(new HashMap<>(), new ResultCallBack<GroupAlbumBean>() {
            @Override
            public void onSuccess(GroupAlbumBean groupAlbumBean) throws IOException {
                if (groupAlbumBean.success) {
                    mView.getAdapter().setNewData(groupAlbumBean.data);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
