/*
 * Loads a group's albums for AlbumFragment and holds the fragment directly instead of going
 * through a base presenter. On a successful response the whole BaseBean wrapper, not just its
 * list, goes to fragment.setData. An unsuccessful response shows the server's message as a toast,
 * and a transport failure is ignored.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.AlbumBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.fragment.AlbumFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.util.HashMap;
import java.util.List;

public class AlbumsPresenter {
    /**
     * Set once in the constructor; every callback writes to this fragment.
     */
    private AlbumFragment fragment;

    public AlbumsPresenter(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    public void getActivitymomentallbyGroupData(String groupId) {
        ApiModel.getactivitymomentallbyGroupData(groupId, new HashMap<String, Object>(), new ResultCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> listAlbumData) {
                if (listAlbumData.isSuccess()) {
                    fragment.setData(listAlbumData);
                } else {
                    ToastUtil.showShort(listAlbumData.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
