/*
 * Drives the app's article flows under Robolectric against the local test server: writing with
 * pictures and drafts, reading with likes, comments and replies, the author's pin, edit and
 * delete, reporting, and the home and personal article lists. Static helpers seed server state
 * through the app's own ApiModel calls (group, join, post), so each test can open a screen and
 * find the data already there. The dialog helpers (dialog, choose, items, say) all act on the most
 * recently shown dialog, so each must run right after the tap that opened it. Tests sign in as a
 * second user between seeding calls, so the order of those calls decides who authors and who
 * reads.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmelia.yaofun.activity.DiscussDetailsActivity;
import com.velmelia.yaofun.activity.DiscussReportActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.MyArticleActivity;
import com.velmelia.yaofun.activity.WriteDiscussActivity;
import com.velmelia.yaofun.adapter.DiscussAdapter;
import com.velmelia.yaofun.adapter.DiscussCommentAdapter;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.fragment.MeFragment;
import com.velmelia.yaofun.fragment.page.DiscussFragment;
import com.velmelia.yaofun.model.ApiModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J27-J30: write and edit, read and react, report, my articles. */
public class ArticlesTest extends AppTestBase {

    /** A group made through the app's own create call. */
    static String group(String name) {
        // Seeds a group as the signed-in user, who then becomes its creator; the id read from
        // data._id is what openGroup and post take as the group id.
        Map<String, Object> m = new HashMap<>();
        m.put("group_name", name);
        m.put("images", "http://img/c.jpg");
        m.put("need_audit", false);
        return ArticlesTest.<UpGroupBean>await(cb -> ApiModel.createFuns(null, m, cb)).data._id;
    }

    static void join(String gid) {
        // Adds the signed-in user to the group so a later openGroup sees them as a member; the
        // response bean is not used.
        Map<String, Object> m = new HashMap<>();
        m.put("user_group_id", gid);
        ArticlesTest.<JoinFunRecommendBean>await(cb -> ApiModel.getJoinusergroupData(m, cb));
    }

    /** Delivers n small pictures to the picker's caller as the picture library returns them. */
    static void pick(Activity a, int n) throws Exception {
        // Must run after the tap that launched the picker, because it takes the intent that
        // activity started for a result; with nothing started the chained .intent fails.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each picture is a real 4x4 PNG written to a temp file, so code that reads or uploads
            // the path finds an actual file.
            File f = File.createTempFile("pic", ".png");
            try (FileOutputStream o = new FileOutputStream(f)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Path and compressed path name the same file and the compressed flag is set, so the
            // file is found whichever of the two paths the caller reads.
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            list.add(m);
        }
        // putIntentResult packs the list the way the picture library's result reader expects, and
        // receiveResult hands it to the activity's onActivityResult with RESULT_OK.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /**
     * Searches the top-level fragments and one level of their child fragments, returning the first
     * instance of c; deeper nesting is not searched, and no match throws an AssertionError naming
     * the class.
     */
    static <F extends Fragment> F frag(FragmentActivity a, Class<F> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            for (Fragment x : f.getChildFragmentManager().getFragments()) if (c.isInstance(x)) return c.cast(x);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Taps a view of the row itself, not of a list nested in it. */
    static void tap(View row, int id) {
        // The row must be a ViewGroup. Only its direct children are checked, so a view with the
        // same id inside a nested list, such as a reply's like button, is never the one clicked.
        ViewGroup g = (ViewGroup) row;
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i).getId() == id) {
                g.getChildAt(i).performClick();
                settle();
                return;
            }
        fail("no view");
    }

    static AlertDialog dialog() {
        // The cast fails if the latest dialog is not an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void choose(String item) {
        // Items are matched with equals against the adapter's items, so the menu text must match
        // exactly; the item position doubles as the id passed to performItemClick.
        ListView l = dialog().getListView();
        for (int i = 0; i < l.getAdapter().getCount(); i++)
            if (item.equals(l.getAdapter().getItem(i))) {
                l.performItemClick(null, i, i);
                settle();
                return;
            }
        fail("no " + item);
    }

