/*
 * Drives the group screens under Robolectric: viewing a group and its four tabs, joining,
 * creating, configuring, listing members, handling join requests and listing the user's own
 * groups. Each test first seeds data through ApiModel calls wrapped in await, made as whichever
 * account signIn chose last. It then starts screens and drives them with clicks, typed text, IME
 * actions and touch events. Results are checked both on the views and in server.db. Call order
 * matters: signIn changes whose identity later API calls and screens use, and a child screen's
 * result reaches its parent only when back is called after the child has finished.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.activity.DeclarationActivity;
import com.velmelia.yaofun.activity.DescribeActivity;
import com.velmelia.yaofun.activity.EditGroupInfoActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.GroupMemberActivity;
import com.velmelia.yaofun.activity.GuropPersonMoreActivity;
import com.velmelia.yaofun.activity.HobbyActivity;
import com.velmelia.yaofun.activity.HomeDetailsusericonActivity;
import com.velmelia.yaofun.activity.MeetingPlaceActivity;
import com.velmelia.yaofun.activity.NewFundetailsActivity;
import com.velmelia.yaofun.activity.NewHomeAllActivity;
import com.velmelia.yaofun.activity.ReportActivity;
import com.velmelia.yaofun.activity.SearchStrongActivity;
import com.velmelia.yaofun.activity.SimpleDoodleActivity;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.AuditNoticeBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.HobbyBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.fragment.AlbumFragment;
import com.velmelia.yaofun.fragment.AuditFragment;
import com.velmelia.yaofun.fragment.CreatefunFragment;
import com.velmelia.yaofun.fragment.IntroduceFragment;
import com.velmelia.yaofun.fragment.JoinfunFragments;
import com.velmelia.yaofun.fragment.PartyFragment;
import com.velmelia.yaofun.fragment.page.DiscussFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.wildma.pictureselector.PictureBean;

import io.rong.imkit.ConversationActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
/** J20-J26: groups viewed, joined, created, set up, their members and join requests, my groups. */
public class GroupsTest extends AppTestBase {
    /**
     * Place passed as place_text: a JSON string with a name, an address and latitude/longitude,
     * sent as text rather than as a nested object.
     */
    private static final String PLACE = "{\"name\":\"星巴克(国贸店)\",\"address\":\"朝阳区建国门外大街1号\",\"location\":{\"latitude\":39.908,\"longitude\":116.459}}";

    /** The signed-in user founds a group, as the creation screens send it. */
    private String group(String name, boolean audit) {
        // Uses the default PLACE, so every group made this way shares one meeting point.
        return group(name, audit, PLACE);
    }

    /**
     * Builds the same field map the creation screens submit: two image URLs under MyApp.BaseUrl, a
     * signature made of the name plus a suffix, and an introduction built from the name. The
     * boolean audit flag becomes one of two text values, the stronghold lock is set off, and the
     * place JSON is passed through. The call returns the stored group's id from UpGroupBean.data.
     */
    private String group(String name, boolean audit, String place) {
        Map<String, Object> m = new HashMap<>();
        m.put("images", Arrays.asList(MyApp.BaseUrl + "files/a.jpg", MyApp.BaseUrl + "files/b.jpg"));
        m.put("group_name", name);
        m.put("autograph", name + "的简介");
        m.put("introduction", "每周六一起" + name);
        m.put("location", "星巴克(国贸店)");
        m.put("need_audit", audit ? "需要审核" : "不需要审核");
        m.put("strongholds_customized", "否");
        m.put("place_text", place);
        // The interest is the first child of the first hobby that getAllHobbys returns, so the
        // server must hold at least one hobby that has a sub-interest, or get(0) throws.
        m.put("interest_new", await((ResultCallBack<BaseBean<List<HobbyBean>>> cb) -> ApiModel.getAllHobbys(new HashMap<>(), cb)).getData().get(0).getSons().get(0).get_id());
        UpGroupBean b = await(cb -> ApiModel.createFuns(RuntimeEnvironment.getApplication(), m, cb));
        return b.data._id;
    }

