/*
 * Serves the real-name verification screen: it fetches verification data, submits the form as a
 * prepared request body and uploads an image. upImage passes the uploaded image's data to setImage
 * when the server reports success. realName passes its whole response to getAutonymSuccess without
 * checking the success flag, so the view decides what to do. getAutonymData only logs a successful
 * response and reports failure through getAutonymFail.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.AutonymActivity;
import com.velmelia.yaofun.bean.AutonyBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

public class AutonymPresenter extends BasePresenter<AutonymActivity> {

    public AutonymPresenter(AutonymActivity activity) {
        super(activity);
    }

    public void getAutonymData(Map<String, ? extends Object> map) {
        ApiModel.autonymtailsdata(map, new ResultCallBack<AutonyBean>() {
            @Override
            public void onSuccess(AutonyBean autonyBean) {
                ForLog.e("请求成功");
                Log.i("实名验证", "onSuccess: "+autonyBean.toString());
            }

            @Override
            public void onFail(String msg) {
                mView.getAutonymFail(msg);
            }
        });
    }

    /**
     * The caller builds the body, so field names and encoding are decided there. A failure is
     * toasted rather than passed to the view.
     */
    public void realName(RequestBody body) {
        ApiModel.realName(body, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                mView.getAutonymSuccess(baseBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * path is passed through as given. An unsuccessful upload toasts the server's message and
     * leaves the current image alone, because setImage is not called.
     */
    public void upImage(String path) {
        ApiModel.upImage(mView,path, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean uploadPickBean) throws IOException {
                if (uploadPickBean.isSuccess()) {
                    mView.setImage(uploadPickBean.getData());
                } else {
                    ToastUtil.showShort(uploadPickBean.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
