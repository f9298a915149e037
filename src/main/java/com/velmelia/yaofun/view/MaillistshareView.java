/*
 * Success carries a UsermaillistuserBean; failure carries only a message string from the request.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.UsermaillistuserBean;

public interface MaillistshareView extends BaseView {
    void maillistshareSuccess(UsermaillistuserBean data);
    void maillistshareFail(String msg);
}
