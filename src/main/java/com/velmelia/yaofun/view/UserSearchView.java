/*
 * Callbacks a presenter calls with a UserSearchBean result, or with a failure message.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.UserSearchBean;

public interface UserSearchView extends BaseView {

    void getUserSearchDataSuccess(UserSearchBean data);

    void getUserSearchDataFail(String msg);
}
