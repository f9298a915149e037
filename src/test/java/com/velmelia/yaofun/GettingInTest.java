/*
 * Walks through the sign-in and first-run screens under Robolectric against the local test server:
 * WeChat sign-in, phone registration and password sign-in, password reset, phone binding and the
 * first-run profile. Each test clicks through screens, checks the toast each refused input
 * produces, then confirms the outcome in MyApp.user, saved preferences or the server's database.
 * SMS codes come from the test server through sms, and wrong turns one into a code that must be
 * refused. Every read of server.db here happens inside a synchronized block on it.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.activity.AuthenticationActivity;
import com.velmelia.yaofun.activity.AutonymActivity;
import com.velmelia.yaofun.activity.BooTActivity;
import com.velmelia.yaofun.activity.FrogetpasswardActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GuideActivity;
import com.velmelia.yaofun.activity.InterestActivity;
import com.velmelia.yaofun.activity.JoinfunActivity;
import com.velmelia.yaofun.activity.LandingActivity;
import com.velmelia.yaofun.activity.SexActivity;
import com.velmelia.yaofun.activity.TimeActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** J2-J4: WeChat sign-in, phone registration and sign-in, forgotten password, the first-run profile. */
public class GettingInTest extends AppTestBase {
    /**
     * Eleven digits; the seven-digit 1380000 typed later is refused as a bad number.
     */
    private static final String PHONE = "13800001111";

    // J2: a WeChat code signs a new user in (saved, guide next); the same code later signs the same user in to the main screen
    @Test
    public void wechatSignIn() {
        // Built through a controller so the screen can be paused, stopped and destroyed after the
        // first sign-in.
        ActivityController<BooTActivity> c = Robolectric.buildActivity(BooTActivity.class).setup();
        BooTActivity boot = c.get();
        click(boot, R.id.login_weixin);
        // Before wechatAnswers is called, the click shows the not-installed toast.
        assertEquals("您的设备未安装微信客户端", toast());
        wechatAnswers("wx-new");
        // A new code leads to the guide screen and finishes the boot screen.
        follow(boot, GuideActivity.class);
        assertTrue(boot.isFinishing());
        c.pause().stop().destroy();
        String id = MyApp.user.get_id();
        // The saved user_loin preference must contain the new user's id.
        assertTrue(new SPUtils(boot).get("user_loin").contains(id));
        // Clearing MyApp.user makes the second sign-in load the user again; the same code then
        // reaches the main screen with the same id.
        MyApp.user = null;
        BooTActivity again = start(BooTActivity.class);
        wechatAnswers("wx-new");
        follow(again, GeneralActivity.class);
        assertEquals(id, MyApp.user.get_id());
    }

