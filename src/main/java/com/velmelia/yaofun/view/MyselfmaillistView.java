/*
 * Receives a BaseBean-wrapped list of MailListBean entries for the myselfmaillist request, or a
 * failure message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MailListBean;

import java.util.List;

public interface MyselfmaillistView extends BaseView {
    void myselfmaillistSuccess(BaseBean<List<MailListBean>> data);
    void myselfmaillistFail(String msg);
}
