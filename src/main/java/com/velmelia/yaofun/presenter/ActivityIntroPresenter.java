/*
 * Presenter for the create-activity introduction screen. It uploads images through ApiModel. The
 * single-image overload passes the local path, together with the data the server returns, to the
 * view's addImage. The list overload sends all paths through ApiModel.upImages in one request.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.CreateActivityIntroActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;

//创建活动介绍界面
public class ActivityIntroPresenter extends BasePresenter<CreateActivityIntroActivity> {
    public ActivityIntroPresenter(CreateActivityIntroActivity view) {
        super(view);
    }

    //上传图片
    public void upImage(String path) {
        ApiModel.upImage(path, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // The path captured from the call is paired with bean.getData(), so the view
                    // receives the local file and the server's result for the same image in one
                    // call. A failed upload shows only the server message.
                    mView.addImage(path, bean.getData());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //批量上传图片
    public void upImage(List<String> paths) {
        // Overloads upImage by taking a list of paths. All paths go through ApiModel.upImages in
        // one request, whose reply is typed as a list of strings.
        ApiModel.upImages(paths, new ResultCallBack<BaseBean<List<String>>>() {
            @Override
            public void onSuccess(BaseBean<List<String>> bean) throws IOException {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
