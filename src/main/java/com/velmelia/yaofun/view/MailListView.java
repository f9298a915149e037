/*
 * Receives a BaseBean-wrapped list of MailListBean entries on success, or a failure message
 * string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MailListBean;

import java.util.List;

public interface MailListView extends BaseView {
    void mail_list_userSuccess(BaseBean<List<MailListBean>> data);
    void mail_list_userFail(String msg);
}
