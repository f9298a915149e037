/*
 * Backs the withdrawal verification screen with four server calls that report through toasts and
 * the activity. Requesting a verification code stores the returned key in the view. Checking a
 * code tells the view to proceed. A withdrawal through aliPayWithdraw closes the screen with
 * result code 1. A WeChat binding request only logs. When the withdrawal fails with the exact
 * message asking for WeChat authorization, a dialog lets the user start binding through the
 * activity instead of seeing a toast.
 */
package com.velmelia.yaofun.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.velmelia.yaofun.activity.TiXianVerifyActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;

import java.io.IOException;
import java.util.Map;

public class TixianPresenter extends BasePresenter<TiXianVerifyActivity> {


    public TixianPresenter(TiXianVerifyActivity mView) {
        super(mView);
    }

    /**
     * On a successful response the key from the returned CodeBean is handed to the view via
     * setKey, while a non-success response only toasts a failure text; both outcomes are logged.
     */
    public void getVerificationCode(Map<String, ?> map) {
        ApiModel.getVerificationCode(map, new ResultCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> bean) {
                if (bean.isSuccess()) {
                    ToastUtil.showShort("验证码发送成功");
                    mView.setKey(bean.getData().getKey());
                } else {
                    ToastUtil.showShort("验证码发失败");
                }
                ForLog.e("请求成功" + bean);
            }



            @Override
            public void onFail(String meg) {
                ToastUtil.showShort(meg);
            }
        });
    }

    /**
     * No isSuccess check is made, so any response that reaches onSuccess calls mView.success();
     * only the failure callback shows the server message instead.
     */
    public void getVerifyCode(Map<String, ?> map) {
        ApiModel.getVerifyCode(map, new ResultCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {

                ForLog.e("请求成功" + bean);
                Log.i("goVerifySuccess", "onSuccess: " + bean.toString());
                mView.success();

            }



            @Override
            public void onFail(String meg) {
                ToastUtil.showShort(meg);
            }
        });
    }

    public void aliTixian(Map<String, Object> map) {
        ApiModel.aliPayWithdraw(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                ToastUtil.showShort("提现成功！将在24小时内到账，请注意查收");
                // The result has to be set before finish() so the launching screen receives code 1
                // when this activity returns.
                mView.setResult(1);
                mView.finish();
            }

            @Override
            public void onFail(String meg) {
                // The match is on the whole message string; any other failure text falls through
                // to a plain toast.
                if (meg.equals("请先微信授权")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mView);
                    builder.setMessage("请先进行微信授权");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the activity's own bindWechat, not the presenter method below;
                            // the dialog closes whichever button is pressed.
                            mView.bindWechat();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder.show();
                } else {
                    ToastUtil.showShort(meg);
                }
            }
        });
    }

    /**
     * Success is only logged, and a failure shows the server message.
     */
    public void bindWechat(Map<String,?> map) {
        ApiModel.bindWechat(mView, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ForLog.e("请求成功" + bean);
                Log.i("goVerifySuccess", "onSuccess: " + bean.toString());
            }

            @Override
            public void onFail(String meg) {
                ToastUtil.showShort(meg);
            }
        });
    }
}
