/*
 * End-to-end Robolectric tests for group and personal photo albums, driven through real screens
 * against the per-test server that AppTestBase starts. Each test signs users in and creates groups
 * through helpers shared from ArticlesTest. It seeds moments either through the upload screen or
 * directly through ApiModel calls, then opens group, detail, reply or Me screens. It waits on
 * toasts, adapter contents and server database rows. The signed-in user lives in MyApp, so each
 * signIn between steps changes who the following calls act as.
 */
package com.velmelia.yaofun;

import static com.velmelia.yaofun.ArticlesTest.frag;
import static com.velmelia.yaofun.ArticlesTest.group;
import static com.velmelia.yaofun.ArticlesTest.join;
import static com.velmelia.yaofun.ArticlesTest.pick;
import static com.velmelia.yaofun.ArticlesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.activity.AlbumReplyActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.activity.UpLoadActivity;
import com.velmelia.yaofun.adapter.AlbumsAdapter;
import com.velmelia.yaofun.adapter.CommentAdapter;
import com.velmelia.yaofun.adapter.MyAlbumItemAdapter;
import com.velmelia.yaofun.adapter.MyGroupAlbumItemAdapter;
import com.velmelia.yaofun.bean.AlbumBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.fragment.AlbumFragment;
import com.velmelia.yaofun.fragment.MeFragment;
import com.velmelia.yaofun.fragment.MyAlbumLeftFragment;
import com.velmelia.yaofun.fragment.MyAlbumRightFragment;
import com.velmelia.yaofun.model.ApiModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J31-J33: upload photos, album details, my albums. */
public class AlbumsTest extends AppTestBase {

    /**
     * Opens the group details screen for gid and moves its pager to page index 3, which these
     * tests use as the album tab; settle gives the fragment's list request time to come back
     * before callers look at the list.
     */
    GroupDetailsActivity albumTab(String gid) {
        GroupDetailsActivity g = start(GroupDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("data", gid));
        ((ViewPager) g.findViewById(R.id.viewpage)).setCurrentItem(3);
        settle();
        return g;
    }

    /**
     * Looked up afresh on each call because callers poll it inside waitFor while the adapter is
     * being filled.
     */
    static RecyclerView albums(GroupDetailsActivity g) {
        return frag(g, AlbumFragment.class).getView().findViewById(R.id.albumrv);
    }

    /** A moment posted as the upload screen posts it: in a group, or in the user's own album when gid is null. */
    static void moment(String gid, String introduce, String... images) throws Exception {
        // Builds the same JSON body the upload screen sends, starting from MyApp.getJson() and
        // adding the text and the image URLs as a JSON array.
        JSONObject o = MyApp.getJson();
        o.put("introduce", introduce);
        o.put("images", new JSONArray(java.util.Arrays.asList(images)));
        // A group id sends the moment to that group's album; without one the moment gets a
        // moment_type instead and goes to the signed-in user's own album.
        if (gid != null) o.put("user_group_id", gid);
        else o.put("moment_type", "图片");
        // The explicit type argument is needed because await is generic and static; it blocks
        // until the server answers and fails the test on a refusal, so later steps can rely on the
        // moment existing.
        if (gid != null) AlbumsTest.<BaseBean>await(cb -> ApiModel.addGroupAlbum(MyApp.getRequestBody(o), cb));
        else AlbumsTest.<BaseBean>await(cb -> ApiModel.addMyselfAlbum(MyApp.getRequestBody(o), cb));
    }