    /**
     * Creates an activity in group gid for the signed-in user and returns its id. start_time is
     * epoch milliseconds as a string, three days ahead (3 × 86400000 = 259200000 ms added to now).
     * The audit flag is sent with a different pair of text values than the group uses.
     */
    private static String activity(String gid, String title, boolean audit) {
        Map<String, Object> m = new HashMap<>();
        m.put("user_group_id", gid);
        m.put("title", title);
        m.put("start_time", String.valueOf(System.currentTimeMillis() + 3 * 86400000L));
        m.put("limit_number", "10");
        m.put("need_audit", audit ? "是" : "否");
        m.put("place_text", PLACE);
        // One cover image; the two null arguments fill the slots where MainScreenTest passes empty
        // lists.
        return await((ResultCallBack<BaseBean<ActivityBean>> cb) -> ApiModel.activityUpLoad(m, Arrays.asList(MyApp.BaseUrl + "files/p.jpg"), null, null, cb)).getData().get_id();
    }

    /**
     * Sends a join request for the signed-in user. introduce is only added when reason is
     * non-null; the audited-group test finds that text stored with the member row, while an open
     * group is joined at once.
     */
    private static void join(String gid, String reason) {
        Map<String, Object> m = new HashMap<>();
        m.put("user_group_id", gid);
        if (reason != null) m.put("introduce", reason);
        await((ResultCallBack<JoinFunRecommendBean> cb) -> ApiModel.getJoinusergroupData(m, cb));
    }

    /**
     * Returns the group as the signed-in account sees it: isAlready_join differs per user, so
     * signIn must come first.
     */
    private static NewFundetailsBean.DataBean detail(String gid) {
        Map<String, Object> m = new HashMap<>();
        m.put("user_group_id", gid);
        return await((ResultCallBack<NewFundetailsBean> cb) -> ApiModel.getGroupDetailData(m, cb)).getData();
    }

