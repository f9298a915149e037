/*
 * Success delivers a parsed AutonyBean; failure delivers only a message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.AutonyBean;

public interface AutonymView extends BaseView {
    void getAutonymSuccess(AutonyBean data);
    void getAutonymFail(String msg);
}
