/*
 * Receives either a parsed AdoneBean on success or a failure message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.AdoneBean;

public interface AdoneView extends BaseView {
    void getAdoneSuccess(AdoneBean data);

    void getAdoneFail(String msg);
}
