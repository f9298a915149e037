/*
 * Robolectric tests cover meet-up activities end to end. They exercise details, wanting to go,
 * sign-up through group joining, the real-name gate and payment, cancelling, organiser controls,
 * comments, and the my-activity lists with e-ticket checking. Fixtures are created through the
 * app's own ApiModel calls and awaited synchronously. Calls to signIn switch between the organiser
 * and participants, so the order of calls decides who creates, joins or checks what. Some server
 * records are edited directly to reach states such as a full group, a paid order or an ended
 * activity.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velmelia.yaofun.activity.ActivityOrderActivity;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.AllActivityActivity;
import com.velmelia.yaofun.activity.AmapRouteActivity;
import com.velmelia.yaofun.activity.ApplySuccessActivity;
import com.velmelia.yaofun.activity.AsktellActivity;
import com.velmelia.yaofun.activity.AutonymActivity;
import com.velmelia.yaofun.activity.BeGoingToMeetActivity;
import com.velmelia.yaofun.activity.CancleApplyActivity;
import com.velmelia.yaofun.activity.HomedetailsActivity;
import com.velmelia.yaofun.activity.IntentionActivity;
import com.velmelia.yaofun.activity.MyWantActivity;
import com.velmelia.yaofun.activity.PriViewActivity;
import com.velmelia.yaofun.activity.ReplyActivity;
import com.velmelia.yaofun.activity.WantToPersonActivity;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** J10-J17: meet-up activities: details, want to go, sign-up and payment, cancel, organiser, comments, order, my activities. */
public class ActivitiesTest extends AppTestBase {
    /**
     * These are the WeChat sign-in codes for the organiser, who creates every activity, and for
     * the main participant.
     */
    private static final String ORG = "wx-org", USER = "wx-user";
    /**
     * The group is created by the first activity() call of a test, and later calls reuse it.
     */
    private String gid;

