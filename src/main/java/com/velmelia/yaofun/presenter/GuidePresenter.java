/*
 * Backs GuideActivity: reads user information, updates the nickname, saves further user fields and
 * uploads an icon image. The first two calls pass the caller's map through and hand parsed beans
 * or failure messages to matching activity callbacks without checking success flags. unData shows
 * feedback only on failure, and upImage reports an upload through setIconUrl.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.GuideActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.NicknameBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;

import java.io.IOException;
import java.util.Map;

public class GuidePresenter extends BasePresenter<GuideActivity> {
    public GuidePresenter(GuideActivity activity) {
        super(activity);
    }

    public void getUserinformationData(Map<String, ? extends Object> home){
        ApiModel.getUserinformationData(home, new ResultCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) throws IOException {
                // The bean goes to the activity as parsed, so its success flag is left for
                // getUserinformationSuccess to check.
                mView.getUserinformationSuccess(userBean);
            }

            @Override
            public void onFail(String msg) {
                mView.getUserinformationFail(msg);
            }
        });
    }

    public void getUserupdatanicknameData(Map<String, ? extends Object> home){
        ApiModel.getUserupdatanicknameData(home, new ResultCallBack<NicknameBean>() {
            @Override
            public void onSuccess(NicknameBean nicknameBean) throws IOException {
                // The nickname bean is logged before forwarding. A server-side refusal still
                // arrives at getUserupdatanicknameSuccess.
                ForLog.e("请求成功"+nicknameBean);
                mView.getUserupdatanicknameSuccess(nicknameBean);
            }

            @Override
            public void onFail(String msg) {
                mView.getUserupdatanicknameFail(msg);
            }
        });
    }

    /**
     * A parsed reply, successful or not, produces no visible response; only a failure message is
     * toasted.
     */
    public void unData(Map<String, ? extends Object> home) {

        ApiModel.upUserDate(home, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {

            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    public void upImage(String iconUrl){
        // Unlike the group edit upload, this passes the activity. Only a successful upload reaches
        // setIconUrl; otherwise the server's message is shown.
        ApiModel.upImage(mView, iconUrl, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean uploadPickBean) throws IOException {
                if (uploadPickBean.isSuccess()) {
                    mView.setIconUrl(uploadPickBean.getData());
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
