/*
 * Covers other users' profiles, following and fans, the contacts list, and editing one's own
 * profile. Each test signs in as several users in turn, because each sign-in switches the caller
 * for later ApiModel calls and screens. Data is seeded through ApiModel with await, so each call
 * finishes before the next begins. Screens are then driven by clicks and checked against their
 * text, their adapters and the server's database tables.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.velmelia.yaofun.activity.ActivityCommentActivity;
import com.velmelia.yaofun.activity.AddressListActivity;
import com.velmelia.yaofun.activity.FansActivity;
import com.velmelia.yaofun.activity.FollowActivity;
import com.velmelia.yaofun.activity.MaillistshareActivity;
import com.velmelia.yaofun.activity.PersonDataActvity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.activity.PersonalhomepageActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.model.ApiModel;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import io.rong.imkit.ConversationActivity;

/** J34-J37: profiles, follow and fans, contacts, editing my profile (two users who follow each other). */
public class PeopleTest extends AppTestBase {

    /** The signed-in user follows another through the app's follow call. */
    private static void followAs(String code, String otherId) {
        signIn(code, null);
        // The explicit type argument fixes the callback's bean type for the lambda, and await
        // hands back the bean the callback received. Its message becomes the failure text if the
        // follow is refused.
        BaseBean b = PeopleTest.<BaseBean>await(cb -> ApiModel.addFollows(map("other_id", otherId), cb));
        assertTrue(b.getMsg(), b.isSuccess());
    }

    private boolean follows(String from, String to) {
        // The lock on the db keeps this read from overlapping the server's writes.
        synchronized (server.db) {
            // Follow rows are keyed as follower id, a bar, then followed id, so "a|b" means a
            // follows b.
            return server.db.t("follows").containsKey(from + "|" + to);
        }
    }

    private JsonObject dbUser(String id) {
        synchronized (server.db) {
            return server.db.get("users", id);
        }
    }

