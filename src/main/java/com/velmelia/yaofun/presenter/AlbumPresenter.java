/*
 * Requests every album of one group by its id, with an empty parameter map, for a screen that
 * implements AlbumView. Of the two outcomes, only a failure reaches the view, as the message
 * passed to getAlbumFail.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.AlbumBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.AlbumView;

import java.util.HashMap;
import java.util.List;

public class AlbumPresenter extends BasePresenter<AlbumView> {
    /**
     * 分组的全部相册
     */
    public void getActivitymomentallbyGroupData(String groupId) {
        ApiModel.getactivitymomentallbyGroupData(groupId, new HashMap<String, Object>(), new ResultCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> listAlbumData) {
            }

            @Override
            public void onFail(String msg) {
                mView.getAlbumFail(msg);
            }
        });
    }
}
