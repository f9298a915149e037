/*
 * Presenter for the change-mobile screen. It sends two requests through ApiModel and reports each
 * outcome to the AlterMobleActivity held in mView. getVerificationCode asks the server for a code
 * and passes the returned key to the view. getVerifyCode checks a code and then calls one of two
 * view callbacks. A failed verification is only logged.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.AlterMobleActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;

import java.util.Map;

//用来修改手机号码
public class ActivityAlterMobilePresenter extends BasePresenter<AlterMobleActivity> {
    public ActivityAlterMobilePresenter(AlterMobleActivity view) {
        super(view);
    }

    /**
     * 获取验证码
     *
     * @param map
     */
    public void getVerificationCode(Map<String, ? extends Object> map) {
        ApiModel.getVerificationCode(map, new ResultCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> bean) {
                ToastUtil.showShort("验证码发送成功");
                // Stores the key from the response data in the view, so the response must carry
                // data or this line throws.
                mView.setKey(bean.getData().getKey());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
                // setTime runs on both the server-failure path and the network-failure path, but
                // never on success.
                mView.setTime();
            }

            @Override
            public void onNetWordFail(Throwable e) {
                mView.setTime();
            }
        });
    }

    //校验验证码
    public void getVerifyCode(boolean isChange, Map<String, ? extends Object> map) {
        ApiModel.getVerifyCode(map, new ResultCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                ForLog.e("请求成功" + bean);
                Log.i("goVerifySuccess", "onSuccess: " + bean.toString());
                // isChange picks the view callback that ends a successful check: true calls
                // bindSuccess and false calls success.
                if (isChange) {
                    mView.bindSuccess();
                } else {
                    mView.success();
                }
            }

            @Override
            public void onFail(String msg) {
                Log.i("goVerifyFail", "onFail: " + msg);
            }
        });
    }
}
