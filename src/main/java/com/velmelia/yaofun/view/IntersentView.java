/*
 * Receives an InterestBean on success or a failure message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.InterestBean;

public interface IntersentView extends BaseView {
    void onIntersentSuccess(InterestBean data);
    void onIntersentFail(String msg);
}
