/*
 * Ties a MapNewActivity to the shared BasePresenter by passing it to the superclass constructor;
 * it sends no requests.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.MapNewActivity;
import com.velmelia.yaofun.core.basic.BasePresenter;

public class MapNewPresenter extends BasePresenter<MapNewActivity> {

    public MapNewPresenter(MapNewActivity mView) {
        super(mView);
    }

    public void init() {
    }

}
