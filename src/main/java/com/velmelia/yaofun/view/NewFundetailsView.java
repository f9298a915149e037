/*
 * Receives a parsed NewFundetailsBean on success or a message string on failure;
 * NewFundetailsPresenter calls it.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.NewFundetailsBean;

public interface NewFundetailsView extends BaseView {
    void newFundetailsSuccess(NewFundetailsBean bean);
    void newFundetailsFail(String msg);
}
