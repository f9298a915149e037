/*
 * Sends group setting changes and quit requests for GuropPersonMoreActivity. The three update
 * methods reuse ApiModel.updataGroup with one setting key plus a fixed identity value. They answer
 * any parsed reply with an EventBus post, either the isChecked Boolean or a plain String. A
 * failure message is toasted. quitGroup always quits as the signed-in MyApp.user.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.GuropPersonMoreActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupSettingPresenter extends BasePresenter<GuropPersonMoreActivity> {
    public GroupSettingPresenter(GuropPersonMoreActivity activity) {
        super(activity);
    }

    public void updataGroupNumber(boolean isChecked, String groupId, String newNotice) {
        Map<String, String> map = new HashMap<>();
        map.put("new_activity_notice", newNotice);
        // This member-side update sends one fixed identity value, and the audit and location
        // updates below send another. The body's success flag is not checked, so the Boolean is
        // posted even when the server refuses.
        map.put("identity", "成员");

        ApiModel.updataGroup(groupId, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                EventBus.getDefault().post(isChecked);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    public void quitGroup(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_group_id", id);
        // quit_user_id always comes from MyApp.user, so this only removes the signed-in user,
        // never another member.
        map.put("quit_user_id", MyApp.user.get_id());

        ApiModel.quitGroup(map, new ResultCallBack<BaseBean>() {
            // Only a successful body closes the screen and sends both refresh events. Otherwise the
            // server's message is shown.
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShort("退出成功");
                    mView.finish();
                    EventBus.getDefault().post("刷新");
                    EventBus.getDefault().post(new UpGroupBean());
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * need_audit is sent as the caller's string as given. Any parsed reply, successful or not,
     * posts the String event.
     */
    public void updataGroupInfoAudit(boolean isChecked, String groupId, String needB) {
        Map<String, String> map = new HashMap<>();
        map.put("need_audit", needB);
        map.put("identity", "群主");
        ApiModel.updataGroup(groupId, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                EventBus.getDefault().post("刷新");
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }



    /**
     * Same as the audit update, but for strongholds_customized; any parsed reply posts the String
     * event.
     */
    public void updataGroupInfoLocation(boolean isChecked, String groupId, String needB) {
        Map<String, String> map = new HashMap<>();
        map.put("strongholds_customized", needB);
        map.put("identity", "群主");
        ApiModel.updataGroup(groupId, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                EventBus.getDefault().post("刷新");
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
