/*
 * Drives the create-event screen's two server calls: a single image upload whose result goes back
 * to the view through setImage, and the final submission of the form fields with three picture
 * lists. Both replies are checked on the success flag, and when it is not set the server message
 * is toasted. A successful submission ends the flow: it opens the success screen with the new
 * record's id and closes the form.
 */
package com.velmelia.yaofun.presenter;

import android.content.Intent;

import com.velmelia.yaofun.activity.CreateActivity;
import com.velmelia.yaofun.activity.CreateActivitySucess;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CreateActivityPresenter extends BasePresenter<CreateActivity> {
    public CreateActivityPresenter(CreateActivity mView) {
        super(mView);
    }

    public void upImage(String path) {
        ApiModel.upImage(path, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.setImage(bean.getData());
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * The map and the three lists go to ApiModel unchanged; the caller decides which pictures
     * belong in which list.
     */
    public void activityUpload(Map<String, Object> params, List<String> picutres, List<String> info_pictures, List<String> partner_paylist) {
        ApiModel.activityUpLoad(params, picutres, info_pictures, partner_paylist, new ResultCallBack<BaseBean<ActivityBean>>() {
            @Override
            public void onSuccess(BaseBean<ActivityBean> bean) throws IOException {
                if(bean.isSuccess()){
                    // The success screen receives only the created record's id, under the key
                    // data, so getData() has to be present on a successful reply for this line to
                    // work.
                    Intent intent=new Intent(mView,CreateActivitySucess.class);
                    intent.putExtra("data",bean.getData().get_id());
                    mView.startActivity(intent);

                    // Finishing after startActivity removes the form from the back stack, so
                    // pressing Back on the success screen does not return to the filled-in form.
                    mView.finish();
                }else{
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
