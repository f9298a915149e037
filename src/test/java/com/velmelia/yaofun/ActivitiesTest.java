package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.AmapRouteActivity;
import com.velmelia.yaofun.activity.ApplySuccessActivity;
import com.velmelia.yaofun.activity.AutonymActivity;
import com.velmelia.yaofun.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** J10-J17: meet-up activities: details, want to go, sign-up and payment, cancel, organiser, comments, order, my activities. */
public class ActivitiesTest extends AppTestBase {
    private static final String ORG = "wx-org", USER = "wx-user";
    private String gid;

    @SuppressWarnings("unchecked")
    private static <T> T await(Consumer<ResultCallBack<T>> call) {
        AtomicReference<Object> r = new AtomicReference<>();
        call.accept(new ResultCallBack<T>() {
            @Override
            public void onSuccess(T t) {
                r.set(t);
            }

            @Override
            public void onFail(String msg) {
                r.set(new AssertionError(msg));
            }
        });
        waitFor(() -> r.get() != null);
        if (r.get() instanceof AssertionError) throw (AssertionError) r.get();
        return (T) r.get();
    }

    /** The organiser's activity in the organiser's group, posted as CreateActivity posts it: starts in hours, costs cost. */
    private String activity(String title, double hours, int limit, double cost, boolean audit) {
        signIn(ORG, "老周");
        if (gid == null) {
            Map<String, Object> g = new HashMap<>();
            g.put("group_name", "周末徒步");
            g.put("images", Collections.singletonList(MyApp.BaseUrl + "files/g.jpg"));
            g.put("need_audit", "不需要审核");
            gid = await((ResultCallBack<UpGroupBean> cb) -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), g, cb)).data._id;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long st = System.currentTimeMillis() + (long) (hours * 3600000);
        Map<String, Object> p = new HashMap<>();
        p.put("user_group_id", gid);
        p.put("title", title);
        p.put("cover", MyApp.BaseUrl + "files/c.jpg");
        p.put("location_name", "香山公园");
        p.put("place_city", "北京");
        p.put("place_text", new LocationBean("香山公园", "海淀区买卖街40号", 39.99, 116.19));
        p.put("start_time", f.format(new Date(st)));
        p.put("end_time", f.format(new Date(st + 3 * 3600000L)));
        p.put("limit_number", String.valueOf(limit));
        p.put("payment_method", cost > 0 ? "线上支付" : "免费");
        p.put("cost", String.valueOf(cost));
        p.put("need_audit", audit);
        p.put("type_array", list("文字"));
        p.put("content_array", list("从东门上山"));
        return await((ResultCallBack<BaseBean<ActivityBean>> cb) -> ApiModel.activityUpLoad(p, list(MyApp.BaseUrl + "files/c.jpg"),
                list(), list(), cb)).getData().get_id();
    }

    /** The participant signs in, joins the group when asked, and is real-name verified when asked. */
    private void participant(boolean member, boolean realName) throws Exception {
        signIn(USER, "小林");
        if (member) {
            Map<String, Object> m = new HashMap<>();
            m.put("user_group_id", gid);
            await((ResultCallBack<JoinFunRecommendBean> cb) -> ApiModel.getJoinusergroupData(m, cb));
        }
        if (realName) {
            JSONObject o = new JSONObject().put("real_name", "林小林").put("id_card", "110101199003071234")
                    .put("images", MyApp.BaseUrl + "files/id.jpg");
            await((ResultCallBack<BaseBean> cb) -> ApiModel.realName(MyApp.getRequestBody(o), cb));
            signIn(USER, null);
        }
    }

    private ActivitysDetailsActivity details(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivitysDetailsActivity.class).putExtra("id", id);
        ActivitysDetailsActivity a = start(ActivitysDetailsActivity.class, i);
        waitFor(() -> a.getmData() != null);
        return a;
    }

    private static ArrayList<String> list(String... s) {
        return new ArrayList<>(Arrays.asList(s));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void popClick(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        p.getContentView().findViewById(id).performClick();
        settle();
    }

    @Test
    public void detailsShowTheActivityAndItsPlace() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        participant(true, true);
        ActivitysDetailsActivity a = details(id);
        assertEquals("香山夜爬", text(a, R.id.tv_activity_name));
        assertEquals("老周", text(a, R.id.tv_name));
        assertEquals("免费", text(a, R.id.tv_payment_method));
        assertEquals("立即报名", text(a, R.id.homedetailsgo));
        click(a, R.id.image_location);
        AmapRouteActivity route = follow(a, AmapRouteActivity.class);
        assertEquals("香山公园", text(route, R.id.tv_name));
    }

    @Test
    public void freeSignUpGoesThroughGroupJoinAndRealNameGate() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        participant(false, false);
        ActivitysDetailsActivity a = details(id);
        click(a, R.id.homedetailsgo);
        popClick(R.id.pop_ok);
        waitFor(() -> "加入圈子成功，快去报名吧！".equals(ShadowToast.getTextOfLatestToast()));
        popClick(R.id.pop_ok);
        click(a, R.id.homedetailsgo);
        popClick(R.id.pop_ok);
        assertEquals(AutonymActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        participant(false, true);
        click(a, R.id.homedetailsgo);
        ApplySuccessActivity ok = follow(a, ApplySuccessActivity.class);
        assertEquals("报名成功", text(ok, R.id.tv_success));
        waitFor(() -> "取消报名".equals(text(a, R.id.homedetailsgo)));
    }

    /** Alipay answering paid: only this test code may make a payment succeed; else the served SDK answers. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        static boolean paid;
        @RealObject
        PayTask real;

        @Implementation
        protected Map<String, String> payV2(String info, boolean loading) {
            if (!paid) return reflector(Direct.class, real).payV2(info, loading);
            Map<String, String> m = new HashMap<>();
            m.put("resultStatus", "9000");
            return m;
        }

        @ForType(PayTask.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            Map<String, String> payV2(String info, boolean loading);
        }
    }

    /** Opens the pay pop from 立即报名 (the server refuses with 去付款) and pays with Alipay (radio1) or WeChat (radio2). */
    private static void pay(ActivitysDetailsActivity a, int way) {
        click(a, R.id.homedetailsgo);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("¥30.00", ((TextView) pop.getContentView().findViewById(R.id.price)).getText().toString());
        pop.getContentView().findViewById(way).performClick();
        popClick(R.id.sumbit);
    }

    /** WeChat answers a payment to WXPayEntryActivity. */
    private static void wechatAnswers(int errCode) {
        WXPayEntryActivity w = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        w.onResp(resp);
        settle();
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidSignUpStaysUnpaidUntilPaymentAnswersPaid() throws Exception {
        String id = activity("香山夜爬", 72, 5, 30, false);
        participant(true, true);
        ActivitysDetailsActivity a = details(id);
        assertEquals("¥30.00 线上支付", text(a, R.id.tv_payment_method));
        pay(a, R.id.radio2);
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        pay(a, R.id.radio1);
        waitFor(() -> ShadowToast.shownToastCount() == 2 && "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即报名", text(a, R.id.homedetailsgo));
        PaidAlipay.paid = true;
        pay(a, R.id.radio1);
        ApplySuccessActivity ok = follow(a, ApplySuccessActivity.class);
        assertEquals("报名成功", text(ok, R.id.tv_success));
        waitFor(() -> "取消报名".equals(text(a, R.id.homedetailsgo)));
    }
}
