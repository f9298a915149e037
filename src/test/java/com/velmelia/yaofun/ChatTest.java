/*
 * Tests chat built on the imkit ConversationActivity under Robolectric: text between mutual
 * followers, an activity card shared through the contact list, the group chat settings screen, and
 * a custom interaction notice rendered by its item provider alone. login differs from signIn by
 * running the app's startup again, so the saved user is restored and connected to chat; calling it
 * with another user switches sides, and that user's view is read through the messages tab. Views
 * inside the chat kit are reached by type or visible text rather than by id, through byText, find
 * and messages.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.activity.ChatGroupMoreActivity;
import com.velmelia.yaofun.activity.ChatPersonMoreActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.activity.ShareAddressListActivity;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.message.CustomSysInteractMessage;
import com.velmelia.yaofun.core.message.CustomSysInteractMessageItemProvider;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.rong.imkit.ConversationActivity;

/** J38: chat between users who follow each other, custom cards through their providers, the chat settings screens. */
public class ChatTest extends AppTestBase {

    /** Signs in, then starts the app again: the saved user is restored and connected to chat. */
    private UserBean login(String code, String name) {
        UserBean u = signIn(code, name);
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        // BaseUrl is set again after startup so requests keep going to the local test server
        // whatever startup assigned.
        MyApp.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        settle();
        return u;
    }

    private static View byText(View v, String text) {
        // Depth-first search for the first TextView whose text equals the given string exactly;
        // null if none.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = byText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    private static void tap(ListView list, int i) {
        // Passes the row's view and its adapter id so the list's item listener receives the same
        // arguments a real tap would.
        list.performItemClick(row(list, i), i, list.getAdapter().getItemId(i));
        settle();
    }

    private static ListView messages(Activity a) {
        // The first ListView in the window, taken as the conversation's message list.
        return find(a.getWindow().getDecorView(), ListView.class);
    }

    /** The messages tab of the main screen, the way the signed-in user opens it. */
    private ListView conversations() {
        // Starts a fresh main screen each time, so the list shows what the signed-in user has
        // received so far.
        GeneralActivity g = start(GeneralActivity.class);
        click(g, R.id.tab_message);
        return find(g.findViewById(R.id.general_frame), ListView.class);
    }

    // J38: chat opens only between users who follow each other; a text sent shows in the conversation and reaches the other
    @Test
    public void mutualFollowersChat() {
        UserBean b = signIn("wx-chat-b", "小蓝");
        UserBean a = signIn("wx-chat-a", "阿青");
        // The second user follows the first, so at first only one direction holds.
        signIn("wx-chat-b", null);
        followUser(a.get_id());
        login("wx-chat-a", null);
        PersonInfoActivity p = start(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("data", b.get_id()));
        waitFor(() -> p.getUserBean() != null);
        click(p, R.id.rela_chat);
        // The first user does not yet follow back, so chat is refused with a toast.
        assertEquals("相互关注后才可以聊天", ShadowToast.getTextOfLatestToast());
        click(p, R.id.button_follow_persondata);
        // Following back makes both_follow true, after which the chat opens.
        waitFor(() -> p.getUserBean().isBoth_follow());
        click(p, R.id.rela_chat);
        ConversationActivity c = follow(p, ConversationActivity.class);
        find(c.getWindow().getDecorView(), EditText.class).setText("周六一起爬山吗");
        byText(c.getWindow().getDecorView(), "发送").performClick();
        settle();
        ListView list = messages(c);
        assertEquals(1, list.getCount());
        assertEquals("阿青|周六一起爬山吗|", texts(row(list, 0)));
        // Masking keeps only the horizontal gravity bits; the sender's own message lines up at
        // END, while the received copy later lines up at START.
        assertEquals(Gravity.END, ((LinearLayout) row(list, 0)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        byText(c.getWindow().getDecorView(), "更多").performClick();
        ChatPersonMoreActivity more = follow(c, ChatPersonMoreActivity.class);
        assertEquals("小蓝", text(more, R.id.name));
        click(more, R.id.linear_info);
        // The member info entry starts a screen carrying the peer's id under "data".
        assertEquals(b.get_id(), nextStarted(more).getStringExtra("data"));

        login("wx-chat-b", null);
        ListView convs = conversations();
        waitFor(() -> convs.getCount() == 1);
        assertEquals("阿青|周六一起爬山吗|", texts(row(convs, 0)));
        tap(convs, 0);
        // The list's context is the main activity that hosts it, which follow needs as the
        // starting screen.
        ConversationActivity back = follow((Activity) convs.getContext(), ConversationActivity.class);
        View got = row(messages(back), 0);
        assertEquals("阿青|周六一起爬山吗|", texts(got));
        assertEquals(Gravity.START, ((LinearLayout) got).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }

    // J38: an activity card shared to a contact goes through RcInit, shows through its provider on both sides and opens the details
    @Test
    public void activityCardOpensTheActivity() {
        UserBean b = signIn("wx-card-b", "小蓝");
        UserBean a = signIn("wx-card-a", "阿青");
        // Each user follows the other, the first here and the second below, which makes the share
        // target a mutual contact.
        followUser(b.get_id());
        Map<String, Object> g = new HashMap<>();
        g.put("group_name", "周末徒步");
        g.put("images", Collections.singletonList(MyApp.BaseUrl + "files/g.jpg"));
        g.put("need_audit", "不需要审核");
        String gid = await((ResultCallBack<UpGroupBean> cb) -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), g, cb)).data._id;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The start is 72 hours from now and the end 3 hours later, both formatted to the minute
        // in the pattern used.
        long st = System.currentTimeMillis() + 72 * 3600000L;
        Map<String, Object> p = new HashMap<>();
        p.put("user_group_id", gid);
        p.put("title", "香山夜爬");
        p.put("cover", MyApp.BaseUrl + "files/c.jpg");
        p.put("place_text", new LocationBean("香山公园", "海淀区买卖街40号", 39.99, 116.19));
        p.put("start_time", f.format(new Date(st)));
        p.put("end_time", f.format(new Date(st + 3 * 3600000L)));
        p.put("limit_number", "6");
        p.put("cost", "0");
        List<String> none = new ArrayList<>();
        // The three empty lists leave the activity without extra files.
        String aid = await((ResultCallBack<BaseBean<ActivityBean>> cb) -> ApiModel.activityUpLoad(p, none, none, none, cb)).getData().get_id();
        signIn("wx-card-b", null);
        followUser(a.get_id());

        login("wx-card-a", null);
        ActivitysDetailsActivity d = start(ActivitysDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitysDetailsActivity.class).putExtra("id", aid));
        waitFor(() -> d.getmData() != null);
        click(d, R.id.rela_more);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tongxunlu).performClick();
        ShareAddressListActivity share = follow(d, ShareAddressListActivity.class);
        RecyclerView contacts = share.findViewById(R.id.recycle);
        // The share list holds two entries, the group and the contact; i picks whichever is not
        // typed as a group: if entry 0 is the group, i is 1.
        waitFor(() -> share.getAdapter().getData().size() == 2);
        int i = share.getAdapter().getData().get(0).type.equals("群组") ? 1 : 0;
        assertEquals("小蓝", share.getAdapter().getData().get(i).name);
        // Measuring and laying out the RecyclerView at 480x2000 makes it create view holders;
        // without a layout findViewHolderForAdapterPosition returns null.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 480, 2000);
        contacts.findViewHolderForAdapterPosition(i).itemView.performClick();
        settle();
        ConversationActivity mine = follow(share, ConversationActivity.class);
        String card = texts(row(messages(mine), 0));
        // The sender's card shows the activity title and a line naming its source group.
        assertTrue(card, card.contains("香山夜爬|") && card.contains("来自「周末徒步」圈子|"));

