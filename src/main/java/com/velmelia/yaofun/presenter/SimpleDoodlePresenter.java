/*
 * Drives publishing from the doodle screen. upImage uploads a picture file and, when the server
 * reports success, passes the returned data to the activity's createFun. createFun here submits
 * the creation request built from a map. A successful creation broadcasts an UpGroupBean event,
 * closes the screen and opens the new group's details by its id. A failed one broadcasts a
 * CreateGroupBeanFail carrying the server message and also closes the screen.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.SimpleDoodleActivity;
import com.velmelia.yaofun.bean.CreateGroupBeanFail;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SimpleDoodlePresenter extends BasePresenter<SimpleDoodleActivity> {
    public SimpleDoodlePresenter(SimpleDoodleActivity mView) {
        super(mView);
    }
    public void createFun(Map<String, Object> map){
        ApiModel.createFuns(mView, map, new ResultCallBack<UpGroupBean>() {
            @Override
            public void onSuccess(UpGroupBean bean) throws IOException {
                // A fresh, empty UpGroupBean serves only as a signal to EventBus subscribers; the
                // response bean itself is not posted.
                EventBus.getDefault().post(new UpGroupBean());
                ToastUtil.showShort("发布成功");
                // finish() only schedules the activity's close, so mView still works as the
                // context for starting the details screen on the next line.
                mView.finish();
                IntentUtils.gotoActivityWithData(mView, GroupDetailsActivity.class,bean.data._id);
            }

            @Override
            public void onFail(String meg) {
                // No toast is shown here; the message travels inside the event to whichever
                // subscriber handles it.
                EventBus.getDefault().post(new CreateGroupBeanFail(meg));
                mView.finish();
            }
        });
    }

    public void upImage(File file){
        ApiModel.upImage(file, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.createFun(bean.getData());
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