    /** The organiser's activity in the organiser's group, posted as CreateActivity posts it: starts in hours, costs cost. */
    private String activity(String title, double hours, int limit, double cost, boolean audit) {
        // Activities are always created by the organiser, so the current user is switched back to
        // them first.
        signIn(ORG, "老周");
        if (gid == null) {
            Map<String, Object> g = new HashMap<>();
            g.put("group_name", "周末徒步");
            g.put("images", Collections.singletonList(MyApp.BaseUrl + "files/g.jpg"));
            g.put("need_audit", "不需要审核");
            // await turns the callback API into a blocking call and returns the reply, whose data
            // carries the new group id.
            gid = await((ResultCallBack<UpGroupBean> cb) -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), g, cb)).data._id;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The start is hours from now; for example, hours 10 puts it 36,000,000 ms ahead, inside
        // 24 hours. The end is three hours after the start.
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
        // Any positive cost makes the activity an online payment, and zero makes it free.
        p.put("payment_method", cost > 0 ? "线上支付" : "免费");
        p.put("cost", String.valueOf(cost));
        p.put("need_audit", audit);
        p.put("type_array", list("文字"));
        p.put("content_array", list("从东门上山"));
        // Returns the id of the activity as stored by the server.
        return await((ResultCallBack<BaseBean<ActivityBean>> cb) -> ApiModel.activityUpLoad(p, list(MyApp.BaseUrl + "files/c.jpg"),
                list(), list(), cb)).getData().get_id();
    }

    /** A user signs in (code, name), joins the group when member, and is real-name verified when realName. */
    private void user(String code, String name, boolean member, boolean realName) throws Exception {
        signIn(code, name);
        if (member) {
            Map<String, Object> m = new HashMap<>();
            m.put("user_group_id", gid);
            // Joins gid, so activity() must have run before a member user is created.
            await((ResultCallBack<JoinFunRecommendBean> cb) -> ApiModel.getJoinusergroupData(m, cb));
        }
        if (realName) {
            // The real name is the display name plus one character, and the ID number has 18
            // characters.
            JSONObject o = new JSONObject().put("real_name", name + "某").put("id_card", "110101199003071234")
                    .put("images", MyApp.BaseUrl + "files/id.jpg");
            await((ResultCallBack<BaseBean> cb) -> ApiModel.realName(MyApp.getRequestBody(o), cb));
            // Signing in again refreshes the cached user, so the app sees the verified flag.
            signIn(code, null);
        }
    }

    private void participant(boolean member, boolean realName) throws Exception {
        user(USER, "小林", member, realName);
    }

    private ActivitysDetailsActivity details(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivitysDetailsActivity.class).putExtra("id", id);
        ActivitysDetailsActivity a = start(ActivitysDetailsActivity.class, i);
        // getmData stays null until the details reply arrives.
        waitFor(() -> a.getmData() != null);
        return a;
    }

    /** Signs the current user up at once, as the details screen's sign-up sends it. */
    private static void signUp(String id) {
        Map<String, Object> m = new HashMap<>();
        m.put("activity_id", id);
        // know24 is included so the request matches the one the screen's sign-up sends.
        m.put("know24", "确认");
        await((ResultCallBack<BaseBean> cb) -> ApiModel.signupActivity(m, cb));
    }

    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        // Measuring and laying out the list at 1080 px wide makes RecyclerView bind view holders;
        // without it, findViewHolderForAdapterPosition would find none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int list) {
        // settle lets pending replies land before the adapter is counted. It does not wait for any
        // particular count.
        settle();
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    private static ArrayList<String> list(String... s) {
        return new ArrayList<>(Arrays.asList(s));
    }

    private static void popClick(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Asserting that the pop is showing makes clicking a pop that is already closed fail the
        // test.
        assertTrue(p.isShowing());
        p.getContentView().findViewById(id).performClick();
        settle();
    }

    /** J10: details with place (route), people coming, cover preview; the older details screen. */
    @Test
    public void detailsShowTheActivityItsPlacePeopleAndCover() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        // The participant is a verified member and signs up, so the people count is 1 and the
        // button offers to cancel.
        participant(true, true);
        signUp(id);
        ActivitysDetailsActivity a = details(id);
        assertEquals("香山夜爬", text(a, R.id.tv_activity_name));
        assertEquals("老周", text(a, R.id.tv_name));
        assertEquals("免费", text(a, R.id.tv_payment_method));
        assertEquals("香山公园", text(a, R.id.tv_activity_location));
        assertEquals("周末徒步", text(a, R.id.tv_frome_group_name));
        assertEquals("1", text(a, R.id.tv_people_number));
        assertEquals("取消报名", text(a, R.id.homedetailsgo));
        click(a, R.id.image_location);
        AmapRouteActivity route = follow(a, AmapRouteActivity.class);
        assertEquals("香山公园", text(route, R.id.tv_name));
        assertEquals("海淀区买卖街40号", text(route, R.id.tv_address));
        click(a, R.id.linear_meet);
        BeGoingToMeetActivity meet = follow(a, BeGoingToMeetActivity.class);
        assertEquals("小林", text(row(meet, R.id.recycle, 0), R.id.tv_name));
        click(a, R.id.image_cover);
        follow(a, PriViewActivity.class);
        // The older details screen needs only the id extra.
        HomedetailsActivity old = start(HomedetailsActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> "香山夜爬".equals(text(old, R.id.homedetails_title)));
    }

    /** J11: 想去 marks, counts and lists (IntentionActivity, MyWantActivity, WantToPersonActivity), then is taken back. */
    @Test
    public void wantToGoIsMarkedListedAndTakenBack() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        participant(false, false);
        ActivitysDetailsActivity a = details(id);
        // No one wants to go yet, so the want row is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.linear_want).getVisibility());
        click(a, R.id.button_like);
        assertEquals("已想去", text(a, R.id.button_like));
        MyWantActivity mine = start(MyWantActivity.class);
        View item = row(mine, R.id.recycle, 0);
        assertEquals("香山夜爬", text(item, R.id.partytitle));
        item.performClick();
        ActivitysDetailsActivity again = follow(mine, ActivitysDetailsActivity.class);
        waitFor(() -> "1人想去".equals(text(again, R.id.tv_want_num)));
        assertEquals("已想去", text(again, R.id.button_like));
        click(again, R.id.linear_want);
        IntentionActivity wanting = follow(again, IntentionActivity.class);
        assertEquals("小林", text(row(wanting, R.id.recycle, 0), R.id.tv_name));
        // item was bound in MyWantActivity, and its people link opens the list of users who want
        // to go.
        item.findViewById(R.id.linear_numebers).performClick();
        WantToPersonActivity people = follow(mine, WantToPersonActivity.class);
        assertEquals("小林", text(row(people, R.id.recycle, 0), R.id.tv_name));
        click(again, R.id.button_like);
        assertEquals("想去", text(again, R.id.button_like));
        // Taking the mark back removes the activity from a newly started MyWantActivity.
        assertEquals(0, count(start(MyWantActivity.class), R.id.recycle));
    }

    /** J12: a non-member joins the group first (full group: GroupSlowPop), the real-name gate, then a free sign-up. */
    @Test
    public void freeSignUpGoesThroughGroupJoinAndRealNameGate() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        participant(false, false);
        // g is the server's live record. Setting max_number to 1 under the lock makes the group
        // full for the next join.
        JsonObject g = server.db.get("groups", gid);
        synchronized (server.db) {
            g.addProperty("max_number", 1);
        }
        ActivitysDetailsActivity a = details(id);
        click(a, R.id.homedetailsgo);
        // The first pop asks to join the group; with the group full, the next pop says so.
        popClick(R.id.pop_ok);
        assertEquals("圈子已满员，无法容纳更多人加入", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.pop_msg));
        popClick(R.id.pop_ok);
        synchronized (server.db) {
            g.addProperty("max_number", 100);
        }
        // With room again, joining succeeds and the toast confirms it.
        click(a, R.id.homedetailsgo);
        popClick(R.id.pop_ok);
        waitFor(() -> "加入圈子成功，快去报名吧！".equals(ShadowToast.getTextOfLatestToast()));
        popClick(R.id.pop_ok);
        // The user has joined but is not verified, so confirming opens AutonymActivity.
        click(a, R.id.homedetailsgo);
        popClick(R.id.pop_ok);
        assertEquals(AutonymActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Verification is done through the API instead of that screen, so the next tap signs up
        // directly.
        participant(false, true);
        click(a, R.id.homedetailsgo);
        ApplySuccessActivity ok = follow(a, ApplySuccessActivity.class);
        assertEquals("报名成功", text(ok, R.id.tv_success));
        waitFor(() -> "取消报名".equals(text(a, R.id.homedetailsgo)));
    }

    /** Opens the pay pop from 立即报名 (the server refuses with 去付款) and pays with Alipay (radio1) or WeChat (radio2). */
    private static void pay(ActivitysDetailsActivity a, int way) {
        click(a, R.id.homedetailsgo);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The pop shows the cost with two decimals: 30 becomes ¥30.00.
        assertEquals("¥30.00", ((TextView) pop.getContentView().findViewById(R.id.price)).getText().toString());
        pop.getContentView().findViewById(way).performClick();
        popClick(R.id.sumbit);
    }

    /** WeChat answers a payment to WXPayEntryActivity. */
    private static void wechatAnswers(int errCode) {
        // setup runs the lifecycle with an empty intent. onResp is then called directly with a
        // PayResp, whose type is the WeChat pay command, so errCode alone picks the branch.
        WXPayEntryActivity w = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        w.onResp(resp);
        settle();
    }

    /** Billing is not here: the test marks the activity's latest order 已支付 in the server's data. */
    private void billingPaid(String activity) {
        synchronized (server.db) {
            JsonObject last = null;
            // The loop keeps the last matching order found and marks it paid. If no order matches,
            // last stays null and the call throws.
            for (JsonObject o : server.db.find("orders", o -> activity.equals(o.get("activity_id").getAsString()))) last = o;
            last.addProperty("status", "已支付");
        }
    }

    /** J12: 去付款 -> order -> WeChat cancelled / served Alipay SDK answer unpaid; a WeChat ok for an unpaid order is
     *  refused (pay again); once billing has the order paid, a WeChat ok completes it. */
    @Test
    public void paidSignUpStaysUnpaidUntilPaymentAnswersPaid() throws Exception {
        String id = activity("香山夜爬", 72, 5, 30, false);
        participant(true, true);
        ActivitysDetailsActivity a = details(id);
        assertEquals("¥30.00 线上支付", text(a, R.id.tv_payment_method));
        pay(a, R.id.radio2);
        // A cancelled WeChat payment shows the failure toast from WXPayEntryActivity.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        pay(a, R.id.radio1);
        // The Alipay path also answers unpaid. Counting toasts tells this second failure apart
        // from the first.
        waitFor(() -> ShadowToast.shownToastCount() == 2 && "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即报名", text(a, R.id.homedetailsgo));
        pay(a, R.id.radio2);
        PopupWindow paying = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // WeChat reports OK but the order is still unpaid on the server. The app opens a new pay
        // pop instead of completing, and the test waits for that new pop.
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> paying != shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("立即报名", text(a, R.id.homedetailsgo));
        // Once the order is marked paid, the same OK answer completes the sign-up.
        billingPaid(id);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        ApplySuccessActivity ok = follow(a, ApplySuccessActivity.class);
        assertEquals("报名成功", text(ok, R.id.tv_success));
        waitFor(() -> "取消报名".equals(text(a, R.id.homedetailsgo)));
    }

    /** J12: approval needed, under 24 h (LessTimePop, know24), and a full activity offers no sign-up. */
    @Test
    public void signUpRulesAuditTwentyFourHoursAndFull() throws Exception {
        // The activity starts in 10 hours, has room for one person and needs approval.
        String id = activity("夜跑", 10, 1, 0, true);
        participant(true, true);
        ActivitysDetailsActivity a = details(id);
        click(a, R.id.homedetailsgo);
        // The first pop confirms the sign-up. The second warns that a sign-up this close to the
        // start cannot be cancelled.
        popClick(R.id.pop_ok);
        assertEquals("距离聚会开始时间小于24小时，报名后将不能取消报名，确定报名吗？", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.pop_msg));
        popClick(R.id.pop_ok);
        ApplySuccessActivity ok = follow(a, ApplySuccessActivity.class);
        // Because approval is needed, success reads as an application.
        assertEquals("报名申请成功", text(ok, R.id.tv_success));
        waitFor(() -> "取消报名申请".equals(text(a, R.id.homedetailsgo)));
        String el = a.getmData().getEl_id();
        signIn(ORG, null);
        Map<String, Object> m = new HashMap<>();
        m.put("el_id", el);
        m.put("enrollment_status", "通过");
        // The organiser approves the enrollment by its el_id, which fills the only place.
        await((ResultCallBack<BaseBean> cb) -> ApiModel.activityAuditing(m, cb));
        user("wx-third", "阿花", true, true);
        ActivitysDetailsActivity b = details(id);
        assertEquals("已满员", text(b, R.id.homedetailsgo));
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(b, R.id.homedetailsgo);
        // On a full activity the button opens no pop and starts nothing.
        assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    /** J13: cancel a paid sign-up (refund shown on the order) and an application; not under 24 h. */
    @Test
    public void cancelPaidSignUpAndApplicationButNotWithin24Hours() throws Exception {
        // Three activities are set up: a paid one, one that needs approval, and one starting
        // within 24 hours.
        String paid = activity("香山夜爬", 72, 5, 30, false);
        String audited = activity("观星", 72, 5, 0, true);
        String soon = activity("夜跑", 10, 5, 0, false);
        participant(true, true);
        signUp(audited);
        signUp(soon);
        ActivitysDetailsActivity a = details(paid);
        pay(a, R.id.radio2);
        // The order is marked paid before the WeChat OK, so the first answer completes the
        // payment.
        billingPaid(paid);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        follow(a, ApplySuccessActivity.class);
        waitFor(() -> "取消报名".equals(text(a, R.id.homedetailsgo)));
        String el = a.getmData().getEl_id();
        click(a, R.id.homedetailsgo);
        Intent toCancel = nextStarted(a);
        CancleApplyActivity c = start(CancleApplyActivity.class, toCancel);
        assertEquals("取消报名", text(c, R.id.tv_title));
        assertEquals("¥30.00 线上支付", text(c, R.id.price));
        ((EditText) c.findViewById(R.id.edit)).setText("临时加班");
        click(c, R.id.button_cancel);
        waitFor(c::isFinishing);
        // The result is handed back by hand, so the details screen reloads and offers sign-up
        // again.
        shadowOf(a).receiveResult(toCancel, shadowOf(c).getResultCode(), null);
        waitFor(() -> "立即报名".equals(text(a, R.id.homedetailsgo)));
        // data is the activity id and data1 the enrollment id.
        ActivityOrderActivity o = start(ActivityOrderActivity.class, new Intent().putExtra("data", paid).putExtra("data1", el));
        waitFor(() -> "已取消报名".equals(text(o, R.id.tv_title)));
        // The cancelled paid order shows its refund with two decimals.
        assertEquals("退款成功：30.00", text(o, R.id.tv_reimburse));
        ActivitysDetailsActivity b = details(audited);
        assertEquals("取消报名申请", text(b, R.id.homedetailsgo));
        click(b, R.id.homedetailsgo);
        CancleApplyActivity c2 = follow(b, CancleApplyActivity.class);
        assertEquals("取消报名申请", text(c2, R.id.tv_title));
        click(c2, R.id.button_cancel);
        waitFor(c2::isFinishing);
        // A fresh details screen confirms that the application is gone.
        assertEquals("立即报名", text(details(audited), R.id.homedetailsgo));
        ActivitysDetailsActivity s = details(soon);
        click(s, R.id.homedetailsgo);
        // Within 24 hours, confirming in the pop starts nothing and the sign-up remains.
        popClick(R.id.pop_ok);
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("取消报名", text(details(soon), R.id.homedetailsgo));
    }

    /** J14: the organiser stops and reopens sign-up and cancels activities (a reason when applications wait). */
    @Test
    public void organiserStopsAndReopensSignUpAndCancelsActivities() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        String quiet = activity("读书会", 72, 5, 0, false);
        String asked = activity("观星", 72, 5, 0, true);
        participant(true, true);
        signUp(id);
        signUp(asked);
        signIn(ORG, null);
        ActivitysDetailsActivity a = details(id);
        // For the organiser, the button stops sign-up while it is open.
        assertEquals("停止报名", text(a, R.id.homedetailsgo));
        click(a, R.id.homedetailsgo);
        waitFor(() -> "开启报名".equals(text(a, R.id.homedetailsgo)));
        user("wx-third", "阿花", true, true);
        // Another user now sees that sign-up has stopped.
        assertEquals("已停止报名", text(details(id), R.id.homedetailsgo));
        signIn(ORG, null);
        // a still shows the organiser's view, so clicking again reopens sign-up.
        click(a, R.id.homedetailsgo);
        waitFor(() -> "停止报名".equals(text(a, R.id.homedetailsgo)));
        ActivitysDetailsActivity q = details(quiet);
        // An activity with no sign-ups offers a plain cancel confirmed through an alert dialog.
        assertEquals("取消聚会", text(q, R.id.homedetailsgo));
        click(q, R.id.homedetailsgo);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(q::isFinishing);
        ActivitysDetailsActivity k = details(asked);
        click(k, R.id.homedetailsgo);
        // Because applications are waiting, a reason is required. Confirming with an empty reason
        // is refused and the pop stays open.
        popClick(R.id.pop_ok);
        assertEquals("请填写取消原因", ShadowToast.getTextOfLatestToast());
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_edit)).setText("天气不好");
        popClick(R.id.pop_ok);
        waitFor(k::isFinishing);
        signIn(USER, null);
        assertEquals("聚会已取消", text(details(quiet), R.id.homedetailsgo));
        ActivityOrderActivity o = start(ActivityOrderActivity.class, new Intent().putExtra("data", asked).putExtra("data1", ""));
        // The participant's order page shows the organiser's reason.
        waitFor(() -> "发起人取消了聚会：天气不好".equals(text(o, R.id.tv_reimburse)));
    }

    /** Writes text into the comment pop that opened last and sends it. */
    private static void write(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edit)).setText(text);
        pop.getContentView().findViewById(R.id.send).performClick();
        settle();
    }

    /** J15: comments: empty refused, written, liked, answered (ReplyActivity, AsktellActivity), deleted. */
    @Test
    public void commentsAreWrittenLikedAnsweredAndDeleted() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        // The user is a member but not verified, which is enough to comment.
        participant(true, false);
        ActivitysDetailsActivity a = details(id);
        click(a, R.id.edit_leave_message);
        // A comment of only a space is refused.
        write(" ");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        click(a, R.id.edit_leave_message);
        write("几点集合？");
        View c = row(a, R.id.recycle_leave_message, 0);
        assertEquals("几点集合？", text(c, R.id.tv_comment));
        assertEquals("小林", text(c, R.id.tv_name));
        c.findViewById(R.id.linear_like).performClick();
        // Fetching the row again waits for the adapter to rebind with the new like count.
        waitFor(() -> "1".equals(text(row(a, R.id.recycle_leave_message, 0), R.id.tv_like_num)));
        signIn(ORG, null);
        ActivitysDetailsActivity o = details(id);
        row(o, R.id.recycle_leave_message, 0).findViewById(R.id.tv_reply).performClick();
        ReplyActivity reply = follow(o, ReplyActivity.class);
        assertEquals("几点集合？", text(reply, R.id.tv_comment1));
        click(reply, R.id.button);
        write("八点东门");
        waitFor(() -> "1回复".equals(text(reply, R.id.text_reply)));
        assertEquals("老周", text(row(reply, R.id.recycle, 0), R.id.tv_name));
        assertTrue(text(row(reply, R.id.recycle, 0), R.id.tv_comment).startsWith("八点东门"));
        // AsktellActivity is started directly, with the comment id taken from the participant's
        // details adapter.
        AsktellActivity ask = start(AsktellActivity.class, new Intent().putExtra("activity_id", id)
                .putExtra("comment_id", a.getActivitysCommentAdapter().getData().get(0)._id));
        ((EditText) ask.findViewById(R.id.tasktelleditText)).setText("带头灯");
        click(ask, R.id.tasktellgo);
        // Confirming in the pop sends the answer and closes the screen.
        popClick(R.id.piangjiapopupyes);
        assertTrue(ask.isFinishing());
        signIn(USER, null);
        ActivitysDetailsActivity again = details(id);
        View mine = row(again, R.id.recycle_leave_message, 0);
        // There are two replies: one from ReplyActivity and one from AsktellActivity.
        assertEquals("2回复", text(mine, R.id.tv_reply));
        mine.findViewById(R.id.delete).performClick();
        settle();
        assertEquals(0, count(again, R.id.recycle_leave_message));
        // A fresh details screen also shows no comments, so the deletion reached the server.
        assertEquals(0, count(details(id), R.id.recycle_leave_message));
    }

    /** J17 + J16: my activities tabs -> order with the e-ticket whose QR text the organiser checks. */
    @Test
    public void myActivitiesLeadToTheOrderWhoseTicketTheOrganiserChecks() throws Exception {
        String id = activity("香山夜爬", 72, 5, 0, false);
        String past = activity("读书会", 72, 5, 0, false);
        participant(true, true);
        signUp(id);
        signUp(past);
        synchronized (server.db) {
            JsonObject ended = server.db.get("activities", past);
            // Moving the start and end into the past ends this activity. These times are written
            // as epoch milliseconds.
            ended.addProperty("start_time", System.currentTimeMillis() - 5 * 3600000L);
            ended.addProperty("end_time", System.currentTimeMillis() - 2 * 3600000L);
        }
        // With data "2", the participant's list holds both sign-ups. text4 filters it to the ended
        // one, and text3 shows both again.
        AllActivityActivity mine = start(AllActivityActivity.class, new Intent().putExtra("data", "2"));
        assertEquals(2, count(mine, R.id.recycle));
        click(mine, R.id.text4);
        waitFor(() -> count(mine, R.id.recycle) == 1 && "读书会".equals(text(row(mine, R.id.recycle, 0), R.id.tv_name)));
        assertEquals("聚会结束", text(row(mine, R.id.recycle, 0), R.id.tv_status));
        click(mine, R.id.text3);
        waitFor(() -> count(mine, R.id.recycle) == 2);
        View item = row(mine, R.id.recycle, 0);
        assertEquals("香山夜爬", text(item, R.id.tv_name));
        assertEquals("待参与", text(item, R.id.tv_status));
        item.performClick();
        ActivityOrderActivity o = follow(mine, ActivityOrderActivity.class);
        waitFor(() -> "未   使   用".equals(text(o, R.id.tv_eq_status)));
        assertEquals("待参与", text(o, R.id.tv_title));
        // Glide keeps its request target in a view tag. The tag's string form contains the QR
        // image's model URL, which the regex extracts for download.
        String shown = String.valueOf(o.findViewById(R.id.image_eq).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        BufferedImage qr = ImageIO.read(new URL(shown.replaceAll(".*\\[model=([^,]*),.*", "$1")));
        int w = qr.getWidth(), h = qr.getHeight();
        // ZXing decodes the downloaded QR image into the ticket text that the organiser submits.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, qr.getRGB(0, 0, w, h, null, 0, w))))).getText();
        signIn(ORG, null);
        Map<String, Object> m = new HashMap<>();
        m.put("qr_code", code);
        await((ResultCallBack<InspectticketsBean.DataBean> cb) -> ApiModel.getCheckticketData(m, cb));
        // With data "1", the organiser's list holds both activities, and opening one shows the
        // organiser controls.
        AllActivityActivity planned = start(AllActivityActivity.class, new Intent().putExtra("data", "1"));
        assertEquals(2, count(planned, R.id.recycle));
        row(planned, R.id.recycle, 0).performClick();
        ActivitysDetailsActivity d = follow(planned, ActivitysDetailsActivity.class);
        waitFor(() -> "停止报名".equals(text(d, R.id.homedetailsgo)));
        signIn(USER, null);
        // Reopening the same order intent after the check shows the ticket as checked.
        ActivityOrderActivity checked = start(ActivityOrderActivity.class, o.getIntent());
        waitFor(() -> "已   验   票".equals(text(checked, R.id.tv_eq_status)));
    }
}
