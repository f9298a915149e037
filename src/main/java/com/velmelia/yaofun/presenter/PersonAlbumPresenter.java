/*
 * Requests album data with an empty parameter map. When the response's success field is true, it
 * replaces the data in the MyAlbumLeftFragment's adapter with the returned list.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.PersonAlbumBean;
import com.velmelia.yaofun.fragment.MyAlbumLeftFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PersonAlbumPresenter {
    private MyAlbumLeftFragment mView;

    public PersonAlbumPresenter(MyAlbumLeftFragment mView) {
        this.mView = mView;
    }

    public void getPersonAlbums( ) {
        // No entries are put in this map, so the request always carries an empty one.
        Map<String,Object> mMap = new HashMap<>();
        ApiModel.getPersonAlbum(mMap,new ResultCallBack<PersonAlbumBean>(){
            @Override
            public void onSuccess(PersonAlbumBean mBean) throws IOException {
                if (mBean.success){
                    // setNewData replaces rather than appends, so each call shows only the latest
                    // response.
                    mView.getAdapter().setNewData(mBean.data);
                }
            }

            @Override
            public void onFail(String mMessage) {

            }
        });
    }
}
