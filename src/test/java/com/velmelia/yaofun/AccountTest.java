/*
 * Robolectric UI tests drive the wallet, withdrawal, real-name, phone-change, password and
 * settings screens against a stub server. The tests read and edit the server's database directly.
 * AppTestBase helpers sign users in, start activities, type, click, read toasts and wait for
 * asynchronous replies. Each access to server.db here is wrapped in synchronized (server.db).
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmelia.yaofun.activity.AboutFunActivity;
import com.velmelia.yaofun.activity.AlterMobleActivity;
import com.velmelia.yaofun.activity.AutonymActivity;
import com.velmelia.yaofun.activity.BillActivity;
import com.velmelia.yaofun.activity.BooTActivity;
import com.velmelia.yaofun.activity.SetPassWordActivity;
import com.velmelia.yaofun.activity.SettingActivity;
import com.velmelia.yaofun.activity.TiXianVerifyActivity;
import com.velmelia.yaofun.activity.WalletActivity;
import com.velmelia.yaofun.activity.WebActivity;
import com.velmelia.yaofun.activity.WithdrawFunsdActivity;
import com.velmelia.yaofun.core.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Db;

/** J40-J42: wallet and withdrawal, real-name verification, settings. */
public class AccountTest extends AppTestBase {
    private static final String PHONE = "13800001111", NEW_PHONE = "13900002222";

    /** A WeChat user whose server record holds this balance (and real name, if given), signed in again to read it. */
    private String user(String code, double balance, String realName) {
        // The first sign-in creates the account. Its id is used to patch that user's record on the
        // server.
        String me = signIn(code, "小明").get_id();
        synchronized (server.db) {
            JsonObject u = server.db.get("users", me);
            u.addProperty("current_balance", balance);
            if (realName != null) {
                u.addProperty("real_name", realName);
                u.addProperty("real_name_authentication", true);
            }
            // One income bill is seeded, so the bill list later shows it below the withdrawal.
            server.db.add("bills", "b", Db.obj("user_id", me, "title", "聚会收入", "amount", "+" + balance));
        }
        // Signing in again reloads the user, so the app's cached user carries the patched balance
        // and real name.
        signIn(code, null);
        return me;
    }

