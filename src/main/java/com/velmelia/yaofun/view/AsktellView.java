/*
 * Reports a request's outcome: an ActivitycommentaddBean on success, or a message string on
 * failure.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;

public interface AsktellView extends BaseView {
    void getAsktelSuccess(ActivitycommentaddBean data);

    void getAsktelFail(String msg);
}
