/*
 * Sends the two cancel requests of the cancel screen: each method builds a string-keyed parameter
 * map, hands it to ApiModel with a callback, and routes the result back to the screen. Both
 * methods share one outcome path. A reply with the success flag set calls success() on the view, a
 * reply without it toasts the server message, and a failed request toasts the failure message.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.CancleApplyActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CancleApplyPersenter extends BasePresenter<CancleApplyActivity> {

    public CancleApplyPersenter(CancleApplyActivity mView) {
        super(mView);
    }

    /**
     * Only activity_id and cancel_reason are sent, with no el_id key, unlike canceSignUpApply.
     * Null arguments go into the map as they are.
     */
    public void cancelSignUp(String activityId,String cancelReason){
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id",activityId);
        params.put("cancel_reason",cancelReason);
        ApiModel.cancelSignUp(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.success();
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
     * Same request shape as cancelSignUp plus el_id, sent through a different ApiModel call. The
     * view gets the same success() either way, so it cannot tell which of the two requests
     * finished.
     */
    public void canceSignUpApply(String activityId,String cancelReason,String elId){
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id",activityId);
        params.put("cancel_reason",cancelReason);
        params.put("el_id",elId);
        ApiModel.canceSignUpApply(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    mView.success();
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