    /** J31: no photo refused; three photos into the group album, two into my own. */
    @Test
    public void uploadSeveralPhotosToGroupAndOwnAlbum() throws Exception {
        // The user id is kept so the own-album moment can later be checked as belonging to this
        // user.
        String me = signIn("wx-c1", "阿青").get_id();
        String gid = group("摄影社");
        GroupDetailsActivity g = albumTab(gid);
        frag(g, AlbumFragment.class).getView().findViewById(R.id.uploading).performClick();
        UpLoadActivity u = follow(g, UpLoadActivity.class);
        // Submitting with no picture must be refused on the screen with a toast, before anything
        // is posted.
        click(u, R.id.submit);
        waitFor(() -> "请上传图片".equals(toast()));
        RecyclerView pics = u.findViewById(R.id.recycle);
        // Tapping row 0 opens the picker; the grid then holds one item more than the pictures
        // picked, so 3 picks give 4 items.
        row(pics, 0).performClick();
        pick(u, 3);
        waitFor(() -> pics.getAdapter().getItemCount() == 4);
        ((EditText) u.findViewById(R.id.edit)).setText("春游");
        click(u, R.id.submit);
        // The upload screen finishing is the sign that the post went through; the success toast is
        // checked after it.
        waitFor(u::isFinishing);
        waitFor(() -> "发布成功".equals(toast()));
        waitFor(() -> albums(g).getAdapter().getItemCount() == 1);
        // The adapter's data is grouped: the first entry's list holds the album beans, so
        // get(0).getList().get(0) is the single moment just posted.
        AlbumBean a = ((AlbumsAdapter) albums(g).getAdapter()).getData().get(0).getList().get(0);
        assertEquals(3, a.getImages().size());
        // Picked local files must have been uploaded and replaced by URLs under files/ on the
        // current server's base URL.
        assertTrue(a.getImages().get(0).startsWith(MyApp.BaseUrl + "files/"));

        // The same user's profile screen also offers upload; from there the post goes to the
        // user's own album (2 picks give 3 grid items).
        PersonInfoActivity p = start(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("data", me));
        click(p, R.id.uploading);
        u = follow(p, UpLoadActivity.class);
        RecyclerView pics2 = u.findViewById(R.id.recycle);
        row(pics2, 0).performClick();
        pick(u, 2);
        waitFor(() -> pics2.getAdapter().getItemCount() == 3);
        click(u, R.id.submit);
        waitFor(u::isFinishing);
        // The own-album moment is found in the server database as the one whose user_group_id is
        // empty; the group moment posted above has a non-empty one.
        com.google.gson.JsonObject own = server.db.one("moments", m -> m.get("user_group_id").getAsString().isEmpty());
        assertEquals(2, own.getAsJsonArray("images").size());
        assertEquals(me, own.get("user_id").getAsString());
    }

