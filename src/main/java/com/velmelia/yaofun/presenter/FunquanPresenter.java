/*
 * Loads QuanziBean data through ApiModel.getUsergrouprecommendbytabssonsData using the caller's
 * map, and routes it to the attached FunquanView. A parsed body goes to funquanSuccess and a
 * failure message to funquanfunFail.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.FunquanView;

import java.io.IOException;
import java.util.Map;

public class FunquanPresenter extends BasePresenter<FunquanView> {
    public void getNewFunData(Map<String, ? extends Object> funhome){
        ApiModel.getUsergrouprecommendbytabssonsData(funhome, new ResultCallBack<QuanziBean>() {
            @Override
            public void onSuccess(QuanziBean quanziBean) throws IOException {
                // The bean is logged through toString() before it is forwarded. Its success flag
                // is left for funquanSuccess to check.
                ForLog.e("请求成功"+quanziBean.toString());
                mView.funquanSuccess(quanziBean);
            }

            @Override
            public void onFail(String msg) {
                mView.funquanfunFail(msg);
            }
        });
    }

}