    // J3: registration with an SMS code opens the guide, the password then signs the same user in; empty fields, a bad phone and a wrong code are refused
    @Test
    public void phoneRegistrationAndSignIn() {
        BooTActivity boot = start(BooTActivity.class);
        click(boot, R.id.login_phone);
        LandingActivity land = follow(boot, LandingActivity.class);
        click(land, R.id.login);
        assertEquals("请输入手机号和密码", toast());
        click(land, R.id.regist);
        FrogetpasswardActivity reg = follow(land, FrogetpasswardActivity.class);
        // A seven-digit number is refused on asking for a code, and a password with no code is
        // refused on submit.
        type(reg, R.id.edit_mobile, "1380000");
        click(reg, R.id.got_code);
        assertEquals("请输入正确的手机号码", toast());
        type(reg, R.id.edit_mobile, PHONE);
        type(reg, R.id.edit_password, "secret1");
        click(reg, R.id.submit);
        assertEquals("请获取并输入验证码和密码", toast());
        clickUntilToast(reg, R.id.got_code, "验证码发送成功");
        String code = sms(server, PHONE);
        // A wrong code is refused before the right one registers the user and opens the guide.
        type(reg, R.id.edit_code, wrong(code));
        clickUntilToast(reg, R.id.submit, "验证码错误");
        type(reg, R.id.edit_code, code);
        click(reg, R.id.submit);
        follow(reg, GuideActivity.class);
        String id = MyApp.user.get_id();
        assertEquals(PHONE, MyApp.user.getPhone());

        // Clearing the in-memory user, a wrong password is refused on the masked field before the
        // registered one signs the same user in.
        MyApp.user = null;
        LandingActivity again = start(LandingActivity.class);
        type(again, R.id.edit_mobile, PHONE);
        type(again, R.id.edit_password, "secret2");
        assertTrue(((EditText) again.findViewById(R.id.edit_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        clickUntilToast(again, R.id.login, "密码错误");
        type(again, R.id.edit_password, "secret1");
        click(again, R.id.login);
        follow(again, GeneralActivity.class);
        assertEquals(id, MyApp.user.get_id());
    }

    // J3: a forgotten password is replaced with an SMS code; then only the new password signs in
    @Test
    public void forgottenPassword() {
        // The account starts with secret1; after the reset only newpass2 signs in.
        phoneUser(server, PHONE, "secret1");
        MyApp.user = null;
        LandingActivity land = start(LandingActivity.class);
        click(land, R.id.froget);
        FrogetpasswardActivity f = follow(land, FrogetpasswardActivity.class);
        assertEquals("找回密码", text(f, R.id.tv_title));
        type(f, R.id.edit_mobile, PHONE);
        clickUntilToast(f, R.id.got_code, "验证码发送成功");
        type(f, R.id.edit_code, sms(server, PHONE));
        type(f, R.id.edit_password, "newpass2");
        click(f, R.id.submit);
        // The reset screen finishes itself before the toast is checked; the landing screen under
        // it is then reused to sign in.
        waitFor(f::isFinishing);
        assertEquals("密码修改成功", toast());
        type(land, R.id.edit_mobile, PHONE);
        type(land, R.id.edit_password, "secret1");
        clickUntilToast(land, R.id.login, "密码错误");
        type(land, R.id.edit_password, "newpass2");
        click(land, R.id.login);
        follow(land, GeneralActivity.class);
    }

    // J3: a WeChat user binds a phone with an SMS code (missing and wrong codes refused), then goes on to the real-name form with it
    @Test
    public void phoneBindingForWechatUser() {
        String me = signIn("wx-c", "小刚").get_id();
        AuthenticationActivity a = start(AuthenticationActivity.class);
        // Submitting with no code is refused before a code is requested.
        click(a, R.id.submit);
        assertEquals("请获取并输入验证码", toast());
        type(a, R.id.edit_mobile, PHONE);
        clickUntilToast(a, R.id.got_code, "验证码发送成功");
        type(a, R.id.edit_code, wrong(sms(server, PHONE)));
        clickUntilToast(a, R.id.submit, "验证码错误");
        type(a, R.id.edit_code, sms(server, PHONE));
        click(a, R.id.submit);
        Intent next = nextStarted(a);
        assertEquals(AutonymActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        // The bound phone must be stored on the user's own server record.
        synchronized (server.db) {
            assertEquals(PHONE, server.db.get("users", me).get("phone").getAsString());
        }
    }

    /**
     * Finds the interest with the given name and creates a group under it as the signed-in user,
     * returning the group's _id.
     */
    private String group(String name, String interest) {
        String son;
        synchronized (server.db) {
            son = server.db.one("interests", i -> interest.equals(i.get("name").getAsString())).get("_id").getAsString();
        }
        Map<String, Object> m = new HashMap<>();
        m.put("images", Collections.singletonList(MyApp.BaseUrl + "files/a.jpg"));
        m.put("group_name", name);
        m.put("interest_new", son);
        return await((ResultCallBack<UpGroupBean> cb) -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), m, cb)).data._id;
    }

    /**
     * True when a members record links uid to gid.
     */
    private boolean member(String gid, String uid) {
        synchronized (server.db) {
            return server.db.one("members", m -> uid.equals(m.get("user_id").getAsString()) && gid.equals(m.get("group_id").getAsString())) != null;
        }
    }

    // J4: name and avatar, sex, birthday, interests and groups chosen on first run are stored and come back from user/detail
    @Test
    public void firstRunProfile() throws Exception {
        signIn("wx-org", "老周");
        // The organiser makes three groups under three interests; a new user then runs the
        // first-run screens.
        String run = group("晨跑团", "跑步"), camp = group("露营社", "露营");
        group("周五电影", "电影");
        String me = signIn("wx-new", null).get_id();

        GuideActivity g = start(GuideActivity.class);
        click(g, R.id.next);
        assertEquals("输入姓名，让大家认识真实的你哦～", toast());
        // A sixteen-character name is refused by showing the tishi hint instead of a toast.
        type(g, R.id.peoplename, "一二三四五六七八九十一二三四五六");
        click(g, R.id.next);
        assertEquals(View.VISIBLE, g.findViewById(R.id.tishi).getVisibility());
        type(g, R.id.peoplename, "小红");
        pickPicture(g, R.id.changeicon);
        click(g, R.id.next);
        SexActivity sex = follow(g, SexActivity.class);
        click(sex, R.id.womenicon);
        TimeActivity time = follow(sex, TimeActivity.class);
        ((DatePicker) time.findViewById(R.id.date_picker)).updateDate(1995, 2, 7);
        click(time, R.id.timenext);
        InterestActivity in = follow(time, InterestActivity.class);
        RecyclerView irv = in.findViewById(R.id.interest_rv);
        shownRow(irv, 0);
        // Next with no interest chosen is refused.
        click(in, R.id.interest_next);
        assertEquals("请至少选择一个兴趣", toast());
        // The first two interest rows are chosen; their names go to the next screen comma-joined
        // in row order.
        shownRow(irv, 0).performClick();
        shownRow(irv, 1).performClick();
        click(in, R.id.interest_next);
        Intent next = nextStarted(in);
        assertEquals("运动,户外", next.getStringExtra("data"));
        JoinfunActivity j = start(JoinfunActivity.class, next);
        RecyclerView jrv = j.findViewById(R.id.jionfunrv);
        // Only the two groups under the chosen interests are listed; the third group's interest
        // was not chosen.
        assertEquals(2, jrv.getAdapter().getItemCount());
        assertEquals("晨跑团", ((TextView) shownRow(jrv, 0).findViewById(R.id.joinfuntitle)).getText().toString());
        // The new user is already a member of the first-listed group before any click, so clicking
        // row 1 joins the second group and clicking row 0 leaves the first.
        waitFor(() -> member(run, me));
        shownRow(jrv, 1).findViewById(R.id.linear_check).performClick();
        settle();
        shownRow(jrv, 0).findViewById(R.id.linear_check).performClick();
        settle();
        click(j, R.id.beginparty);
        follow(j, GeneralActivity.class);

        // The profile is read back from the server: name, sex, birthday, an uploaded avatar URL,
        // and membership of the camp group only.
        UserBean u = await((ResultCallBack<BaseBean<UserBean>> cb) -> ApiModel.getUserDetail(me, null, cb)).getData();
        assertEquals("小红", u.getNick_name());
        assertEquals("女", u.getSex());
        assertEquals("1995-03-07", u.getBirthday());
        assertTrue(u.getImages(), u.getImages().startsWith(MyApp.BaseUrl + "files/"));
        assertTrue(member(camp, me));
        assertFalse(member(run, me));
    }
}
