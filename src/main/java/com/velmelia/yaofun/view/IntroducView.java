/*
 * Callbacks for loading meeting places and detail data, plus the responses to adding a location,
 * removing one and adding a description.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;

import java.util.List;

public interface IntroducView extends BaseView {
    void newIntroducSuccess(BaseBean<List<MeetingPlaceBean>> bean);
    void newIntroducFail(String msg);

    void newFundetailsSuccess(NewFundetailsBean bean);
    void newFundetailsFail(String msg);

    void addLocation(BaseBean bean);

    /**
     * Passes the position of the removed entry along with the response bean.
     */
    void removeLocation(BaseBean bean, int position);

    void addDes(BaseBean bean);
}