    private static PopupWindow pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String row(RecyclerView rv, int pos, int id) {
        // The view holder exists only once the adapter has its data and the list has bound that
        // row, hence the wait.
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    // J40: a WeChat withdrawal is checked by SMS code, refused until WeChat is bound, then lowers the balance and is billed
    @Test
    public void withdrawToWechat() {
        String me = user("wx-a", 100.0, "王小明");
        WalletActivity w = start(WalletActivity.class);
        // The balance is shown as the string form of a double: 100.0.
        assertEquals("100.0", text(w, R.id.tv_money));
        click(w, R.id.submit);
        Intent toWithdraw = nextStarted(w);
        WithdrawFunsdActivity wd = start(WithdrawFunsdActivity.class, toWithdraw);
        assertEquals("余额¥100.0", text(wd, R.id.tv_balance));
        // The real name is masked as asterisks followed by its last character.
        assertEquals("**明", text(wd, R.id.tv_username));
        click(wd, R.id.linear_pay_way);
        // text1 in the pay-way pop chooses WeChat.
        pop().getContentView().findViewById(R.id.text1).performClick();
        assertEquals("微信", text(wd, R.id.tv_pay_way));
        type(wd, R.id.edit_money, "30");
        click(wd, R.id.button);
        Intent toVerify = nextStarted(wd);
        TiXianVerifyActivity t = start(TiXianVerifyActivity.class, toVerify);
        // With no phone number entered, the screen refuses before it checks any code.
        click(t, R.id.button);
        assertEquals("请输入手机号", toast());
        type(t, R.id.edit_mobilel, PHONE);
        click(t, R.id.button);
        assertEquals("请获取验证码", toast());
        clickUntilToast(t, R.id.tv_getVerif, "验证码发送成功");
        // wrong() changes the sent code, so submitting it gets a code-error toast.
        type(t, R.id.edit_code, wrong(sms(server, PHONE)));
        clickUntilToast(t, R.id.button, "验证码错误");
        type(t, R.id.edit_code, sms(server, PHONE));
        click(t, R.id.button);
        // With a valid code but no WeChat binding, the app asks for WeChat authorisation in a
        // dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先进行微信授权", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The test device has no WeChat client, so the bind attempt shows this toast. The WeChat
        // reply is then simulated.
        assertEquals("您的设备未安装微信客户端", toast());
        // The test waits until the server has stored wx_bind for this user before trying again.
        wechatAnswers("wx-a-wallet");
        waitFor(() -> {
            synchronized (server.db) {
                return server.db.get("users", me).has("wx_bind");
            }
        });
        // Once the binding is stored, a new code lets the withdrawal go through and close the
        // verify screen.
        clickUntilToast(t, R.id.tv_getVerif, "验证码发送成功");
        type(t, R.id.edit_code, sms(server, PHONE));
        click(t, R.id.button);
        waitFor(t::isFinishing);
        assertEquals("提现成功！将在24小时内到账，请注意查收", toast());
        // Results are handed back by hand along the chain. The verify screen's result closes the
        // withdrawal screen, and that screen's result makes the wallet reload its balance: 100 -
        // 30 = 70.
        shadowOf(wd).receiveResult(toVerify, shadowOf(t).getResultCode(), null);
        assertTrue(wd.isFinishing());
        shadowOf(w).receiveResult(toWithdraw, shadowOf(wd).getResultCode(), null);
        waitFor(() -> "70.0".equals(text(w, R.id.tv_money)));
        synchronized (server.db) {
            // The single withdrawal row records the WECHAT category and the bound WeChat code.
            JsonObject out = server.db.one("withdrawals", x -> true);
            assertEquals("WECHAT", out.get("category").getAsString());
            assertEquals("wx-a-wallet", out.get("wx").getAsString());
        }

        assertEquals("账单", text(w, R.id.right_text));
        click(w, R.id.rela_info);
        BillActivity b = follow(w, BillActivity.class);
        RecyclerView rv = b.findViewById(R.id.recycle);
        // The list holds two bills: the new withdrawal first, then the seeded income.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("提现到微信", row(rv, 0, R.id.name));
        // The amount is shown with a minus sign and two decimals.
        assertEquals("-30.00", row(rv, 0, R.id.money));
        assertEquals("聚会收入", row(rv, 1, R.id.name));
    }

    // J40: the wallet and withdrawal screens refuse a balance or amount under 1, an amount over the balance, missing fields and an amount that is no number
    @Test
    public void withdrawalAmountChecks() {
        // A balance of 1.0 is already refused on the wallet screen, and nothing is started.
        user("wx-low", 1.0, "王小明");
        WalletActivity w = start(WalletActivity.class);
        click(w, R.id.submit);
        assertEquals("提现金额最少为1元", toast());
        assertNull(shadowOf(w).getNextStartedActivity());

        user("wx-b", 50.0, "王小明");
        WithdrawFunsdActivity wd = start(WithdrawFunsdActivity.class);
        click(wd, R.id.button);
        assertEquals("请输入提现账户", toast());
        // With the default pay way, an account must be typed. The next intent carries it with type
        // "1".
        type(wd, R.id.edit_account, "xiaoming@example.com");
        click(wd, R.id.button);
        assertEquals("请输入提现金额", toast());
        // A lone dot is treated the same as an empty amount.
        type(wd, R.id.edit_money, ".");
        click(wd, R.id.button);
        assertEquals("请输入提现金额", toast());
        type(wd, R.id.edit_money, "0.5");
        click(wd, R.id.button);
        assertEquals("提现金额最少为1元", toast());
        // 50.01 exceeds the balance of 50 by one cent.
        type(wd, R.id.edit_money, "50.01");
        click(wd, R.id.button);
        assertEquals("提现金额超出账户余额", toast());
        assertNull(shadowOf(wd).getNextStartedActivity());
        type(wd, R.id.edit_money, "50");
        click(wd, R.id.button);
        Intent next = nextStarted(wd);
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("xiaoming@example.com", next.getStringExtra("account"));
    }

    // J41: the withdrawal gate asks for real name; an incomplete form is refused, a complete one verifies and opens the gate
    @Test
    public void realNameVerification() throws Exception {
        // The user has no real name, so the wallet's submit shows a pop that leads to
        // verification.
        String me = user("wx-r", 50.0, null);
        WalletActivity w = start(WalletActivity.class);
        click(w, R.id.submit);
        pop().getContentView().findViewById(R.id.pop_ok).performClick();
        AutonymActivity a = follow(w, AutonymActivity.class);
        click(a, R.id.submit);
        assertEquals("请填写姓名、身份证号并上传身份证照片", toast());
        type(a, R.id.edit_name, "李小红");
        type(a, R.id.edit_card, "11010119900307");
        pickPicture(a, R.id.image_card);
        // A 14-digit ID number is refused. clickUntilToast repeats the click until that toast
        // appears, and the cached user stays unverified.
        clickUntilToast(a, R.id.submit, "请填写正确的身份证号");
        assertFalse(MyApp.user.getReal_name_authentication());
        // The 18-character number ending in X is accepted.
        type(a, R.id.edit_card, "11010119900307002X");
        click(a, R.id.submit);
        waitFor(a::isFinishing);
        assertEquals("实名认证成功", toast());
        assertTrue(MyApp.user.getReal_name_authentication());
        synchronized (server.db) {
            JsonObject u = server.db.get("users", me);
            assertEquals("李小红", u.get("real_name").getAsString());
            // The picked photo was uploaded, so the stored image entry points under the server's
            // files path.
            assertTrue(u.get("real_name_images").toString().contains(MyApp.BaseUrl + "files/"));
        }
        // The same wallet button now opens withdrawal directly, showing the new name masked.
        click(w, R.id.submit);
        WithdrawFunsdActivity wd = follow(w, WithdrawFunsdActivity.class);
        assertEquals("**红", text(wd, R.id.tv_username));
    }

    // J42: the phone is changed after codes to the old and the new number; a missing or wrong code keeps the first step
    @Test
    public void changePhone() {
        // phoneUser registers a phone-and-password account on the stub server and signs it in.
        String me = phoneUser(server, PHONE, "secret12").get_id();
        SettingActivity s = start(SettingActivity.class);
        assertEquals(PHONE, text(s, R.id.tv_mobile));
        click(s, R.id.linear_mobile);
        AlterMobleActivity m = follow(s, AlterMobleActivity.class);
        assertEquals(PHONE, text(m, R.id.tv_mobile));
        // Submitting without a code is refused before anything is sent.
        click(m, R.id.submit);
        assertEquals("请输入验证码", toast());
        clickUntilToast(m, R.id.got_code, "验证码发送成功");
        type(m, R.id.edit_code, wrong(sms(server, PHONE)));
        click(m, R.id.submit);
        settle();
        // After a wrong code, the old-number step is still shown.
        assertEquals(View.VISIBLE, m.findViewById(R.id.tv_mobile).getVisibility());
        type(m, R.id.edit_code, sms(server, PHONE));
        click(m, R.id.submit);
        // A correct code hides the old number and turns the button into the bind step for the new
        // number.
        waitFor(() -> m.findViewById(R.id.tv_mobile).getVisibility() == View.GONE);
        assertEquals("绑定手机号", text(m, R.id.submit));
        type(m, R.id.edit_mobile, NEW_PHONE);
        clickUntilToast(m, R.id.got_code, "验证码发送成功");
        type(m, R.id.edit_code, sms(server, NEW_PHONE));
        click(m, R.id.submit);
        waitFor(m::isFinishing);
        assertEquals("绑定成功", toast());
        synchronized (server.db) {
            // The change is checked in three places: on the server, in a newly started settings
            // screen, and in the saved login under user_loin.
            assertEquals(NEW_PHONE, server.db.get("users", me).get("phone").getAsString());
        }
        assertEquals(NEW_PHONE, text(start(SettingActivity.class), R.id.tv_mobile));
        assertTrue(new SPUtils(m).get("user_loin").contains(NEW_PHONE));
    }

    // J42: password change (fields start masked; empty, short and wrong old password refused), about and privacy pages, sign out
    @Test
    public void passwordPagesAndSignOut() {
        String me = phoneUser(server, PHONE, "secret12").get_id();
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.linear_set_pass);
        SetPassWordActivity p = follow(s, SetPassWordActivity.class);
        click(p, R.id.submit);
        assertEquals("请输入旧密码", toast());
        // The old password is wrong on purpose. The local checks on the new password come first,
        // so the mismatch only shows up after a valid new password is sent.
        type(p, R.id.edit_lost_password, "secret99");
        click(p, R.id.submit);
        assertEquals("请输入新密码", toast());
        // A six-character password is refused by the length check.
        type(p, R.id.edit_new_password, "short1");
        click(p, R.id.submit);
        assertEquals("密码长度必须大于8位", toast());
        type(p, R.id.edit_new_password, "newpass99");
        EditText newPassword = p.findViewById(R.id.edit_new_password);
        // The new password is masked until its eye toggle is pressed.
        assertTrue(newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(p, R.id.eyes2);
        assertFalse(newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The wrong old password is refused and the screen stays open.
        clickUntilToast(p, R.id.submit, "原密码错误");
        assertFalse(p.isFinishing());
        type(p, R.id.edit_lost_password, "secret12");
        click(p, R.id.submit);
        waitFor(p::isFinishing);
        assertEquals("修改成功", toast());
        synchronized (server.db) {
            assertEquals("newpass99", server.db.get("users", me).get("password").getAsString());
        }

        // The version label also opens the about page.
        assertEquals("1.0", text(s, R.id.tv_app_version));
        click(s, R.id.tv_app_version);
        AboutFunActivity about = follow(s, AboutFunActivity.class);
        assertEquals("关于要fun", text(about, R.id.tv_title));
        click(s, R.id.ll_privacy_policy);
        WebActivity web = follow(s, WebActivity.class);
        assertEquals("隐私政策", text(web, R.id.tv_title));
        // The web container's first child is a WebView, whose last loaded URL must end with
        // /privacy.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/privacy"));

        // Signing out starts the boot screen, clears the cached user and empties the saved login.
        click(s, R.id.ll_sign_out);
        assertEquals(BooTActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        assertNull(MyApp.user);
        assertEquals("", new SPUtils(s).get("user_loin"));
    }
}
