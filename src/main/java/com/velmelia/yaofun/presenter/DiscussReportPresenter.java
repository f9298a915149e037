/*
 * Runs the report flow: it uploads the chosen images in one request and passes the returned list
 * to the view, then sends a prepared request body as the report. A report reply with the success
 * flag set shows a fixed confirmation toast and closes the screen. Otherwise the server message is
 * toasted, and a failed request toasts its failure message.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.DiscussReportActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;

public class DiscussReportPresenter extends BasePresenter<DiscussReportActivity> {
    public DiscussReportPresenter(DiscussReportActivity mView) {
        super(mView);
    }

    /**
     * All images go in one ApiModel.upImages call, and whatever list the reply holds is handed to
     * setMData as received.
     */
    public void upImages(List<String> images) {
        ApiModel.upImages(images, new ResultCallBack<BaseBean<List<String>>>() {
            @Override
            public void onSuccess(BaseBean<List<String>> bean) throws IOException {
                mView.setMData(bean.getData());
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The caller builds the OkHttp RequestBody; it is passed through here without change.
     */
    public void articleReport(RequestBody body) {
        ApiModel.articleReport(mView, body, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                    if (bean.isSuccess()){
                        ToastUtil.showShort("举报成功");
                        mView.finish();
                    }else {
                        ToastUtil.showShort(bean.getMsg());
                    }
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }
}
