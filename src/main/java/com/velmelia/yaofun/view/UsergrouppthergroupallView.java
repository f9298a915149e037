/*
 * Receives the same BaseBean-wrapped GroupBean list shape as the CreateId variant, or a message
 * string on failure.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupBean;

import java.util.List;

public interface UsergrouppthergroupallView extends BaseView {

    void userGrouppthergroupallIdDataSuccess(BaseBean<List<GroupBean>> data);

    void userGrouppthergroupallIdDataFail(String msg);
}
