/*
 * Drives the app's screens under Robolectric against the local test server to check creating an
 * activity from a group and sharing groups, activities and profile cards. Each test first builds a
 * real-name verified organiser and a group through ApiModel calls, then clicks through screens.
 * Picker and child-screen results are fed back by hand, and the test finally checks server.db
 * records and what later screens show. Views are measured and laid out so RecyclerView and
 * ViewPager children exist before they are looked up or clicked. Results pass between screens only
 * through back, which needs the child screen to have finished first.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmelia.yaofun.activity.ActivityPlaceActivity;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.CreateActivity;
import com.velmelia.yaofun.activity.CreateActivityIntroActivity;
import com.velmelia.yaofun.activity.CreateActivitySucess;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.MapNewActivity;
import com.velmelia.yaofun.activity.PreviewCreateActivityIntroActivity;
import com.velmelia.yaofun.activity.NewFundetailsActivity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.activity.ShareAddressListActivity;
import com.velmelia.yaofun.activity.ShareitemActivity;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.fragment.NewhomeFragment;
import com.velmelia.yaofun.fragment.PartyFragment;
import com.velmelia.yaofun.fragment.page.HomePartyFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.wildma.pictureselector.PictureBean;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.material.tabs.TabLayout;

import io.rong.imkit.ConversationActivity;

/** J18 create an activity from a group; J19 share it to chat contacts and WeChat, and save the share poster. */
public class CreateShareTest extends AppTestBase {
    /**
     * Base64 picture data that image decodes and writes to a file, so picker results point at a
     * real file on the device.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** A real-name verified organiser and the organiser's group, made through the app's own calls. */
    private static String organiserGroup() throws Exception {
        // The first sign-in gives a name and the second reuses the same code with none, so the
        // real-name call and the group creation both run under that one login code.
        signIn("wx-org", "老周");
        JSONObject o = new JSONObject().put("real_name", "周大成").put("id_card", "110101198805061234")
                .put("images", MyApp.BaseUrl + "files/id.jpg");
        await((ResultCallBack<BaseBean> cb) -> ApiModel.realName(MyApp.getRequestBody(o), cb));
        signIn("wx-org", null);
        Map<String, Object> g = new HashMap<>();
        g.put("group_name", "周末徒步");
        g.put("images", Collections.singletonList(MyApp.BaseUrl + "files/g.jpg"));
        g.put("need_audit", "不需要审核");
        // Returns the new group's _id from the createFuns reply; tests use it to open group
        // screens and to match stored records.
        return await((ResultCallBack<UpGroupBean> cb) -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), g, cb)).data._id;
    }

    /** A small picture on the device, as a picker hands it over. */
    private static String image(String name) throws Exception {
        // The file goes into the app's cache directory under the given name, so two calls with one
        // name write the same file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), Base64.getDecoder().decode(PNG));
        return f.getPath();
    }

    /**
     * Opens the group details screen for gid and waits until its detail bean has loaded, so
     * callers can click controls that rely on it.
     */
    private GroupDetailsActivity group(String gid) {
        GroupDetailsActivity g = start(GroupDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("data", gid));
        waitFor(() -> g.getDetailBean() != null);
        return g;
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    private static void back(Activity from, Activity to, Intent request) {
        // Fails here if the child screen did not finish, since only a finished screen's result
        // code and intent are meant to be handed back.
        assertTrue(from.isFinishing());
        // Delivers the child's result to the parent against the original request intent, as the
        // system would; settling afterwards lets the parent's handling run before the next
        // assertion.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /**
     * Measures at exactly 480 px wide and up to 4000 px tall, then lays out from the top-left;
     * without this pass RecyclerView and ViewPager bind no child views to find or click.
     */
    private static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly and that has a
     * click listener; returns null when none matches.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = byText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Picks day of next month at hour:minute in the time popup the row opens. */
    private static void pickTime(Activity a, int row, String day, int hour, int minute) {
        click(a, row);
        // The time popup is taken as the latest dialog shown after the row click.
        Dialog d = ShadowDialog.getLatestDialog();
        ViewPager vvp = d.findViewById(R.id.vvp);
        // The pager must be laid out before its pages exist; the day label is then looked up in
        // its second child view.
        lay(vvp);
        byText(vvp.getChildAt(1), day).performClick();
        TimePicker tp = d.findViewById(R.id.tp);
        // Hour and minute are set on the TimePicker directly, and tv_define confirms the choice;
        // for example 23 and 59 give the end time 23:59.
        tp.setHour(hour);
        tp.setMinute(minute);
        d.findViewById(R.id.tv_define).performClick();
        settle();
    }

    /**
     * Searches only the manager's direct fragments, so nested ones need the parent's child
     * fragment manager; a missing fragment fails the test with its class name.
     */
    private static <F extends Fragment> F frag(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * Joins every partyrv item with a trailing '|', using the title for
     * ActivityMyinnotBegin.DataBean items and Gson JSON for any other type; one item titled T
     * gives "T|", so a stray item shows up in a failed comparison.
     */
    private static String titles(Fragment f) {
        StringBuilder s = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.partyrv)).getAdapter()).getData())
            s.append(o instanceof ActivityMyinnotBegin.DataBean ? ((ActivityMyinnotBegin.DataBean) o).getTitle() : new com.google.gson.Gson().toJson(o)).append("|");
        return s.toString();
    }

    // J18: the group's create button, every part of the form (a missing title stops it before sending), then the new activity in its details, the party tab and the home feed
    @Test
    public void createActivityFromGroup() throws Exception {
        String gid = organiserGroup();
        GroupDetailsActivity g = group(gid);
        // The group's create button opens CreateActivity, which must show the group's name.
        click(g, R.id.newfundetailupparty);
        CreateActivity c = follow(g, CreateActivity.class);
        assertEquals("周末徒步", text(c, R.id.tv_group_name));

        click(c, R.id.rela_addcover);
        // The cover picker's result is faked with a PictureBean for a local file; the cover area
        // turns visible once the screen handles it.
        shadowOf(c).receiveResult(nextStarted(c), Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(image("cover.png"), true)));
        waitFor(() -> c.findViewById(R.id.linear_cover).getVisibility() == View.VISIBLE);
        // Submitting with a cover but no title must show the title prompt and send nothing, so the
        // activities table stays empty.
        click(c, R.id.submit);
        assertEquals("请输入聚会标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db.t("activities").isEmpty());
        ((EditText) c.findViewById(R.id.title)).setText("香山夜爬");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(c, R.id.line_location);
        Intent toPlace = nextStarted(c);
        ActivityPlaceActivity place = start(ActivityPlaceActivity.class, toPlace);
        lay(place.findViewById(R.id.recyclerview));
        click(place, R.id.linear_map);
        Intent toMap = nextStarted(place);
        MapNewActivity map = start(MapNewActivity.class, toMap);
        ((EditText) map.findViewById(R.id.ed_name)).setText("香山公园");
        ((EditText) map.findViewById(R.id.ed_address)).setText("海淀区买卖街40号");
        ((EditText) map.findViewById(R.id.ed_latitude)).setText("39.99");
        ((EditText) map.findViewById(R.id.ed_longitude)).setText("116.19");
        // Results go back innermost first: the map's place reaches the place screen, which then
        // finishes and passes it on to CreateActivity.
        click(map, R.id.submit);
        back(map, place, toMap);
        back(place, c, toPlace);
        assertEquals("香山公园", text(c, R.id.tv_location));

        // Start is day 15 at 00:00 and end day 16 at 23:59 on the picker's second page; the start
        // label is checked only by its suffix because year and month follow today's date.
        pickTime(c, R.id.linear_start_time, "15", 0, 0);
        pickTime(c, R.id.linear_end_time, "16", 23, 59);
        assertTrue(text(c, R.id.tv_start_time).endsWith("-15 00:00"));
        ((EditText) c.findViewById(R.id.ed_number_person)).setText("8");
        click(c, R.id.linear_pay);
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the pay dialog's second item before filling the amount; the details screen later
        // shows a price starting with ¥30.
        pay.getListView().performItemClick(null, 1, 1);
        ((EditText) c.findViewById(R.id.ed_pay_money)).setText("30");

        click(c, R.id.linear_des);
        Intent toIntro = nextStarted(c);
        CreateActivityIntroActivity intro = start(CreateActivityIntroActivity.class, toIntro);
        // Adding a text section and then a picture brings the list to 3 rows, so one row is there
        // before any section and the text field sits at position 1; the list is laid out first so
        // that view holder exists.
        click(intro, R.id.text);
        RecyclerView rv = intro.findViewById(R.id.recycle);
        lay(rv);
        ((EditText) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.channel_name)).setText("从东门上山");
        click(intro, R.id.image);
        LocalMedia m = new LocalMedia();
        m.setPath(image("road.png"));
        m.setCompressPath(m.getPath());
        // PictureSelector.putIntentResult wraps the chosen media in the intent the picker would
        // return.
        shadowOf(intro).receiveResult(nextStarted(intro), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(m))));
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        click(intro, R.id.rela_info);
        PreviewCreateActivityIntroActivity preview = follow(intro, PreviewCreateActivityIntroActivity.class);
        // The preview lists just the two sections, not the editor's extra row.
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recycle)).getAdapter().getItemCount());
        // Saving finishes the intro screen; back then passes both sections to CreateActivity,
        // whose label counts 2.
        click(intro, R.id.rela_save);
        back(intro, c, toIntro);
        assertEquals("已添加2段介绍", text(c, R.id.tv_intro));
        // Toggled before submitting; the stored need_audit is then checked to be true.
        click(c, R.id.createfun_choose);

        // A complete form opens the success screen and finishes the form.
        click(c, R.id.submit);
        CreateActivitySucess done = follow(c, CreateActivitySucess.class);
        assertTrue(c.isFinishing());
        // Only one activity has been stored, so the first record is the new one.
        JsonObject stored = server.db.t("activities").values().iterator().next();
        assertEquals("香山夜爬", stored.get("title").getAsString());
        assertEquals("8", stored.get("limit_number").getAsString());
        assertTrue(stored.get("need_audit").getAsBoolean());
        assertEquals("香山公园", stored.getAsJsonObject("place_text").get("name").getAsString());
        // type_array and content_array run in parallel: entry 0 is the text section's words, entry
        // 1 the picture, whose value equals the first info_pictures entry.
        assertEquals("[\"文字\",\"图片\"]", stored.get("type_array").toString());
        assertEquals("从东门上山", stored.getAsJsonArray("content_array").get(0).getAsString());
        assertEquals(stored.getAsJsonArray("content_array").get(1), stored.getAsJsonArray("info_pictures").get(0));
        // The cover was uploaded, so the stored value is a server URL, not the local path.
        assertTrue(stored.get("cover").getAsString().startsWith(MyApp.BaseUrl));

        click(done, R.id.linear_look);
        ActivitysDetailsActivity d = follow(done, ActivitysDetailsActivity.class);
        waitFor(() -> d.getmData() != null);
        assertEquals("香山夜爬", text(d, R.id.tv_activity_name));
        assertEquals("香山公园", text(d, R.id.tv_activity_location));
        assertTrue(text(d, R.id.tv_payment_method), text(d, R.id.tv_payment_method).startsWith("¥30"));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.recycle_details)).getAdapter().getItemCount());

        // A fresh group screen loads the group again; its tab 2 holds the party list, which must
        // come to include the new title.
        GroupDetailsActivity g2 = group(gid);
        ((TabLayout) g2.findViewById(R.id.layouttab)).getTabAt(2).select();
        settle();
        PartyFragment party = frag(g2.getSupportFragmentManager(), PartyFragment.class);
        waitFor(() -> titles(party).contains("香山夜爬"));

        // HomePartyFragment sits under NewhomeFragment, so it is found through the child fragment
        // manager after tab 1 is chosen; its list must hold exactly the new activity.
        GeneralActivity main = start(GeneralActivity.class);
        NewhomeFragment home = frag(main.getSupportFragmentManager(), NewhomeFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.layouttab)).getTabAt(1).select();
        settle();
        HomePartyFragment feed = frag(home.getChildFragmentManager(), HomePartyFragment.class);
        waitFor(() -> "香山夜爬|".equals(titles(feed)));
    }

    /** Signs in again and starts the app anew: the saved user is restored and connected to chat, as at a start. */
    private void restart(String code) {
        signIn(code, null);
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        // Set after onCreate so requests from here on go to the local test server port, whatever
        // onCreate assigned.
        MyApp.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        settle();
    }

    /**
     * Clicks a view inside the latest popup window the app showed, such as a share menu entry,
     * then settles.
     */
    private static void popClick(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        settle();
    }

    // J19: a group shared from its page to a contact arrives in their conversation as a group card; shared to a group, in its chat, as is a profile card
    @Test
    public void shareToChatContacts() throws Exception {
        // The friend is created first; the friend then signs in again to follow the organiser, so
        // the organiser's share list holds the friend and the group, two entries.
        signIn("wx-friend", "小蓝");
        String gid = organiserGroup();
        String org = MyApp.user.get_id();
        signIn("wx-friend", null);
        followUser(org);
        // Restarts as the organiser so the saved user is connected to chat before sharing.
        restart("wx-org");
        GroupDetailsActivity g = group(gid);
        click(g, R.id.rela_share);
        popClick(R.id.tongxunlu);
        ShareAddressListActivity share = follow(g, ShareAddressListActivity.class);
        waitFor(() -> share.getAdapter().getData().size() == 2);
        RecyclerView contacts = share.findViewById(R.id.recycle);
        lay(contacts);
        // The list order is not fixed: if row 0 is the group the friend is row 1, otherwise row 0;
        // 1 - friend is then always the group's row.
        int friend = share.getAdapter().getData().get(0).type.equals("群组") ? 1 : 0;
        contacts.findViewHolderForAdapterPosition(friend).itemView.performClick();
        settle();
        ConversationActivity sent = follow(share, ConversationActivity.class);
        // Tapping the friend opens a private conversation; tapping the group opens its group chat,
        // whose first message row must show the group card's creator line.
        assertEquals("PRIVATE", sent.getIntent().getStringExtra("conversationType"));
        contacts.findViewHolderForAdapterPosition(1 - friend).itemView.performClick();
        settle();
        ConversationActivity inGroup = follow(share, ConversationActivity.class);
        assertEquals(gid, inGroup.getIntent().getStringExtra("targetId"));
        assertEquals("GROUP", inGroup.getIntent().getStringExtra("conversationType"));
        assertTrue(texts(row(find(inGroup.getWindow().getDecorView(), ListView.class), 0)).contains("由「老周」创建|"));

        // The organiser's own profile is shared next as a card, reusing the group row index found
        // above.
        PersonInfoActivity me = start(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("data", org));
        waitFor(() -> me.getUserBean() != null);
        click(me, R.id.rela_more);
        popClick(R.id.tongxunlu);
        ShareAddressListActivity cardTo = follow(me, ShareAddressListActivity.class);
        waitFor(() -> cardTo.getAdapter().getData().size() == 2);
        RecyclerView cardContacts = cardTo.findViewById(R.id.recycle);
        lay(cardContacts);
        cardContacts.findViewHolderForAdapterPosition(1 - friend).itemView.performClick();
        settle();
        ConversationActivity cardInGroup = follow(cardTo, ConversationActivity.class);
        assertEquals(gid, cardInGroup.getIntent().getStringExtra("targetId"));
        assertEquals("GROUP", cardInGroup.getIntent().getStringExtra("conversationType"));

        // Restarts as the friend: the message tab must list one conversation whose row shows the
        // sender and the share label.
        restart("wx-friend");
        GeneralActivity main = start(GeneralActivity.class);
        click(main, R.id.tab_message);
        ListView convs = find(main.findViewById(R.id.general_frame), ListView.class);
        waitFor(() -> convs.getCount() == 1);
        assertEquals("老周|圈子分享|", texts(row(convs, 0)));
        convs.performItemClick(row(convs, 0), 0, 0);
        settle();
        ConversationActivity got = follow(main, ConversationActivity.class);
        ListView list = find(got.getWindow().getDecorView(), ListView.class);
        assertEquals("老周|周末徒步|由「老周」创建|", texts(row(list, 0)));
        // Tapping the card in the conversation starts a screen with the group's id as its data
        // extra.
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals(gid, nextStarted(got).getStringExtra("data"));
    }

    // J19: an activity's WeChat card and Moments poster, a group's links through ShareUtils, the share poster saved as a PNG
    @Test
    public void shareToWeChatAndSavePoster() throws Exception {
        String gid = organiserGroup();
        String file = image("c.png");
        String cover = await((ResultCallBack<UploadPickBean> cb) -> ApiModel.upImage(file, cb)).getData();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // 72 * 3600000 ms puts the start 72 hours ahead and the end 3 hours later, both formatted
        // as yyyy-MM-dd HH:mm.
        long st = System.currentTimeMillis() + 72 * 3600000L;
        Map<String, Object> p = new HashMap<>();
        p.put("user_group_id", gid);
        p.put("title", "香山夜爬");
        p.put("cover", cover);
        p.put("place_text", new LocationBean("香山公园", "海淀区买卖街40号", 39.99, 116.19));
        p.put("start_time", f.format(new Date(st)));
        p.put("end_time", f.format(new Date(st + 3 * 3600000L)));
        p.put("limit_number", "6");
        List<String> pics = new ArrayList<>(Arrays.asList(cover));
        // The uploaded cover URL is passed as each of the three picture lists.
        String aid = await((ResultCallBack<BaseBean<ActivityBean>> cb) -> ApiModel.activityUpLoad(p, pics, pics, pics, cb)).getData().get_id();

        ActivitysDetailsActivity d = start(ActivitysDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitysDetailsActivity.class).putExtra("id", aid));
        waitFor(() -> d.getmData() != null);
        // Cleared so the wait below sees only the share this click makes.
        ShareAction.last = null;
        click(d, R.id.rela_more);
        popClick(R.id.shareweixin);
        waitFor(() -> ShareAction.last != null);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        UMMin card = (UMMin) ShareAction.last.getMedia();
        assertEquals("香山夜爬", card.getTitle());
        assertEquals(MyApp.BaseUrl + "share/activity/" + aid, card.getPath());
        // The card's thumbnail must be as wide as the screen in pixels.
        assertEquals(d.getResources().getDisplayMetrics().widthPixels, card.getThumbImage().asBitmap().getWidth());
        settle();
        // Once settled, the share callback's success toast is shown.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        click(d, R.id.rela_more);
        popClick(R.id.pengyouquan);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.getPlatform());
        assertEquals(MyApp.BaseUrl + "share/activity/" + aid, ShareAction.last.getText());

        NewFundetailsActivity n = start(NewFundetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFundetailsActivity.class).putExtra("user_group_id", gid));
        waitFor(() -> "周末徒步".equals(text(n, R.id.newfundetailtitle)));
        click(n, R.id.newfundetailsshare);
        popClick(R.id.pengyouquan);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.getPlatform());
        UMWeb link = (UMWeb) ShareAction.last.getMedia();
        // A group shared through the group's own share menu is a web link to share/group/ with the
        // group name as title.
        assertEquals(MyApp.BaseUrl + "share/group/" + gid, link.toUrl());
        assertEquals("周末徒步", link.getTitle());
        click(n, R.id.newfundetailsshare);
        popClick(R.id.qq);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.last.getPlatform());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Qualifiers and mounted external storage are set before ShareitemActivity starts, which
        // saves the poster into testSaveView.
        RuntimeEnvironment.setQualifiers("w400dp-h700dp-xhdpi");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "testSaveView");
        synchronized (server.db) {
            start(ShareitemActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareitemActivity.class).putExtra("id", aid));
        }
        // Waits until exactly one file has been written.
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        byte[] png = Files.readAllBytes(dir.listFiles()[0].toPath());
        // Bytes 1 to 3 of the PNG signature spell PNG, so this checks the saved poster is PNG
        // data.
        assertEquals("PNG", new String(png, 1, 3, "ISO-8859-1"));
    }
}