    /** J32: like (stays on), comment, reply, delete own comment; only the owner deletes the album. */
    @Test
    public void albumDetailsLikeCommentReplyAndOwnerDeletes() throws Exception {
        // The owner posts a two-image moment, then a second user joins and opens it, so the detail
        // screen is first seen by someone who is not the owner.
        signIn("wx-c2", "阿青");
        String gid = group("摄影社");
        moment(gid, "春游", "http://img/1.jpg", "http://img/2.jpg");
        signIn("wx-d2", "小白");
        join(gid);
        GroupDetailsActivity g = albumTab(gid);
        waitFor(() -> albums(g).getAdapter().getItemCount() == 1);
        row(albums(g), 0).findViewById(R.id.imageView1).performClick();
        AlbumDetailsActivity d = follow(g, AlbumDetailsActivity.class);
        waitFor(() -> "阿青".equals(text(d, R.id.tv_name)));
        waitFor(() -> "春游".equals(text(d, R.id.tv_comment)));
        // rela_info stays hidden for a non-owner; for the owner it opens the delete popup used at
        // the end of this test.
        assertEquals(View.GONE, d.findViewById(R.id.rela_info).getVisibility());
        // Like is pressed twice, at the top and then in the bottom bar; both counts read 1 and the
        // server holds one like row, so the second press neither removes the like nor adds
        // another.
        click(d, R.id.linear_like);
        waitFor(() -> "1".equals(text(d, R.id.tv_like_num)));
        click(d, R.id.bottom_linear_like);
        waitFor(() -> "1".equals(text(d, R.id.bottom_like)));
        assertEquals(1, server.db.find("likes", l -> true).size());

        click(d, R.id.send_comment);
        // Robolectric records only the latest popup, so it is fetched again after each
        // send_comment click; an empty comment must be refused with a toast.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.send).performClick();
        waitFor(() -> "请输入评论内容".equals(toast()));
        click(d, R.id.send_comment);
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edit)).setText("好看");
        pop.getContentView().findViewById(R.id.send).performClick();
        settle();
        waitFor(() -> "评论成功".equals(toast()));
        RecyclerView comments = d.findViewById(R.id.recycle);
        CommentAdapter ca = (CommentAdapter) comments.getAdapter();
        waitFor(() -> ca.getData().size() == 1);
        assertEquals("好看", ca.getData().get(0).commend_value);
        // Liking the comment inside its row sets already_good on that comment in the adapter's
        // data.
        tap(row(comments, 0), R.id.linear_like);
        waitFor(() -> ca.getData().get(0).already_good);

        // Reply opens a separate reply screen that shows the comment being answered; after one
        // reply is sent its reply count text becomes 1.
        tap(row(comments, 0), R.id.tv_reply);
        AlbumReplyActivity r = follow(d, AlbumReplyActivity.class);
        waitFor(() -> "好看".equals(text(r, R.id.tv_comment1)));
        click(r, R.id.button);
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edit)).setText("同感");
        pop.getContentView().findViewById(R.id.send).performClick();
        waitFor(() -> "1回复".equals(text(r, R.id.text_reply)));

        // The comment row on the detail screen, laid out earlier, is used again to delete the
        // viewer's own comment; the adapter ends up empty.
        tap(row(comments, 0), R.id.delete);
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> ca.getData().isEmpty());

        // With the owner signed in again, the detail screen is restarted from the same intent:
        // rela_info is visible and the other user's like is still counted.
        signIn("wx-c2", "阿青");
        AlbumDetailsActivity mine = start(AlbumDetailsActivity.class, d.getIntent());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rela_info).getVisibility());
        waitFor(() -> "1".equals(text(mine, R.id.tv_like_num)));
        click(mine, R.id.rela_info);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        settle();
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(mine::isFinishing);
        // A freshly opened group screen shows no albums after the owner's delete.
        GroupDetailsActivity g2 = albumTab(gid);
        assertEquals(0, albums(g2).getAdapter().getItemCount());
    }

    /** J33: the Me tab lists my own moments by day and my group moments by group. */
    @Test
    public void myAlbumsByTimeAndByGroupInMeTab() throws Exception {
        // Seeds one own-album moment and one group moment for the first user, and a group moment
        // by a second user that must not show in the first user's lists.
        signIn("wx-c3", "阿青");
        String gid = group("摄影社");
        moment(null, "自拍", "http://img/1.jpg", "http://img/2.jpg");
        moment(gid, "合影", "http://img/3.jpg");
        signIn("wx-d3", "小白");
        join(gid);
        moment(gid, "别人的", "http://img/4.jpg");
        signIn("wx-c3", "阿青");
        GeneralActivity main = start(GeneralActivity.class);
        click(main, R.id.tab_me);
        // The left page of the Me tab groups the user's own moments by day: one day, one moment,
        // two images.
        RecyclerView left = frag(main, MyAlbumLeftFragment.class).getView().findViewById(R.id.recycle);
        waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1);
        MyAlbumItemAdapter la = (MyAlbumItemAdapter) left.getAdapter();
        // The day key is formatted yyyy-MM-dd and compared with today's date, because the moment
        // was posted while the test ran.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), la.getData().get(0).time);
        assertEquals(1, la.getData().get(0).items.size());
        assertEquals(2, la.getData().get(0).items.get(0).images.size());
        ((ViewPager) frag(main, MeFragment.class).getView().findViewById(R.id.me_vp)).setCurrentItem(1);
        settle();
        RecyclerView right = frag(main, MyAlbumRightFragment.class).getView().findViewById(R.id.recycle);
        waitFor(() -> right.getAdapter() != null && right.getAdapter().getItemCount() == 1);
        MyGroupAlbumItemAdapter ra = (MyGroupAlbumItemAdapter) right.getAdapter();
        assertEquals("摄影社", ra.getData().get(0).title);
        assertEquals(1, ra.getData().get(0).items.size());
        assertEquals("合影", ra.getData().get(0).items.get(0).introduce);
        // Each group row holds its own nested list; tapping its first item opens the detail screen
        // for that moment.
        row((RecyclerView) row(right, 0).findViewById(R.id.recycle), 0).performClick();
        AlbumDetailsActivity d = follow(main, AlbumDetailsActivity.class);
        waitFor(() -> "合影".equals(text(d, R.id.tv_comment)));
    }
}
