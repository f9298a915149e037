/*
 * Uploads media for the album screen. One or several image paths are uploaded, and the returned
 * data is handed to the activity through setMData. An album post built as a RequestBody is
 * submitted either to a group album or to the user's own album, and a successful post toasts and
 * closes the screen. The group variant also posts the string event "刷新" for EventBus subscribers
 * that listen for String events. Any response whose isSuccess is false shows the server's message
 * instead.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.UpLoadActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UpLoadPresenter extends BasePresenter<UpLoadActivity> {
    public UpLoadPresenter(UpLoadActivity mView) {
        super(mView);
    }

    /**
     * One path goes in and one UploadPickBean comes back; its data goes to setMData, the same
     * setter used for the multi-image result.
     */
    public void upImage(String filePath){
        ApiModel.upImage(filePath, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.setMData(bean.getData());
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }

    /**
     * Uploads every path in one request; on success the server's list of strings goes to setMData.
     */
    public void upImages(List<String> list){
        ApiModel.upImages(list, new ResultCallBack<BaseBean<List<String>>>() {
            @Override
            public void onSuccess(BaseBean<List<String>> bean) throws IOException {
                if (bean.isSuccess()){
                    mView.setMData(bean.getData());
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }
    public void upAlbum(RequestBody obj){
        ApiModel.addGroupAlbum(obj, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    ToastUtil.showShort("发布成功");
                    // Only the group album post raises this event; upMyselfAlbum below closes
                    // without one.
                    EventBus.getDefault().post("刷新");
                    mView.finish();
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }
    public void upMyselfAlbum(RequestBody obj){
        ApiModel.addMyselfAlbum(obj, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    ToastUtil.showShort("发布成功");
                    mView.finish();
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }
}