    static List<String> items() {
        List<String> out = new ArrayList<>();
        ListView l = dialog().getListView();
        // Returns the items in adapter order, which the author test compares against a fixed list.
        for (int i = 0; i < l.getAdapter().getCount(); i++) out.add((String) l.getAdapter().getItem(i));
        return out;
    }

    static EditText edit(View v) {
        // Depth-first search returning the first EditText found, or null when the tree has none,
        // which say would then dereference.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /** Types into the comment dialog and sends. */
    static void say(String text) {
        AlertDialog d = dialog();
        // Fills the first EditText in the latest dialog and presses its positive button; the
        // reader test passes a single space to reach the empty-comment toast.
        edit(d.getWindow().getDecorView()).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    GroupDetailsActivity openGroup(String gid, int page) {
        // The group id travels under the "data" extra. The page index picks the ViewPager tab, and
        // the tests pass 1 to reach the discussion list; settling after setCurrentItem lets that
        // page's fragment attach before discussList looks for it.
        GroupDetailsActivity g = start(GroupDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("data", gid));
        ((ViewPager) g.findViewById(R.id.viewpage)).setCurrentItem(page);
        settle();
        return g;
    }

    static DiscussAdapter discussList(FragmentActivity a) {
        // Used on both the group page and the main screen, since each hosts a DiscussFragment
        // whose list has the id partyrv.
        return (DiscussAdapter) ((RecyclerView) frag(a, DiscussFragment.class).getView().findViewById(R.id.partyrv)).getAdapter();
    }

    static void post(String gid, String title) throws Exception {
        // Content is the title plus a fixed suffix, so post(gid, "春天") stores "春天的内容", the content
        // the reader test expects.
        JSONObject o = MyApp.getJson();
        o.put("group_id", gid);
        o.put("title", title);
        o.put("content", title + "的内容");
        ArticlesTest.<BaseBean>await(cb -> ApiModel.writeArticle(null, MyApp.getRequestBody(o), cb));
    }

    /** J27: publish with two photos from the group page; a kept draft comes back. */
    @Test
    public void writeArticleWithPhotosShowsInGroupAndDraftComesBack() throws Exception {
        signIn("wx-a1", "阿青");
        String gid = group("读书会");
        // As the creator, on page 1 the write button must be visible.
        GroupDetailsActivity g = openGroup(gid, 1);
        assertEquals(View.VISIBLE, g.findViewById(R.id.write).getVisibility());
        click(g, R.id.write);
        WriteDiscussActivity w = follow(g, WriteDiscussActivity.class);
        ((EditText) w.findViewById(R.id.edit_title)).setText("周末读书");
        ((EditText) w.findViewById(R.id.edit_des)).setText("一起读围城");
        click(w, R.id.linear_image);
        pick(w, 2);
        RecyclerView pics = w.findViewById(R.id.recycle);
        // The picture list holds one item more than the pictures picked: 2 picked gives 3.
        waitFor(() -> pics.getAdapter().getItemCount() == 3);
        click(w, R.id.rela_info);
        waitFor(w::isFinishing);
        waitFor(() -> "发布成功".equals(toast()));
        // The group page stays open under the writer, and its list refreshes to show the one new
        // article.
        waitFor(() -> discussList(g).getData().size() == 1);
        ArticleBean a = discussList(g).getData().get(0);
        assertEquals("周末读书", a.getTitle());
        assertEquals("阿青", a.getNick_name());
        assertEquals(2, a.getMedia_list().size());
        // Stored media are server URLs under BaseUrl + "files/", not the local temp paths picked.
        assertTrue(a.getMedia_list().get(0).startsWith(MyApp.BaseUrl + "files/"));

        click(g, R.id.write);
        w = follow(g, WriteDiscussActivity.class);
        ((EditText) w.findViewById(R.id.edit_title)).setText("未写完");
        click(w, R.id.linear_image);
        pick(w, 1);
        RecyclerView pics2 = w.findViewById(R.id.recycle);
        waitFor(() -> pics2.getAdapter().getItemCount() == 2);
        // Leaving with unsaved input shows a popup; pop_ok keeps the draft.
        w.onBackPressed();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.pop_ok).performClick();
        waitFor(w::isFinishing);
        click(g, R.id.write);
        w = follow(g, WriteDiscussActivity.class);
        // The reopened writer restores the draft: its title and its one picture plus the extra
        // item, 2 in all.
        assertEquals("未写完", text(w, R.id.edit_title));
        assertEquals(2, ((RecyclerView) w.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }

    /** J27: empty title, blank content, title over 40, draft without content, dropped draft. */
    @Test
    public void writerChecksTitleAndContent() throws Exception {
        signIn("wx-a2", "阿青");
        String gid = group("读书会");
        GroupDetailsActivity g = openGroup(gid, 1);
        click(g, R.id.write);
        WriteDiscussActivity w = follow(g, WriteDiscussActivity.class);
        click(w, R.id.rela_info);
        // With an empty title the publish tap gives a toast, and the writer stays open.
        waitFor(() -> "请输入标题".equals(toast()));
        EditText title = w.findViewById(R.id.edit_title);
        title.setText("只有标题");
        ((EditText) w.findViewById(R.id.edit_des)).setText("  ");
        // Content of only spaces leaves the publish button unclickable.
        assertFalse(w.findViewById(R.id.rela_info).isClickable());
        // Ten characters repeated four times plus one more makes 41, one over the 40 limit.
        String longTitle = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多";
        title.setText(longTitle);
        ((EditText) w.findViewById(R.id.edit_des)).setText("正文");
        // With real content the button is clickable again even though the title is too long, so
        // the length is checked only on submit, through a popup.
        assertTrue(w.findViewById(R.id.rela_info).isClickable());
        click(w, R.id.rela_info);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("标题不能超过40个字", ((TextView) pop.getContentView().findViewById(R.id.pop_msg)).getText().toString());
        assertFalse(w.isFinishing());
        // Nothing reached the server's articles collection.
        assertEquals(0, server.db.find("articles", a -> true).size());
        title.setText("草稿");
        ((EditText) w.findViewById(R.id.edit_des)).setText("");
        w.onBackPressed();
        // A draft with a title and no content can still be kept.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_ok).performClick();
        click(g, R.id.write);
        w = follow(g, WriteDiscussActivity.class);
        assertEquals("草稿", text(w, R.id.edit_title));
        click(w, R.id.rela_info);
        // Submitting that title-only draft gives the content toast.
        waitFor(() -> "请写内容".equals(toast()));
        w.onBackPressed();
        // pop_cancel throws the draft away, so the next writer opens with an empty title.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_cancel).performClick();
        click(g, R.id.write);
        w = follow(g, WriteDiscussActivity.class);
        assertEquals("", text(w, R.id.edit_title));
    }

    DiscussDetailsActivity openFirst(GroupDetailsActivity g) {
        // Waits for the list to load, opens its first row, and returns only once the details
        // screen has filled in its title.
        waitFor(() -> discussList(g).getItemCount() > 0);
        row((RecyclerView) frag(g, DiscussFragment.class).getView().findViewById(R.id.partyrv), 0).performClick();
        DiscussDetailsActivity d = follow(g, DiscussDetailsActivity.class);
        waitFor(() -> text(d, R.id.title).length() > 0);
        return d;
    }

    /** J28: a member likes (twice takes it back), comments, replies, likes and deletes a comment; no author actions. */
    @Test
    public void readerLikesCommentsAndReplies() throws Exception {
        signIn("wx-a3", "阿青");
        String gid = group("读书会");
        post(gid, "春天");
        // A second user signs in and joins, so the details screen is seen by a member who is not
        // the author.
        signIn("wx-b3", "小白");
        join(gid);
        GroupDetailsActivity g = openGroup(gid, 1);
        DiscussDetailsActivity d = openFirst(g);
        assertEquals("春天", text(d, R.id.title));
        assertEquals("春天的内容", text(d, R.id.content));
        assertEquals("阿青", text(d, R.id.nickname));
        assertEquals("0", text(d, R.id.tv_like_num));
        // Each tap on the like toggles it, taking the count 0 to 1, back to 0, then to 1 again.
        click(d, R.id.linear_like);
        waitFor(() -> "1".equals(text(d, R.id.tv_like_num)));
        click(d, R.id.linear_like);
        waitFor(() -> "0".equals(text(d, R.id.tv_like_num)));
        click(d, R.id.linear_like);
        waitFor(() -> "1".equals(text(d, R.id.tv_like_num)));

        click(d, R.id.tv_comment);
        // A comment of only a space is refused with a toast.
        say(" ");
        waitFor(() -> "请输入评论内容".equals(toast()));
        click(d, R.id.tv_comment);
        say("写得好");
        RecyclerView comments = d.findViewById(R.id.recycle_comment);
        DiscussCommentAdapter ca = (DiscussCommentAdapter) comments.getAdapter();
        waitFor(() -> ca.getData().size() == 1);
        // The comment counter follows the adapter's list.
        waitFor(() -> "1".equals(text(d, R.id.tv_punlun_num)));
        assertEquals("写得好", ca.getData().get(0).content);
        assertEquals("小白", ca.getData().get(0).nick_name);
        // tap reaches the row's own like button rather than one inside the nested reply list.
        tap(row(comments, 0), R.id.linear_like);
        waitFor(() -> ca.getData().get(0).like_count == 1 && ca.getData().get(0).is_like);
        tap(row(comments, 0), R.id.tv_reply);
        // A reply goes through the same dialog, and its reply_user_nick_name is the replier's
        // name.
        say("谢谢");
        waitFor(() -> ca.getData().get(0).sub_comments.size() == 1);
        assertEquals("谢谢", ca.getData().get(0).sub_comments.get(0).content);
        assertEquals("小白", ca.getData().get(0).sub_comments.get(0).reply_user_nick_name);

        click(d, R.id.rela_more);
        // A non-author's menu lacks delete and edit; pin is still offered but refused with a
        // toast.
        List<String> menu = items();
        assertFalse(menu.contains("删除"));
        assertFalse(menu.contains("编辑"));
        choose("置顶");
        waitFor(() -> "只有群主可以置顶".equals(toast()));
        // The commenter can delete their own comment, which brings the counter back to 0.
        tap(row(comments, 0), R.id.delete);
        waitFor(() -> ca.getData().isEmpty());
        waitFor(() -> "0".equals(text(d, R.id.tv_punlun_num)));
    }

    /** J27 edit, J28 author: pin (stays pinned), edit, delete. */
    @Test
    public void authorPinsEditsAndDeletes() throws Exception {
        signIn("wx-a4", "阿青");
        String gid = group("读书会");
        post(gid, "春天");
        post(gid, "夏天");
        GroupDetailsActivity g = openGroup(gid, 1);
        waitFor(() -> discussList(g).getItemCount() == 2);
        // The newest article comes first, so the one posted second is on top.
        assertEquals("夏天", discussList(g).getData().get(0).getTitle());
        row((RecyclerView) frag(g, DiscussFragment.class).getView().findViewById(R.id.partyrv), 1).performClick();
        DiscussDetailsActivity d = follow(g, DiscussDetailsActivity.class);
        waitFor(() -> "春天".equals(text(d, R.id.title)));
        click(d, R.id.rela_more);
        // The author's menu lists exactly edit, delete and pin, in that order.
        assertEquals(java.util.Arrays.asList("编辑", "删除", "置顶"), items());
        choose("置顶");
        waitFor(() -> "已置顶".equals(toast()));
        click(d, R.id.rela_more);
        // Choosing pin a second time must not unpin it: a fresh group page still puts it first
        // with is_top "1".
        choose("置顶");
        GroupDetailsActivity g2 = openGroup(gid, 1);
        waitFor(() -> discussList(g2).getItemCount() == 2);
        assertEquals("春天", discussList(g2).getData().get(0).getTitle());
        assertEquals("1", discussList(g2).getData().get(0).is_top);

        click(d, R.id.rela_more);
        choose("编辑");
        // Edit opens the writer filled in with the article's stored title and content.
        WriteDiscussActivity w = follow(d, WriteDiscussActivity.class);
        waitFor(() -> "春天".equals(text(w, R.id.edit_title)));
        waitFor(() -> "春天的内容".equals(text(w, R.id.edit_des)));
        ((EditText) w.findViewById(R.id.edit_title)).setText("春天来了");
        click(w, R.id.rela_info);
        waitFor(() -> "编辑成功".equals(toast()));
        waitFor(w::isFinishing);
        // Both the group list opened earlier and the still-open details screen show the new title.
        waitFor(() -> "春天来了".equals(discussList(g2).getData().get(0).getTitle()));
        waitFor(() -> "春天来了".equals(text(d, R.id.title)));

        click(d, R.id.rela_more);
        choose("删除");
        // Deleting finishes the details screen, and a fresh group page lists only the other
        // article.
        waitFor(d::isFinishing);
        GroupDetailsActivity g3 = openGroup(gid, 1);
        waitFor(() -> discussList(g3).getItemCount() == 1);
        assertEquals("夏天", discussList(g3).getData().get(0).getTitle());
    }

    /** J29: report needs a type and a text; stored with its picture. */
    @Test
    public void reportChecksTypeAndTextThenStores() throws Exception {
        signIn("wx-a5", "阿青");
        String gid = group("读书会");
        post(gid, "春天");
        signIn("wx-b5", "小白");
        join(gid);
        DiscussDetailsActivity d = openFirst(openGroup(gid, 1));
        click(d, R.id.rela_more);
        choose("举报");
        DiscussReportActivity r = follow(d, DiscussReportActivity.class);
        // Submit checks first that a type is chosen, then that a description is written.
        click(r, R.id.submit);
        waitFor(() -> "请选择存在的问题".equals(toast()));
        // check2 is stored as the type "垃圾广告", as the assertion on report_type shows.
        click(r, R.id.check2);
        click(r, R.id.submit);
        waitFor(() -> "请详细描述举报内容".equals(toast()));
        ((EditText) r.findViewById(R.id.edit)).setText("全是广告");
        RecyclerView pics = r.findViewById(R.id.recycle);
        // The first item of the picture list opens the picker; after one picture the list holds 2.
        row(pics, 0).performClick();
        pick(r, 1);
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        click(r, R.id.submit);
        waitFor(r::isFinishing);
        waitFor(() -> "举报成功".equals(toast()));
        // The report is read back from the test server's store, with report_type kept as a JSON
        // array.
        com.google.gson.JsonObject rep = server.db.find("reports", x -> true).get(0);
        assertEquals(d.getArticleId(), rep.get("article_id").getAsString());
        assertEquals("全是广告", rep.get("content").getAsString());
        assertEquals("[\"垃圾广告\"]", rep.get("report_type").toString());
        assertEquals(1, rep.getAsJsonArray("media_list").size());
    }

    /** J6 feed and J30: the home feed shows my groups' articles, my articles only mine. */
    @Test
    public void homeFeedAndMyArticles() throws Exception {
        signIn("wx-a6", "阿青");
        String gid = group("读书会");
        post(gid, "春天");
        signIn("wx-b6", "小白");
        join(gid);
        // A second member posts in the same group, which the first user's home feed should
        // include.
        post(gid, "秋天");
        signIn("wx-a6", "阿青");
        GeneralActivity main = start(GeneralActivity.class);
        // The home feed holds both articles from the user's groups, newest first.
        waitFor(() -> discussList(main).getItemCount() == 2);
        assertEquals("秋天", discussList(main).getData().get(0).getTitle());
        click(main, R.id.tab_me);
        frag(main, MeFragment.class).getView().findViewById(R.id.me_article).performClick();
        MyArticleActivity my = follow(main, MyArticleActivity.class);
        RecyclerView rv = my.findViewById(R.id.recycle);
        // My articles lists only the one the signed-in user wrote, and its row opens the details
        // screen.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("春天", ((DiscussAdapter) rv.getAdapter()).getData().get(0).getTitle());
        row(rv, 0).performClick();
        DiscussDetailsActivity d = follow(my, DiscussDetailsActivity.class);
        waitFor(() -> "春天".equals(text(d, R.id.title)));
    }
}