    private static Intent intent(Class<?> c, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value);
    }

    // J34: another user's profile shows their name, signature, groups and moments; chat waits for mutual follow
    @Test
    public void profileOfAnotherUser() throws Exception {
        UserBean b = signIn("wx-b", "小红");
        // These calls run as 小红, so the signature, the group and the moment below all belong to
        // that profile.
        PeopleTest.<UserBean>await(cb -> ApiModel.getUserinformationData(map("autograph", "爱跑步"), cb));
        UpGroupBean g = PeopleTest.<UpGroupBean>await(cb -> ApiModel.createFuns(RuntimeEnvironment.getApplication(),
                map("group_name", "夜跑团", "images", "http://img/a.jpg"), cb));
        JSONObject moment = new JSONObject().put("introduce", "今天跑了十公里").put("images", new JSONArray().put("http://img/m.jpg"));
        PeopleTest.<BaseBean>await(cb -> ApiModel.addMyselfAlbum(MyApp.getRequestBody(moment), cb));
        // Signing in as a second user makes the profile below someone else's.
        signIn("wx-a", "小明");
        // The "data" extra carries the id of the profile to show.
        PersonInfoActivity p = start(PersonInfoActivity.class, intent(PersonInfoActivity.class, "data", b.get_id()));
        waitFor(() -> p.getUserBean() != null);
        assertEquals("小红", text(p, R.id.tv_name));
        assertEquals("爱跑步", text(p, R.id.tv_signature));
        assertEquals("关注", text(p, R.id.button_follow_persondata));
        // The upload control is hidden on another user's profile, unlike on one's own in
        // editMyProfile.
        assertEquals(View.GONE, p.findViewById(R.id.uploading).getVisibility());
        assertEquals("夜跑团", p.getGroupAdapter().getData().get(0).getGroup_name());
        assertEquals(1, p.getGroupAdapter().getData().size());
        assertEquals("今天跑了十公里", p.getDynamicAdapter().getData().get(0).introduce);
        click(p, R.id.rela_chat);
        // With only a one-way follow, chat is refused with a toast and nothing is started.
        assertEquals("相互关注后才可以聊天", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p).getNextStartedActivity());
        click(p, R.id.linear_me_group);
        // Tapping the group strip opens the activity comment screen.
        follow(p, ActivityCommentActivity.class);
    }

    // J34 (older screens): the personal home page lists the user's groups and its menu opens the contact list
    @Test
    public void olderHomePageOpensContacts() {
        UserBean b = signIn("wx-b", "Bella");
        PeopleTest.<UpGroupBean>await(cb -> ApiModel.createFuns(RuntimeEnvironment.getApplication(),
                map("group_name", "读书会", "images", "http://img/b.jpg"), cb));
        signIn("wx-a", "小明");
        // followAs signs in as wx-a again, so the home page below is viewed by the user who
        // follows Bella.
        followAs("wx-a", b.get_id());
        PersonalhomepageActivity h = start(PersonalhomepageActivity.class, intent(PersonalhomepageActivity.class, "user_id", b.get_id()));
        waitFor(() -> "Bella".equals(text(h, R.id.personalhomepage_name)));
        RecyclerView groups = h.findViewById(R.id.personalhomepage_funrv);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        assertEquals("读书会", ((TextView) shownRow(groups, 0).findViewById(R.id.pagetitle)).getText().toString());
        assertEquals("1", text(h, R.id.goodfriendcount));
        click(h, R.id.personalhomepage_menu);
        // The menu opens a popup window, fetched as the latest popup from the application shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tongxunlu).performClick();
        MaillistshareActivity m = follow(h, MaillistshareActivity.class);
        RecyclerView list = m.findViewById(R.id.maillistsharerv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View r = shownRow(list, 0);
        // Rows are grouped under the first letter of the name, so Bella sits under "B".
        assertEquals("B", ((TextView) r.findViewById(R.id.bigtext)).getText().toString());
        assertEquals("Bella", ((TextView) r.findViewById(R.id.maillistpeoplename)).getText().toString());
    }

    // J35: A follows B from B's profile, B follows back from the fans list, then both may chat; A unfollows from the follow list
    @Test
    public void followFansAndChat() {
        UserBean b = signIn("wx-b", "小红");
        UserBean a = signIn("wx-a", "小明");
        PersonInfoActivity p = start(PersonInfoActivity.class, intent(PersonInfoActivity.class, "data", b.get_id()));
        waitFor(() -> p.getUserBean() != null);
        click(p, R.id.button_follow_persondata);
        waitFor(() -> "已关注".equals(text(p, R.id.button_follow_persondata)));
        assertTrue(follows(a.get_id(), b.get_id()));
        // After one side follows, the relation is not yet mutual.
        assertFalse(p.getUserBean().isBoth_follow());

        // Switching to 小红 shows 小明 as a fan. The row offers "关注" because 小红 does not follow back
        // yet.
        signIn("wx-b", null);
        FansActivity fans = start(FansActivity.class);
        RecyclerView fl = fans.findViewById(R.id.recycle);
        waitFor(() -> fans.getAdapter().getData().size() == 1);
        assertEquals("小明", ((TextView) shownRow(fl, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("关注", ((TextView) shownRow(fl, 0).findViewById(R.id.tv_follow)).getText().toString());
        shownRow(fl, 0).findViewById(R.id.tv_follow).performClick();
        // The row's has_follow flag turns true once the follow-back call succeeds.
        waitFor(() -> fans.getAdapter().getData().get(0).has_follow);
        assertTrue(follows(b.get_id(), a.get_id()));

        signIn("wx-a", null);
        PersonInfoActivity p2 = start(PersonInfoActivity.class, intent(PersonInfoActivity.class, "data", b.get_id()));
        waitFor(() -> p2.getUserBean() != null);
        // Both follow rows now exist, so the profile reports a mutual follow and one friend.
        assertTrue(p2.getUserBean().isBoth_follow());
        assertEquals("好友：1", text(p2, R.id.tv_friends));
        click(p2, R.id.rela_chat);
        Intent chat = nextStarted(p2);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation is opened with the viewed user's id as its target.
        assertEquals(b.get_id(), chat.getStringExtra("targetId"));

        FollowActivity fo = start(FollowActivity.class);
        RecyclerView ol = fo.findViewById(R.id.recycle);
        waitFor(() -> fo.getAdapter().getData().size() == 1);
        assertEquals("已关注", ((TextView) shownRow(ol, 0).findViewById(R.id.tv_follow)).getText().toString());
        shownRow(ol, 0).findViewById(R.id.tv_follow).performClick();
        // The unfollow clears the row's flag locally, and the check below confirms the follow row
        // is gone from the db.
        waitFor(() -> !fo.getAdapter().getData().get(0).has_follow);
        assertFalse(follows(a.get_id(), b.get_id()));
    }

    // J35: a follow list left open goes stale when the profile unfollows; its toggle then shows the server's refusal
    @Test
    public void staleFollowRowShowsRefusal() {
        UserBean b = signIn("wx-b", "小红");
        // followAs leaves wx-a signed in, so the follow list below is wx-a's.
        followAs("wx-a", b.get_id());
        FollowActivity fo = start(FollowActivity.class);
        RecyclerView ol = fo.findViewById(R.id.recycle);
        waitFor(() -> fo.getAdapter().getData().size() == 1);
        // The avatar in the row opens that user's profile.
        shownRow(ol, 0).findViewById(R.id.icon).performClick();
        PersonInfoActivity p = follow(fo, PersonInfoActivity.class);
        waitFor(() -> p.getUserBean() != null);
        assertEquals("已关注", text(p, R.id.button_follow_persondata));
        click(p, R.id.button_follow_persondata);
        waitFor(() -> "关注".equals(text(p, R.id.button_follow_persondata)));
        // The list still holds its old row showing a follow. Its toggle sends an unfollow for a
        // follow that no longer exists.
        shownRow(ol, 0).findViewById(R.id.tv_follow).performClick();
        waitFor(() -> "还未关注".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the row's flag untouched, so the stale row still reads as followed.
        assertTrue(fo.getAdapter().getData().get(0).has_follow);
    }

    // J36: contacts are the people I follow or who follow me, grouped by letter; a row opens that profile
    @Test
    public void contactsListOpensProfile() {
        UserBean b = signIn("wx-b", "Bella");
        UserBean c = signIn("wx-c", "欧阳锋");
        signIn("wx-d", "Dora");
        UserBean a = signIn("wx-a", "小明");
        followAs("wx-a", b.get_id());
        // 欧阳锋 follows 小明 but not the other way, and Dora has no link to anyone. The contacts list
        // should therefore hold exactly two people.
        followAs("wx-c", a.get_id());
        // followAs left wx-c signed in, so the list must be opened as wx-a again.
        signIn("wx-a", null);
        AddressListActivity al = start(AddressListActivity.class);
        waitFor(() -> al.getAdapter().getData().size() == 2);
        assertEquals("Bella", al.getAdapter().getData().get(0).name);
        assertEquals("B", al.getAdapter().getData().get(0).headName);
        assertTrue(al.getAdapter().getData().get(0).has_follow);
        // 欧阳锋 is filed under "O", the initial of its romanised form, so it sorts after Bella. Its
        // has_follow is false because 小明 does not follow back.
        assertEquals("O", al.getAdapter().getData().get(1).headName);
        assertFalse(al.getAdapter().getData().get(1).has_follow);
        RecyclerView rv = al.findViewById(R.id.recycle);
        // Row 1 is 欧阳锋, so the profile opened must carry that user's id in "data".
        shownRow(rv, 1).performClick();
        Intent open = nextStarted(al);
        assertEquals(PersonInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(c.get_id(), open.getStringExtra("data"));
    }

    // J37: my profile -> edit: name, signature, sex, birthday, avatar and background are stored and shown; an empty name is refused
    @Test
    public void editMyProfile() throws Exception {
        UserBean a = signIn("wx-a", "小明");
        PersonInfoActivity p = start(PersonInfoActivity.class, intent(PersonInfoActivity.class, "data", a.get_id()));
        waitFor(() -> p.getUserBean() != null);
        // On one's own profile the follow button becomes an edit button. The upload control is
        // shown and the moments strip is hidden.
        assertEquals("编辑资料", text(p, R.id.button_follow_persondata));
        assertEquals(View.VISIBLE, p.findViewById(R.id.uploading).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.linear_dongtai).getVisibility());
        click(p, R.id.button_follow_persondata);
        PersonDataActvity e = follow(p, PersonDataActvity.class);
        assertEquals("小明", text(e, R.id.tv_name));
        // A user who never chose a sex is shown "女" here.
        assertEquals("女", text(e, R.id.tv_sex));

        ((TextView) e.findViewById(R.id.tv_name)).setText("  ");
        click(e, R.id.rela_info);
        // A blank name is refused before saving, so the edit screen stays open.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());

        ((TextView) e.findViewById(R.id.tv_name)).setText("大明");
        ((TextView) e.findViewById(R.id.tv_sign)).setText("周末爬山");
        click(e, R.id.linear_sex);
        // The popup entry with the id delete is the one that sets the sex to "男".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        assertEquals("男", text(e, R.id.tv_sex));
        click(e, R.id.linear_birth);
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dlg).getView()).updateDate(1995, 2, 7);
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1995-3-7", text(e, R.id.tv_birth));
        pickPicture(e, R.id.rela_icon, picture("icon.png"));
        pickPicture(e, R.id.setbg, picture("bg.png"));
        settle();
        click(e, R.id.rela_info);
        // Saving sends every edited field, and the screen finishes only once the call succeeds.
        waitFor(e::isFinishing);

        JsonObject u = dbUser(a.get_id());
        assertEquals("大明", u.get("nick_name").getAsString());
        assertEquals("周末爬山", u.get("autograph_str").getAsString());
        assertEquals("1995-03-07", u.get("birthday").getAsString());
        String icon = u.get("images").getAsString(), bg = u.get("back_image").getAsString();
        // Uploaded pictures are stored under the base URL's files/ path. The background must be a
        // separate file from the avatar.
        assertTrue(icon, icon.startsWith(MyApp.BaseUrl + "files/"));
        assertTrue(bg, bg.startsWith(MyApp.BaseUrl + "files/") && !bg.equals(icon));

        // Pausing and resuming the profile makes it load the user again, so the edits show without
        // restarting it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(p);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(p);
        waitFor(() -> "大明".equals(text(p, R.id.tv_name)));
        assertEquals("周末爬山", text(p, R.id.tv_signature));
        // Age is the current year minus the birth year, so the month and day make no difference.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1995;
        assertEquals("/男/" + age, text(p, R.id.tv_user_info));
        assertEquals(icon, p.getUserBean().getImages());
    }
}
