/*
 * Receives the raw, unparsed okhttp ResponseBody on success, or a failure message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;

import okhttp3.ResponseBody;

public interface AlbumView extends BaseView {
    void getAlbumSuccess(ResponseBody data);

    void getAlbumFail(String msg);
}
