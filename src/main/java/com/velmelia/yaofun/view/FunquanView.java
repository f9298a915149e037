/*
 * Receives a QuanziBean on success or a message string on failure.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.QuanziBean;

public interface FunquanView extends BaseView {
    void funquanSuccess(QuanziBean data);
    void funquanfunFail(String msg);

}