        login("wx-card-b", null);
        ListView convs = conversations();
        waitFor(() -> convs.getCount() == 1);
        // The receiver's conversation list shows the card's summary rather than its title.
        assertTrue(texts(row(convs, 0)).contains("聚会分享"));
        tap(convs, 0);
        ConversationActivity c = follow((Activity) convs.getContext(), ConversationActivity.class);
        ListView list = messages(c);
        View got = row(list, 0);
        assertEquals(Gravity.START, ((LinearLayout) got).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        // Tapping the received card opens the activity details for the shared id.
        tap(list, 0);
        ActivitysDetailsActivity opened = follow(c, ActivitysDetailsActivity.class);
        waitFor(() -> opened.getmData() != null);
        assertEquals("香山夜爬", text(opened, R.id.tv_activity_name));
    }

    // J38: a group chat's settings screen shows the group and its members and keeps the conversation pinned
    @Test
    public void groupChatSettings() {
        login("wx-gs-a", "阿青");
        Map<String, Object> g = new HashMap<>();
        g.put("group_name", "周末徒步");
        g.put("images", Collections.singletonList(MyApp.BaseUrl + "files/g.jpg"));
        g.put("need_audit", "不需要审核");
        String gid = await((ResultCallBack<UpGroupBean> cb) -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), g, cb)).data._id;
        GroupDetailsActivity gd = start(GroupDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("data", gid));
        waitFor(() -> gd.getDetailBean() != null);
        // For the group's creator the join button opens the group conversation.
        click(gd, R.id.button_join);
        ConversationActivity c = follow(gd, ConversationActivity.class);
        byText(c.getWindow().getDecorView(), "更多").performClick();
        ChatGroupMoreActivity more = follow(c, ChatGroupMoreActivity.class);
        assertEquals("周末徒步", text(more, R.id.name));
        // Only the creator is in the group, so the count reads one person.
        waitFor(() -> "共1人".equals(text(more, R.id.tv_numbers)));
        // The pin toggle is saved: the settings screen opened again from the same conversation
        // shows it checked.
        click(more, R.id.check_istop);
        click(more, R.id.linear_person);
        // The members entry starts a screen carrying the group id under "data".
        assertEquals(gid, nextStarted(more).getStringExtra("data"));
        byText(c.getWindow().getDecorView(), "更多").performClick();
        ChatGroupMoreActivity again = follow(c, ChatGroupMoreActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.check_istop)).isChecked());
    }

    // J38: an interaction notice whose type did not come through still shows, and a tap opens the album it names
    @Test
    public void noticeWithoutTypeShowsAndOpensItsAlbum() throws Exception {
        // A bare activity hosts the provider, so the notice is rendered without any conversation
        // screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The payload carries a name, a comment and the_id but no type field; the row must still
        // show the comment, and a click must open the album details with the_id as "data".
        CustomSysInteractMessage notice = new CustomSysInteractMessage("{\"user_name\":\"小蓝\",\"comment\":\"好看\",\"the_id\":\"m1\"}".getBytes("UTF-8"));
        CustomSysInteractMessageItemProvider provider = new CustomSysInteractMessageItemProvider();
        // The provider gets a null parent and a null message wrapper, so newView, bindView and
        // onItemClick are checked using only the message content.
        View row = provider.newView(host, null);
        provider.bindView(row, 0, notice, null);
        assertTrue(texts(row), texts(row).contains("好看|"));
        provider.onItemClick(row, 0, notice, null);
        Intent opened = nextStarted(host);
        assertEquals(AlbumDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m1", opened.getStringExtra("data"));
    }
}
