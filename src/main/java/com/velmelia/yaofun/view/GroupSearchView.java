/*
 * Callbacks a presenter calls with a GruopSearchBean result, or with a failure message.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.GruopSearchBean;

public interface GroupSearchView extends BaseView {


    void getGruopSearchDataSuccess(GruopSearchBean data);

    void getGruopSearchDataFail(String msg);
}