    /**
     * Measures and lays the list out at an exact 480×4000 px, so that the RecyclerView binds view
     * holders; without a layout pass, findViewHolderForAdapterPosition would find nothing to
     * return.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /**
     * pos must be bound inside the 4000 px laid-out height, otherwise the holder is null and
     * itemView throws.
     */
    private static View row(View root, int list, int pos) {
        return list(root, list).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tap(View v) {
        v.performClick();
        settle();
    }

    /**
     * Takes the latest popup window the application shadow recorded and fails unless it is still
     * showing; returns its content view.
     */
    private static View pop() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /**
     * Types into the popup's edit field and presses its confirm button; used both for a join
     * reason and for a rejection reason.
     */
    private static void popText(String text) {
        View p = pop();
        ((EditText) p.findViewById(R.id.pop_edit)).setText(text);
        tap(p.findViewById(R.id.pop_ok));
    }

    /** Hands the finished child screen's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // The child must already be finishing, so its result code and intent are final. Its own
        // starting intent is passed as the request that gets answered.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /**
     * Sets the text and fires the IME search action, as the keyboard's search key would.
     */
    private static void search(EditText e, String key) {
        e.setText(key);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Builds a JSON body from alternating key and value arguments, e.g. json("a", 1, "b", "x")
     * gives {"a":1,"b":"x"}. An odd argument count throws on kv[i + 1]. Keys must be Strings.
     */
    private static okhttp3.RequestBody json(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        } catch (org.json.JSONException e) {
            // JSONException is checked, so it is turned into a test failure instead.
            throw new AssertionError(e);
        }
        // The body is made by MyApp.getRequestBody, the same builder the app's own requests use.
        return MyApp.getRequestBody(o);
    }

    /**
     * Searches a Fragment host's child manager or an activity's support manager, and returns the
     * first added fragment of class c; it fails if there is none.
     */
    private static <F extends Fragment> F frag(Object host, Class<F> c) {
        for (Fragment f : (host instanceof Fragment ? ((Fragment) host).getChildFragmentManager() : ((FragmentActivity) host).getSupportFragmentManager()).getFragments())
            if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * Counts the adapter's items, not the rows on screen, so no layout pass is needed.
     */
    private static int rows(Fragment f, int id) {
        RecyclerView rv = f.getView().findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    /**
     * The group id goes in the "data" extra, the same key the my-groups list sends.
     */
    private GroupDetailsActivity open(String gid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("data", gid);
        return start(GroupDetailsActivity.class, i);
    }

    /** J20: a visitor sees the stored group, its members and what its four tabs hold. */
    @Test
    public void viewGroupWithItsFourTabs() {
        signIn("wx-founder", "阿峰");
        String gid = group("周末徒步", false);
        await((ResultCallBack<BaseBean> cb) -> ApiModel.writeArticle(RuntimeEnvironment.getApplication(), json("group_id", gid, "title", "路线讨论", "content", "走香山还是百望山"), cb));
        activity(gid, "香山夜爬", false);
        await((ResultCallBack<BaseBean> cb) -> ApiModel.addGroupAlbum(json("user_group_id", gid, "images", new JSONArray(Arrays.asList(MyApp.BaseUrl + "files/p.jpg")), "introduce", "山顶"), cb));
        signIn("wx-member", "小美");
        GroupDetailsActivity a = open(gid);
        assertEquals("周末徒步", text(a, R.id.name));
        assertEquals("周末徒步的简介", text(a, R.id.autograph));
        // The member count is the founder alone.
        assertEquals("1", text(a, R.id.tv_numbers));
        assertEquals("加入圈子", text(a, R.id.button_join));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycle_group_number)).getAdapter().getItemCount());
        // The introduction and discussion fragments already exist when the screen opens; the
        // activity and album tabs must be selected before frag can find their fragments.
        IntroduceFragment intro = frag(a, IntroduceFragment.class);
        assertEquals("每周六一起周末徒步", ((TextView) intro.getView().findViewById(R.id.introduction)).getText().toString());
        assertEquals(1, rows(intro, R.id.introducerv));
        assertEquals(1, rows(frag(a, DiscussFragment.class), R.id.partyrv));
        TabLayout tabs = a.findViewById(R.id.layouttab);
        // Selecting tab 2 and settling creates the party fragment and loads its rows.
        tabs.getTabAt(2).select();
        settle();
        assertEquals(1, rows(frag(a, PartyFragment.class), R.id.partyrv));
        tabs.getTabAt(3).select();
        settle();
        assertEquals(1, rows(frag(a, AlbumFragment.class), R.id.albumrv));
    }

