/*
 * Serves EditGroupInfoActivity with three independent calls: update a group's new_activity_notice
 * field, submit a full group edit as a prepared RequestBody, and upload one image. Only the full
 * edit closes the screen, after a toast and two EventBus posts: a plain String and a RefreIntro.
 * The image upload returns both the local path and the server's data to setMData.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.EditGroupInfoActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.RefreIntro;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class GroupEditPresenter extends BasePresenter<EditGroupInfoActivity> {
    public GroupEditPresenter(EditGroupInfoActivity activity) {
        super(activity);
    }

    /**
     * Only new_activity_notice is sent. A successful body is silent, a failure body toasts its
     * message, and a transport failure is ignored.
     */
    public void updataGroupNumber(String groupId, String newNotice) {
        Map<String, String> map = new HashMap<>();
        map.put("new_activity_notice", newNotice);

        ApiModel.updataGroup(groupId, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (!baseBean.isSuccess()) {
                    ToastUtil.showShort(baseBean.getMsg());
                }
                Log.i("newhome", "onSuccess: " + baseBean.toString());
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    public void updataGroupInfo(String groupId, RequestBody requestBody) {
        Map<String, String> map = new HashMap<>();

        ApiModel.updataGroupCover(groupId, requestBody, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShort("修改成功");
                    // Other screens learn of the edit only through these two events, a String and
                    // a RefreIntro, so what refreshes depends on their subscribers.
                    EventBus.getDefault().post("刷新");
                    EventBus.getDefault().post(new RefreIntro());
                    mView.finish();
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
                Log.i("newhome", "onSuccess: " + baseBean.toString());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    public void upImage(String path) {
        ApiModel.upImage(path, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean uploadPickBean) throws IOException {
                if (uploadPickBean.isSuccess()) {
                    // The local path that was uploaded is handed back together with the server's
                    // data. A transport failure gives no feedback here.
                    mView.setMData(path, uploadPickBean.getData());
                } else {
                    ToastUtil.showShort(uploadPickBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
