/*
 * Backs the create-group screen: it uploads picked images one at a time and checks a proposed
 * group name with the server before the view moves on. Each call passes its result to a view
 * method only when the reply's success flag is set, and otherwise toasts the server message. A
 * failed single upload shows its message as a long toast, while a failed name check uses a short
 * one.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateFunPresenter extends BasePresenter<CreateFunActivity> {
    public CreateFunPresenter(CreateFunActivity mView) {
        super(mView);
    }

    /**
     * The local path is passed back together with the server's result, so the view can pair the
     * picture it shows with what the server stored for it.
     */
    public void upImage(String path) {
        ApiModel.upImage(path, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.setMData(path,bean.getData());
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showLong(message);
            }

            // This override only delegates to super, so a network failure behaves exactly as
            // ResultCallBack's own handling defines.
            @Override
            public void onNetWordFail(Throwable e) {
                super.onNetWordFail(e);
            }
        });
    }

    //检查group名字
    public void checkGroupName(String groupName){
        Map<String, Object> params = new HashMap<>();
        params.put("group_name",groupName);
        ApiModel.checkGroupName(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // checkGroupName() on the view runs only when the success flag is set; otherwise
                // the server message is shown.
                if (bean.isSuccess()){
                    mView.checkGroupName();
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

    /**
     * Overload of upImage(String): a List argument selects this one, and all images go to the
     * server in a single ApiModel.upImages call.
     */
    public void upImage(List<String> images) {
        ApiModel.upImages(images, new ResultCallBack<BaseBean<List<String>>>() {
            @Override
            public void onSuccess(BaseBean<List<String>> bean) throws IOException {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