    /** J20: the older details screen shows the group and opens its member screen; opened bare as the discover list does, it still opens. */
    @Test
    public void olderGroupScreensOpen() {
        signIn("wx-founder", "阿峰");
        String gid = group("周末徒步", false);
        // The older screen takes the group id under "user_group_id", not "data".
        NewFundetailsActivity old = start(NewFundetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewFundetailsActivity.class).putExtra("user_group_id", gid));
        assertEquals("周末徒步", text(old, R.id.newfundetailtitle));
        tap(old.findViewById(R.id.rltt4));
        HomeDetailsusericonActivity people = follow(old, HomeDetailsusericonActivity.class);
        // The member list loads asynchronously; the single row is the founder.
        waitFor(() -> list(people.getWindow().getDecorView(), R.id.homedetailsuserrv).getAdapter().getItemCount() == 1);
        // Started with no extras at all, as the discover list opens it; the test passes if start
        // returns without throwing.
        start(NewFundetailsActivity.class);
    }

    /** J21: joining an open group, then the button opens the group chat. */
    @Test
    public void joinGroupThenOpenItsChat() {
        signIn("wx-founder", "阿峰");
        String gid = group("周末徒步", false);
        signIn("wx-member", "小美");
        GroupDetailsActivity a = open(gid);
        // The write button stays hidden until the viewer is a member.
        assertFalse(shown(a, R.id.write));
        click(a, R.id.button_join);
        assertEquals("加入圈子成功", ((TextView) pop().findViewById(R.id.pop_msg)).getText().toString());
        // The join answer arrives asynchronously, so the test waits for the label to switch to the
        // chat label before reading the count.
        waitFor(() -> "聊天".equals(text(a, R.id.button_join)));
        assertEquals("2", text(a, R.id.tv_numbers));
        assertTrue(shown(a, R.id.write));
        click(a, R.id.button_join);
        // The second press on the same button now opens the conversation screen.
        Intent chat = nextStarted(a);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The group id is checked through the extras bundle's string form, so the test does not
        // depend on the extra's key.
        assertTrue(chat.getExtras().toString().contains(gid));
    }

    /** J21: a full group refuses (no route sets capacity, so the stored group is filled); a group that needs approval takes a request. */
    @Test
    public void fullGroupRefusesAndAuditedGroupTakesARequest() {
        signIn("wx-founder", "阿峰");
        String full = group("满员圈", false);
        // Capacity is written straight into the stored group: with max_number 1, the founder
        // already fills the only seat.
        server.db.get("groups", full).addProperty("max_number", 1);
        String audited = group("审核圈", true);
        signIn("wx-member", "小美");
        GroupDetailsActivity a = open(full);
        click(a, R.id.button_join);
        assertEquals("圈子已满员，无法容纳更多人加入", ((TextView) pop().findViewById(R.id.pop_msg)).getText().toString());
        assertEquals("加入圈子", text(a, R.id.button_join));
        // The refusal leaves the stored count at the founder alone.
        assertEquals("1", detail(full).getAlready_join_number());
        GroupDetailsActivity b = open(audited);
        click(b, R.id.button_join);
        // An empty reason is refused with a toast and the request is not sent; the next popText
        // fills the same popup again.
        popText("");
        assertEquals("请填写申请理由", toast());
        popText("我也爱徒步");
        assertEquals("已发送申请", toast());
        assertEquals("加入圈子", text(b, R.id.button_join));
        assertFalse(detail(audited).isAlready_join());
        // The reason is stored with the pending member row, while isAlready_join stays false until
        // someone approves it.
        assertTrue(server.db.t("members").values().stream().anyMatch(m -> m.toString().contains("我也爱徒步")));
    }

    /** J22: every creation step, a name in use refused, the signature uploaded, the new group opened. */
    @Test
    public void createGroupThroughEveryStep() throws Exception {
        // Another account takes this name first, so the duplicate-name refusal can be checked
        // later.
        signIn("wx-other", "老王");
        group("国贸桌游", false);
        signIn("wx-founder", "阿峰");
        CreateFunActivity c = start(CreateFunActivity.class);
        // Submitting before any cover is chosen is refused with a toast.
        click(c, R.id.submit);
        assertEquals("请添加封面", toast());
        // Tapping the first slot launches the picture picker; its intent is answered below.
        tap(row(c.getWindow().getDecorView(), R.id.recyclerview, 0));
        // Writes a real 40×30 JPEG into the cache directory, so the path handed back points at a
        // readable image.
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Answers the picker with RESULT_OK and a PictureBean under "picture_result"; nextStarted
        // supplies the picker's own intent as the request.
        shadowOf(c).receiveResult(nextStarted(c), Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(img.getPath(), true)));
        // The picked cover raises the list to two items.
        waitFor(() -> list(c.getWindow().getDecorView(), R.id.recyclerview).getAdapter().getItemCount() == 2);
        ((EditText) c.findViewById(R.id.name)).setText("国贸桌游");
        ((EditText) c.findViewById(R.id.intro)).setText("下班来一局");
        click(c, R.id.line_info);
        DescribeActivity d = follow(c, DescribeActivity.class);
        ((EditText) d.findViewById(R.id.content)).setText("每周三晚上七点，国贸见");
        click(d, R.id.rela_info);
        // back runs only after the describe screen has finished, and it passes that screen's text
        // to the creation screen.
        back(c, d);
        assertEquals("每周三晚上七点，国贸见", text(c, R.id.tv_info));
        click(c, R.id.map);
        MeetingPlaceActivity m = follow(c, MeetingPlaceActivity.class);
        click(m, R.id.search);
        SearchStrongActivity s = follow(m, SearchStrongActivity.class);
        // Searches places and picks the first result; the choice then travels back through two
        // levels, from search to meeting place and from meeting place to creation, in that order.
        search(s.findViewById(R.id.edit), "星巴克");
        tap(row(s.getWindow().getDecorView(), R.id.recycle, 0));
        back(m, s);
        back(c, m);
        assertEquals("星巴克(国贸店)", text(c, R.id.tv_location));
        click(c, R.id.hobby);
        HobbyActivity h = follow(c, HobbyActivity.class);
        // Waits for five interest rows, then picks the first tag in the wrap layout of the fifth
        // row.
        waitFor(() -> list(h.getWindow().getDecorView(), R.id.recyclerview).getAdapter().getItemCount() == 5);
        View games = row(h.getWindow().getDecorView(), R.id.recyclerview, 4);
        tap(((android.view.ViewGroup) games.findViewById(R.id.wrap_layout)).getChildAt(0));
        click(h, R.id.button);
        back(c, h);
        assertEquals("桌游", text(c, R.id.tv_hobby));
        // With the taken name the submit is refused, and the next-started check shows that no
        // screen was opened.
        click(c, R.id.submit);
        assertEquals("圈子名称已存在", toast());
        assertEquals(null, shadowOf(c).getNextStartedActivity());
        ((EditText) c.findViewById(R.id.name)).setText("周三桌游局");
        click(c, R.id.submit);
        // A free name moves on to the declaration screen, then to the signature pad.
        DeclarationActivity decl = follow(c, DeclarationActivity.class);
        click(decl, R.id.button);
        SimpleDoodleActivity doodle = follow(decl, SimpleDoodleActivity.class);
        // Confirming an empty pad is refused with a toast.
        click(doodle, R.id.rela_info);
        assertEquals("请签名", toast());
        View pad = doodle.findViewById(R.id.simpleview);
        // One stroke is drawn as down, move and up events that share downTime t, with event times
        // 0, 50 and 100 ms after it, moving from (10,10) through (60,40) to (90,50).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 50, 0));
        click(doodle, R.id.rela_info);
        // Confirming a drawn signature publishes the group and opens its details; the creation and
        // declaration screens finish.
        GroupDetailsActivity g = follow(doodle, GroupDetailsActivity.class);
        assertEquals("发布成功", toast());
        assertTrue(c.isFinishing() && decl.isFinishing());
        waitFor(() -> "周三桌游局".equals(text(g, R.id.name)));
        // The creator is a member at once, so the button shows the chat label.
        assertEquals("聊天", text(g, R.id.button_join));
        NewFundetailsBean.DataBean made = detail(g.getGroup_id());
        assertEquals("下班来一局", made.getAutograph());
        assertEquals("每周三晚上七点，国贸见", made.getIntroduction());
        assertEquals("桌游", made.getInterest_new().getName());
        // Only the single picked cover is stored as an image; the add slot is not.
        assertEquals(1, made.getImages().size());
        // The signature image was uploaded and is stored as a URL under MyApp.BaseUrl.
        assertTrue(server.db.get("groups", g.getGroup_id()).get("autograph_img").getAsString().startsWith(MyApp.BaseUrl));
        assertEquals(1, rows(frag(g, IntroduceFragment.class), R.id.introducerv));
    }

    /** J23: the founder adds and deletes strongholds (the last one stays), switches settings and edits the info. */
    @Test
    public void founderSetsUpGroupInfoAndStrongholds() {
        signIn("wx-founder", "阿峰");
        // A first group at a different place (made by string replacement on PLACE) supplies the
        // name that the rename below collides with.
        group("夜跑团", false, PLACE.replace("星巴克(国贸店)", "奥森南门").replace("建国门外大街1号", "科荟路"));
        String gid = group("周末徒步", false);
        GroupDetailsActivity a = open(gid);
        IntroduceFragment intro = frag(a, IntroduceFragment.class);
        // Adds a stronghold from the introduction tab; pressing confirm with nothing chosen is
        // refused first.
        tap(intro.getView().findViewById(R.id.addPlace));
        MeetingPlaceActivity m = follow(a, MeetingPlaceActivity.class);
        click(m, R.id.button);
        assertEquals("请选择聚会地点", toast());
        tap(row(m.getWindow().getDecorView(), R.id.recyclerview, 0));
        click(m, R.id.button);
        back(a, m);
        // The new place joins the group's first point, giving two rows.
        waitFor(() -> rows(intro, R.id.introducerv) == 2);
        // Long press, then confirm in the alert, deletes a stronghold.
        row(intro.getView(), R.id.introducerv, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(intro, R.id.introducerv) == 1);
        // Deleting the only remaining stronghold is refused with a toast and the row stays.
        row(intro.getView(), R.id.introducerv, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("至少保留一个聚点", toast());
        assertEquals(1, rows(intro, R.id.introducerv));
        click(a, R.id.rela_more);
        GuropPersonMoreActivity set = follow(a, GuropPersonMoreActivity.class);
        // The founder sees the group-settings section and not the member-only one; the member test
        // checks the reverse.
        assertTrue(shown(set, R.id.linear_group));
        assertFalse(shown(set, R.id.linear_number));
        // Each switch is saved to the server when clicked. The group was made with audit and lock
        // both off, so both now read true.
        click(set, R.id.check_audit);
        click(set, R.id.check_lock);
        assertTrue(detail(gid).isNeed_audit());
        assertTrue(detail(gid).isStrongholds_customized());
        click(set, R.id.linear_alter);
        EditGroupInfoActivity e = follow(set, EditGroupInfoActivity.class);
        assertEquals("周末徒步", ((EditText) e.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) e.findViewById(R.id.edit_name)).setText("夜跑团");
        click(e, R.id.rela_info);
        assertEquals("圈子名称已存在", toast());
        ((EditText) e.findViewById(R.id.edit_name)).setText("周末徒步俱乐部");
        click(e, R.id.rela_info);
        assertEquals("修改成功", toast());
        assertTrue(e.isFinishing());
        assertEquals("周末徒步俱乐部", detail(gid).getGroup_name());
    }

    /** J23: a member reports the group, mutes its notices and quits it. */
    @Test
    public void memberReportsAndQuits() {
        signIn("wx-founder", "阿峰");
        String gid = group("周末徒步", false);
        signIn("wx-member", "小美");
        // Joined through the API before the screen opens, so the details screen already shows the
        // chat label.
        join(gid, null);
        GroupDetailsActivity a = open(gid);
        waitFor(() -> "聊天".equals(text(a, R.id.button_join)));
        click(a, R.id.rela_more);
        GuropPersonMoreActivity set = follow(a, GuropPersonMoreActivity.class);
        assertTrue(shown(set, R.id.linear_number));
        assertFalse(shown(set, R.id.linear_group));
        click(set, R.id.linear_report);
        ReportActivity r = follow(set, ReportActivity.class);
        // Reporting without a reason is refused; after the second option is chosen, the stored
        // report holds it as a one-element array.
        click(r, R.id.submit);
        assertEquals("请选择举报原因", toast());
        ((RadioButton) r.findViewById(R.id.check2)).setChecked(true);
        click(r, R.id.submit);
        waitFor(r::isFinishing);
        assertEquals("举报成功", toast());
        com.google.gson.JsonObject rep = server.db.find("reports", x -> true).get(0);
        assertEquals(gid, rep.get("user_group_id").getAsString());
        assertEquals("[\"广告骚扰\"]", rep.get("report_type").toString());
        // Turns new-activity notices off for this member, which the server then reports as false.
        click(set, R.id.check_notice);
        assertFalse(detail(gid).isNew_activity_notice());
        // Quitting finishes the settings screen, and the details screen goes back to the join
        // label with the founder alone counted.
        click(set, R.id.submit);
        assertEquals("退出成功", toast());
        assertTrue(set.isFinishing());
        waitFor(() -> "加入圈子".equals(text(a, R.id.button_join)));
        assertFalse(detail(gid).isAlready_join());
        assertEquals("1", detail(gid).getAlready_join_number());
    }

    /** J24: the member list, a search and follow/unfollow of a member. */
    @Test
    public void membersListedSearchedAndFollowed() {
        signIn("wx-member", "Amy");
        // Amy's id is kept before switching accounts; the follow key below is built from it.
        String amy = MyApp.user.get_id();
        signIn("wx-founder", "Bob");
        String gid = group("周末徒步", false);
        // Signs back in under the same key with no name, so the member can join, and then the
        // founder views the list.
        signIn("wx-member", null);
        join(gid, null);
        signIn("wx-founder", null);
        GroupDetailsActivity a = open(gid);
        click(a, R.id.rela_group_member);
        GroupMemberActivity m = follow(a, GroupMemberActivity.class);
        View root = m.getWindow().getDecorView();
        waitFor(() -> list(root, R.id.recycle).getAdapter().getItemCount() == 2);
        // Row 0 is expected to be the joined member, not the founder.
        View amyRow = row(root, R.id.recycle, 0);
        assertEquals("Amy", ((TextView) amyRow.findViewById(R.id.tv_name)).getText().toString());
        tap(amyRow.findViewById(R.id.tv_follow));
        assertEquals("已关注", ((TextView) row(root, R.id.recycle, 0).findViewById(R.id.tv_follow)).getText().toString());
        // A follow is stored under the key "followerId|followeeId"; a second tap removes it again.
        assertTrue(server.db.t("follows").containsKey(MyApp.user.get_id() + "|" + amy));
        tap(row(root, R.id.recycle, 0).findViewById(R.id.tv_follow));
        assertEquals("关注", ((TextView) row(root, R.id.recycle, 0).findViewById(R.id.tv_follow)).getText().toString());
        assertFalse(server.db.t("follows").containsKey(MyApp.user.get_id() + "|" + amy));
        // A keyword search narrows the list to one row; cancel restores both members.
        search(m.findViewById(R.id.edit), "Bob");
        assertEquals(1, list(root, R.id.recycle).getAdapter().getItemCount());
        click(m, R.id.tv_cancel);
        assertEquals(2, list(root, R.id.recycle).getAdapter().getItemCount());
    }

    /** J25: from the me tab the founder approves a sign-up and a join request and rejects another with a reason. */
    @Test
    public void founderApprovesAndRejectsJoinRequests() {
        signIn("wx-founder", "阿峰");
        // An audited group and an open group; the open group's activity needs approval, so a
        // sign-up also becomes a request.
        String gid = group("周末徒步", true);
        String open = group("夜跑团", false);
        String aid = activity(open, "奥森夜跑", true);
        signIn("wx-member", "小美");
        join(gid, "我也爱徒步");
        signIn("wx-other", "老王");
        // The second account asks to join the audited group, joins the open group at once, and
        // signs up for its activity.
        join(gid, "带我一个");
        join(open, null);
        Map<String, Object> sign = new HashMap<>();
        sign.put("activity_id", aid);
        await((ResultCallBack<BaseBean> cb) -> ApiModel.signupActivity(sign, cb));
        signIn("wx-founder", null);
        GeneralActivity main = start(GeneralActivity.class);
        click(main, R.id.tab_me);
        ((TabLayout) main.findViewById(R.id.me_tab)).getTabAt(2).select();
        settle();
        AuditFragment audit = frag(frag(main, com.velmelia.yaofun.fragment.MeFragment.class), AuditFragment.class);
        // Three requests are expected: two join requests for the audited group and one activity
        // sign-up.
        waitFor(() -> rows(audit, R.id.recycle) == 3);
        // Rows are found by user and request type, not by position, so the test does not depend on
        // list order.
        int signUp = request(audit, "老王", "聚会"), wang = request(audit, "老王", "圈子"), mei = request(audit, "小美", "圈子");
        assertEquals("奥森夜跑", auditText(audit, signUp, R.id.tv_name));
        assertEquals("申请理由:我也爱徒步", auditText(audit, mei, R.id.tv_reason));
        tap(row(audit.getView(), R.id.recycle, signUp).findViewById(R.id.button_right));
        tap(row(audit.getView(), R.id.recycle, wang).findViewById(R.id.button_left));
        // Rejecting asks for a reason in a popup before it is sent.
        popText("人满了");
        tap(row(audit.getView(), R.id.recycle, mei).findViewById(R.id.button_right));
        assertEquals("已同意", auditText(audit, signUp, R.id.tv_statusLab));
        assertEquals("已拒绝", auditText(audit, wang, R.id.tv_statusLab));
        assertEquals("已同意", auditText(audit, mei, R.id.tv_statusLab));
        // After one approval the audited group counts the founder and the approved member.
        assertEquals("2", detail(gid).getAlready_join_number());
        // Exactly one sign-up is stored with the success status after approval.
        assertEquals(1, server.db.find("els", e -> e.get("status").getAsString().equals("报名成功")).size());
        signIn("wx-other", null);
        assertFalse(detail(gid).isAlready_join());
    }

    /**
     * Scans the adapter's data for the first row matching both user name and request type, and
     * returns its position; it fails naming both when none matches.
     */
    private static int request(AuditFragment f, String user, String type) {
        List<AuditNoticeBean.DataBean> l = f.getAdapter().getData();
        for (int i = 0; i < l.size(); i++) if (l.get(i).user_name.equals(user) && l.get(i).type.equals(type)) return i;
        throw new AssertionError(user + type);
    }

    /**
     * Lays the list out through row, then reads the text view with the given id in that row.
     */
    private static String auditText(AuditFragment f, int pos, int id) {
        return ((TextView) row(f.getView(), R.id.recycle, pos).findViewById(id)).getText().toString();
    }

    /** J26: my created and joined groups, each opening its group. */
    @Test
    public void myCreatedAndJoinedGroups() {
        signIn("wx-member", "小美");
        // Another account founds the group that the founder joins below, so each tab holds exactly
        // one group.
        String other = group("夜跑团", false);
        signIn("wx-founder", "阿峰");
        String mine = group("周末徒步", false);
        join(other, null);
        NewHomeAllActivity all = start(NewHomeAllActivity.class);
        CreatefunFragment created = frag(all, CreatefunFragment.class);
        waitFor(() -> rows(created, R.id.createfunrv) == 1);
        tap(row(created.getView(), R.id.createfunrv, 0));
        // A created-group row starts the details screen with the group id under "data".
        assertEquals(mine, nextStarted(all).getStringExtra("data"));
        ((TabLayout) all.findViewById(R.id.newhomealltab)).getTabAt(1).select();
        settle();
        JoinfunFragments joined = frag(all, JoinfunFragments.class);
        waitFor(() -> rows(joined, R.id.joinfunsrv) == 1);
        tap(row(joined.getView(), R.id.joinfunsrv, 0));
        // A joined-group row opens the details screen, which then loads that group's name.
        GroupDetailsActivity g = follow(all, GroupDetailsActivity.class);
        waitFor(() -> "夜跑团".equals(text(g, R.id.name)));
    }
}
