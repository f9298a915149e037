/*
 * Presenter for the activity details screen. Each public method builds a small request map, calls
 * one ApiModel endpoint and then updates the ActivitysDetailsActivity in mView, chains another
 * request or shows the server message as a short toast. Loading details is the central step:
 * joining a group, signing up, and opening or closing sign-up all call getActivityDetails again to
 * refresh the page. Payment runs in two steps, orderCreate followed by aliPay or wechatPay.
 * Several callbacks read mView.getmData(), so details must have loaded before they run.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.ApplySuccessActivity;
import com.velmelia.yaofun.bean.ActivityCommentBean;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.EventJoinSuccessBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.JoinGroupBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.pop.GroupJoinSuccessPop;
import com.velmelia.yaofun.pop.GroupSlowPop;
import com.velmelia.yaofun.pop.LessTimePop;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//活动详情界面presenter
public class ActivityDetailsPersenter extends BasePresenter<ActivitysDetailsActivity> {
    public ActivityDetailsPersenter(ActivitysDetailsActivity view) {
        super(view);
    }

    //获取活动详情
    public void getActivityDetails(String activity_id, HashMap<String, String> params) {
        // activity_id must be non-null. An id that contains the text "activity" goes to the second
        // details endpoint with fresh empty params, and the params passed in are dropped. For
        // example, "activity_7" is routed there, while "7" goes to homedetailsdata.
        if (activity_id.contains("activity")) {
            newActivityDetails(activity_id, new HashMap<>());
            return;
        }
        ApiModel.homedetailsdata(mView, activity_id, params, new ResultCallBack<BaseBean<HomedetailsBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<HomedetailsBean.DataBean> bean) {
                // Both details endpoints handle their result the same way: the data goes to
                // mView.details on success, and otherwise the server message is toasted.
                if (bean.isSuccess()) {
                    mView.details(bean.getData());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //加入圈子
    public void joinGroup(Map<String, ? extends Object> map, String activityId) {
        ApiModel.getJoinusergroupData(map, new ResultCallBack<JoinFunRecommendBean>() {
            @Override
            public void onSuccess(JoinFunRecommendBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // The need for approval is read from the detail data the view already holds,
                    // not from this response. When approval is needed, only the "application sent"
                    // toast appears, and no events, pop-up or refresh follow.
                    if (mView.getmData().isGroup_need_audit()) {
                        ToastUtil.showShort("已发送申请");
                    } else {
                        ToastUtil.showShort("加入圈子成功，快去报名吧！");
                        // Three separate EventBus events announce the join to their subscribers.
                        // Then the success pop-up opens and the details reload, so the page shows
                        // the new membership.
                        EventBus.getDefault().post(new JoinGroupBean());
                        EventBus.getDefault().post(new UpGroupBean());
                        EventBus.getDefault().post(new EventJoinSuccessBean());
                        GroupJoinSuccessPop.init(mView);
                        getActivityDetails(activityId, new HashMap<>());
                    }

                } else {
                    // The group-full case is recognised by exact message text, both here and in
                    // onFail, and it shows GroupSlowPop instead of a toast. Any other wording is
                    // toasted.
                    if (bean.getMsg().equals("圈子已满员，无法容纳更多人加入")) {
                        GroupSlowPop.init(mView);
                    } else {
                        ToastUtil.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // A null failure message shows nothing at all.
                if (msg != null) {
                    if (msg.equals("圈子已满员，无法容纳更多人加入")) {
                        GroupSlowPop.init(mView);
                    } else {
                        ToastUtil.showShort(msg);
                    }

                }
            }
        });
    }

    //获取活动详情(id含"activity"时)
    public void newActivityDetails(String activity_id, HashMap<String, String> params) {
        ApiModel.newActivityDetails(mView, activity_id, params, new ResultCallBack<BaseBean<HomedetailsBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<HomedetailsBean.DataBean> bean) {
                if (bean.isSuccess()) {
                    mView.details(bean.getData());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //发布活动评论
    public void getactivitycommentaddData(String id, HashMap<String, String> params) {

        // id is not part of this request; params carries the comment. id is used only afterwards,
        // to reload the comment list for that activity.
        ApiModel.getActivitycommentaddData(params, new ResultCallBack<ActivitycommentaddBean>() {
            @Override
            public void onSuccess(ActivitycommentaddBean bean) throws IOException {
                //刷新活动下的评论
                getActivityCommentsallData(id, new HashMap<>());
                Log.i("发布评论", "onSuccess: " + bean.toString());
            }

            @Override
            public void onFail(String msg) {
                Log.i("发布评论", "onFail: " + msg);
            }
        });
    }

    //获取活动的所有评论
    public void getActivityCommentsallData(String activity_id, HashMap<String, String> params) {

        ApiModel.getActivitycommentsallData(activity_id, params, new ResultCallBack<ActivityCommentBean>() {
            @Override
            public void onSuccess(ActivityCommentBean bean) throws IOException {
                if (bean.success) {
                    // On success the adapter's whole list is replaced with bean.data. The fields
                    // are read directly rather than through getters.
                    mView.getActivitysCommentAdapter().setNewData(bean.data);
                } else {
                    ToastUtil.showShort(bean.msg);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //添加意向
    public void addIntention(String activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        ApiModel.addIntention(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // The like button changes only after the server confirms. A successful add
                    // sets the view to setUnLike, and a successful delete below sets it to
                    // setLike.
                    mView.setUnLike();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //删除意向
    public void deleteIntention(String activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        ApiModel.deleteIntention(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    mView.setLike();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //活动报名
    public void signupActivity(String activity_id, boolean know24, boolean status) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        // The two flags add optional fields. know24=true sends know24 "确认" and status=true sends
        // status "支付成功". With both false, only activity_id is sent.
        if (know24) {
            map.put("know24", "确认");
        }
        if (status) {
            map.put("status", "支付成功");
        }
        ApiModel.signupActivity(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // The details reload is asynchronous, so the audit check below reads the data
                    // the view held before this sign-up.
                    getActivityDetails(activity_id, new HashMap<>());
                    // ApplySuccessActivity receives "2" when the activity needs approval and "1"
                    // otherwise.
                    if (mView.getmData().isNeed_audit()) {
                        IntentUtils.gotoActivityWithData(mView, ApplySuccessActivity.class, "2");
                    } else {
                        IntentUtils.gotoActivityWithData(mView, ApplySuccessActivity.class, "1");
                    }

                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                // The exact message text selects the next step. "去付款" opens the view's pay pop-up.
                // The under-24-hours message opens LessTimePop. Any other message is toasted.
                if (msg.equals("去付款")) {
                    mView.payPop();
                } else if (msg.equals("距离聚会开始时间小于24小时")) {
                    LessTimePop.init(mView, new LessTimePop.onClickListener() {
                        @Override
                        public void onClick() {
                            // The retry sends know24=true and status=false. A status flag from the
                            // first call is therefore not carried into the resent sign-up.
                            signupActivity(activity_id, true, false);
                        }
                    });
                } else {
                    ToastUtil.showShort(msg);
                }
            }
        });
    }

    //活动删除
    public void deleteActivity(String activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        ApiModel.deleteActivity(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // A successful delete closes the details screen by calling finish.
                    mView.finish();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
    //活动取消(带取消原因)
    public void deleteActivity(String activity_id,String cancel_reason) {
        // This overload hits the same delete endpoint but also sends cancel_reason. Its success
        // and failure handling match the single-argument version.
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        map.put("cancel_reason",cancel_reason);
        ApiModel.deleteActivity(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    mView.finish();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //关闭报名
    public void closeApply(String activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        ApiModel.closeApply(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // Both closeApply and startApply reload the details on success, so the sign-up
                    // state shown comes from the server rather than being toggled locally.
                    getActivityDetails(activity_id, new HashMap<>());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //开启报名
    public void startApply(String activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        ApiModel.startApply(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    getActivityDetails(activity_id, new HashMap<>());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //下单(type:1支付宝，其他微信)
    public void orderCreate(RequestBody requestBody, int type) {
        ApiModel.orderCreate(requestBody, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    // type 1 sends the new order id to aliPay, and any other value sends it to
                    // wechatPay. For example, orderCreate(body, 2) leads to
                    // wechatPay(bean.getOrder_id()).
                    if (type == 1) {
                        aliPay(bean.getOrder_id());
                    } else {
                        wechatPay(bean.getOrder_id());
                    }
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //微信支付
    public void wechatPay(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // pay_source is sent as the integer 2. The whole response bean goes to mView.wechatPay
        // without an isSuccess check, and aliPay below does the same.
        map.put("pay_source", 2);
        ApiModel.wechat_pay(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                mView.wechatPay(bean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //支付宝支付
    public void aliPay(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("pay_source", 2);
        ApiModel.alipay_pay(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                mView.aliPay(bean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

//------------------------------------------评论模块---------------------------------------------

    //删除评论
    public void activityCommentDelete(String comment_id, int position) {
        // position must be a valid index into the adapter's current list, because the item is read
        // there synchronously before the request is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("comment_id", comment_id);
        // When the server reports success, the view removes the comment that stood at position,
        // wherever it is then.
        final Object comment = mView.getActivitysCommentAdapter().getData().get(position);
        ApiModel.activityCommentDelete(mView, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    int index = mView.getActivitysCommentAdapter().getData().indexOf(comment);
                    // When the captured item is no longer in the list, indexOf returns -1 and
                    // nothing is removed. For example, an item captured at 3 that has since moved
                    // to 2 is removed with delCommet(2).
                    if (index >= 0) {
                        mView.delCommet(index);
                    }
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //点赞该评论
    public void activityCommentLike(String object_id, int position_comment, String activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("object_id", object_id);
        // The like request carries only object_id. After a successful like, the comment list for
        // activity_id is reloaded in full instead of one row being updated.
        ApiModel.userGood(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    getActivityCommentsallData(activity_id,new HashMap<>());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
