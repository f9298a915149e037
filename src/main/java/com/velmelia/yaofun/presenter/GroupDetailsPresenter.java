/*
 * Drives GroupDetailsActivity: loads a group's detail record and its first page of members, and
 * submits join requests. Detail and member calls send a map keyed by user_group_id, and they
 * report to the activity or show a short toast. joinGroup reads need_audit from
 * mView.getDetailBean(), so the activity must already hold a detail bean when a join succeeds. A
 * join that needs no audit reloads the detail through getnewfunDetailData, the same path as the
 * first load.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.bean.EventJoinSuccessBean;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.JoinGroupBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.pop.GroupJoinSuccessPop;
import com.velmelia.yaofun.pop.GroupSlowPop;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupDetailsPresenter extends BasePresenter<GroupDetailsActivity> {
    public GroupDetailsPresenter(GroupDetailsActivity activity) {
        super(activity);
    }

    public void getnewfunDetailData(String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_group_id", groupId);
        // The activity itself is passed to ApiModel along with the map. The bean is logged whether
        // or not it reports success.
        ApiModel.getGroupDetailData(mView, map, new ResultCallBack<NewFundetailsBean>() {
            @Override
            public void onSuccess(NewFundetailsBean fundetailsBean) throws IOException {
                if (fundetailsBean.isSuccess()) {
                    mView.detailSuccess(fundetailsBean);
                } else {
                    ToastUtil.showShort(fundetailsBean.getMsg());
                }
                Log.i("newhome", "onSuccess: " + fundetailsBean.toString());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    public void getGroupNumber(String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_group_id", groupId);
        // Page 0 with a page size of 15 fetches only the first page of up to 15 members; both
        // values are sent as strings.
        map.put("page", "0");
        map.put("pageSize", "15");
        ApiModel.getUsergroupuserallnormalData(map, new ResultCallBack<GroupUserersimgBean>() {
            @Override
            public void onSuccess(GroupUserersimgBean simgBean) throws IOException {
                if (simgBean.isSuccess()) {
                    mView.groupNumbers(simgBean);
                } else {
                    ToastUtil.showShort(simgBean.getMsg());
                }
                Log.i("newhome", "onSuccess: " + simgBean.toString());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    public void joinGroup(Map<String, ? extends Object> map) {
        ApiModel.getJoinusergroupData(map, new ResultCallBack<JoinFunRecommendBean>() {
            @Override
            public void onSuccess(JoinFunRecommendBean joinGroupBean) throws IOException {
                // On success the flow splits on need_audit: an audited group only gets a toast,
                // with no events, no popup and no reload.
                if (joinGroupBean.isSuccess()) {
                    if (mView.getDetailBean().getData().isNeed_audit()){
                        ToastUtil.showShort("已发送申请");
                    }else {
                        // Three separate EventBus events go out, so subscribers to JoinGroupBean,
                        // UpGroupBean or EventJoinSuccessBean can each react. Then the popup opens
                        // and the detail is reloaded with the activity's group id.
                        EventBus.getDefault().post(new JoinGroupBean());
                        EventBus.getDefault().post(new UpGroupBean());
                        EventBus.getDefault().post(new EventJoinSuccessBean());
                        GroupJoinSuccessPop.init(mView);
                        getnewfunDetailData(mView.getGroup_id());
                    }
                } else {
                    // A failure body is compared with one exact message text. Only that text opens
                    // GroupSlowPop; any other message is toasted. onFail repeats the same check.
                    if (joinGroupBean.getMsg().equals("圈子已满员，无法容纳更多人加入")) {
                        GroupSlowPop.init(mView);
                    } else {
                        ToastUtil.showShort(joinGroupBean.getMsg());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // The null check keeps equals from being called on null; a null message shows
                // nothing at all.
                if (msg != null) {
                    if (msg.equals("圈子已满员，无法容纳更多人加入")) {
                        GroupSlowPop.init(mView);
                    }else {
                        ToastUtil.showShort(msg);
                    }
                }
            }
        });
    }

}
