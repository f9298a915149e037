/*
 * Receives a BaseBean-wrapped list of GroupBean for the usergrouppthergroupCreateId request, or a
 * message string if that request fails.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupBean;

import java.util.List;

public interface UsergrouppthergroupCreateIdView extends BaseView {
    void usergrouppthergroupCreateIdSuccess(BaseBean<List<GroupBean>> data);
    void usergrouppthergroupCreateIdFail(String msg);
}
