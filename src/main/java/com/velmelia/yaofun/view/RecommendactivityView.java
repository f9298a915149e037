/*
 * Receives a RecommendactivityBean when the request succeeds, or a failure message string when it
 * fails.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.RecommendactivityBean;

public interface RecommendactivityView extends BaseView {
    void recommendactivitySuccess(RecommendactivityBean data);
    void recommendactivityFail(String msg);
}
