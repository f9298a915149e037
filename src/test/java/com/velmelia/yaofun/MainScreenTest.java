/*
 * Tests the main screen: the tab host, the home feed with its distance sort, discover, search,
 * ticket checking by scan, and the me tab. Before each test, location permissions are granted and
 * MyApp.X and MyApp.Y are cleared, so screens start with no position until a test sends one to the
 * location listener. Helpers seed groups, activities, joins and sign-ups through ApiModel as the
 * signed-in account, and read the server store directly. rows reads adapter data instead of views;
 * expect waits for a value and then fails with a plain equality message.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.AddressListActivity;
import com.velmelia.yaofun.activity.AllActivityActivity;
import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.activity.FansActivity;
import com.velmelia.yaofun.activity.FollowActivity;
import com.velmelia.yaofun.activity.FunquanActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.InspectticketfailActivity;
import com.velmelia.yaofun.activity.InspectticketsuccessActivity;
import com.velmelia.yaofun.activity.MyArticleActivity;
import com.velmelia.yaofun.activity.MyWantActivity;
import com.velmelia.yaofun.activity.NewHomeAllActivity;
import com.velmelia.yaofun.activity.PersonDataActvity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.activity.SearchActivity;
import com.velmelia.yaofun.activity.SettingActivity;
import com.velmelia.yaofun.activity.WalletActivity;
import com.velmelia.yaofun.activity.WebActivity;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.ActivitySearchBean;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupByTabBean;
import com.velmelia.yaofun.bean.GruopSearchBean;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.UserSearchBean;
import com.velmelia.yaofun.bean.WebBean;
import com.velmelia.yaofun.fragment.ActivitySearchFragment;
import com.velmelia.yaofun.fragment.GroupSearchFragment;
import com.velmelia.yaofun.fragment.MeFragment;
import com.velmelia.yaofun.fragment.NewFunFragment;
import com.velmelia.yaofun.fragment.NewhomeFragment;
import com.velmelia.yaofun.fragment.UserSearchFragment;
import com.velmelia.yaofun.fragment.page.DiscussFragment;
import com.velmelia.yaofun.fragment.page.FunPage;
import com.velmelia.yaofun.fragment.page.HomePartyFragment;
import com.velmelia.yaofun.model.ApiModel;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import io.rong.imkit.fragment.ConversationListFragment;

/** J5-J9, J39: the main screen's tabs, home feed, discover, search, ticket check and the me tab. */
public class MainScreenTest extends AppTestBase {
    /**
     * Two places roughly a thousand kilometres apart; NEAR is 0.001° of latitude from the fix used
     * in the home test.
     */
    private static final String NEAR = place("人民广场", 31.2314, 121.4737), FAR = place("国贸", 39.908, 116.459);

    @Before
    public void noLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // X holds the longitude and Y the latitude, as the home test's assertions show.
        MyApp.X = null;
        MyApp.Y = null;
    }

    /**
     * The name fills both name and address; the coordinates are appended with Java's default
     * number formatting.
     */
    private static String place(String name, double lat, double lng) {
        return "{\"name\":\"" + name + "\",\"address\":\"" + name + "\",\"location\":{\"latitude\":" + lat + ",\"longitude\":" + lng + "}}";
    }

    /** The signed-in user founds a group of a sub-interest at a place. */
    private String group(String name, String interest, String place) {
        // Finds the interest by its name in the server's interests table and sends its _id; the
        // group is created without audit.
        JsonObject i = server.db.one("interests", o -> interest.equals(o.get("name").getAsString()));
        return MainScreenTest.<com.velmelia.yaofun.bean.UpGroupBean>await(cb -> ApiModel.createFuns(RuntimeEnvironment.getApplication(),
                map("group_name", name, "images", Collections.singletonList(MyApp.BaseUrl + "files/g.jpg"), "interest_new",
                        i.get("_id").getAsString(), "place_text", place, "need_audit", "否"), cb)).data._id;
    }

    /** The signed-in member plans a free activity in a group, starting in some days. */
    private String activity(String gid, String title, int days, String place) {
        // Times are formatted as "yyyy-MM-dd HH:mm" in the CHINA locale. The end is two hours
        // after the start (7200000 ms); e.g. days = 4 adds 4 × 86400000 = 345600000 ms. The long
        // literal keeps the multiplication in long arithmetic. The activity is free, with cost 0.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long st = System.currentTimeMillis() + days * 86400_000L;
        BaseBean<ActivityBean> b = await(cb -> ApiModel.activityUpLoad(map("user_group_id", gid, "title", title, "start_time",
                f.format(new Date(st)), "end_time", f.format(new Date(st + 7200_000L)), "limit_number", "10", "cost", "0",
                "payment_method", "免费", "place_text", place), Collections.singletonList(MyApp.BaseUrl + "files/a.jpg"),
                new ArrayList<>(), new ArrayList<>(), cb));
        return b.getData().get_id();
    }

    private void join(String gid) {
        MainScreenTest.<com.velmelia.yaofun.bean.JoinFunRecommendBean>await(cb -> ApiModel.getJoinusergroupData(map("user_group_id", gid), cb));
    }

    /**
     * Signs the current user up, then returns the ticket code from the stored sign-up row for this
     * activity and user; db.one needs that row to exist.
     */
    private String signUp(String aid) {
        MainScreenTest.<BaseBean>await(cb -> ApiModel.signupActivity(map("activity_id", aid), cb));
        return server.db.one("els", e -> aid.equals(e.get("activity_id").getAsString()) && MyApp.user.get_id().equals(e.get("user_id").getAsString()))
                .get("qr_code").getAsString();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F frag(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) if (c.isInstance(f)) return (F) f;
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * Looks only in the activity's own manager; nested fragments need the FragmentManager overload
     * with a child manager.
     */
    private static <F extends Fragment> F frag(GeneralActivity a, Class<F> c) {
        return frag(a.getSupportFragmentManager(), c);
    }

    /** What a list shows, one text per row. */
    @SuppressWarnings("unchecked")
    private static <T> List<String> rows(View root, int id, Function<T, String> text) {
        List<String> l = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData()) l.add(text.apply((T) o));
        return l;
    }

    /** Waits for what the screen shows to become want (answers arrive on the main looper). */
    private static <T> void expect(T want, java.util.function.Supplier<T> got) {
        try {
            waitFor(() -> want.equals(got.get()));
        } catch (AssertionError e) {
            assertEquals(want, got.get());
        }
    }

    /**
     * Lays the list out at an exact 1080×4000 px so the holder at pos is bound, then returns its
     * view.
     */
    private static View row(View root, int id, int pos) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Checks the next started intent's target class and its "data" extra; a null data means no
     * such string extra is expected.
     */
    private static void opened(Activity from, Class<?> cls, String data) {
        Intent i = nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(data, i.getStringExtra("data"));
    }

    @Test
    public void mainScreenKeepsFourTabs() {
        signIn("wx-main", "小明");
        GeneralActivity main = start(GeneralActivity.class);
        // A new user with nothing joined sees the empty-state view on home.
        NewhomeFragment home = frag(main, NewhomeFragment.class);
        assertTrue(home.isVisible());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.zanweirt).getVisibility());
        // The home search button switches to the discover tab, and home is hidden rather than
        // removed.
        tap(home.getView(), R.id.searchfuntuan);
        assertTrue(frag(main, FunPage.class).isVisible());
        assertTrue(home.isHidden());
        tap(main.getWindow().getDecorView(), R.id.tab_message);
        assertTrue(frag(main, ConversationListFragment.class).isVisible());
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        assertEquals("小明", text(frag(main, MeFragment.class).getView(), R.id.me_name));
        tap(main.getWindow().getDecorView(), R.id.tab_home);
        // The same home instance comes back, so tabs are shown and hidden, not recreated.
        assertSame(home, frag(main, NewhomeFragment.class));
        assertTrue(home.isVisible());
        assertFalse(frag(main, MeFragment.class).isVisible());
    }

    @Test
    public void homeListsMyGroupsArticlesAndActivitiesNearestOnceLocated() {
        signIn("wx-other", "老王");
        // A second account founds two groups, then writes an article and plans an activity in one
        // of them; the home user only joins the other.
        String books = group("读书会", "读书", NEAR), films = group("电影社", "电影", NEAR);
        MainScreenTest.<BaseBean>await(cb -> ApiModel.writeArticle(null, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"group_id\":\"" + films + "\",\"title\":\"观影笔记\",\"content\":\"好看\"}"), cb));
        activity(films, "露天电影", 1, NEAR);
        signIn("wx-home", "阿明");
        // The home user's own group has two activities: a far one in two days and a near one in
        // four days.
        String run = group("跑步团", "跑步", NEAR);
        join(books);
        activity(run, "远方徒步", 2, FAR);
        activity(run, "江边夜跑", 4, NEAR);
        MainScreenTest.<BaseBean>await(cb -> ApiModel.writeArticle(null, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"group_id\":\"" + run + "\",\"title\":\"跑步心得\",\"content\":\"坚持\"}"), cb));

        GeneralActivity main = start(GeneralActivity.class);
        NewhomeFragment home = frag(main, NewhomeFragment.class);
        View v = home.getView();
        assertEquals(View.GONE, v.findViewById(R.id.zanweirt).getVisibility());
        // Home lists only joined and created groups, not the second account's other group.
        expect(Arrays.asList("读书会", "跑步团"), () -> rows(v, R.id.newhomerv1, (MyjoinandcreateBean.DataBean b) -> b.getGroup_name()));
        DiscussFragment discuss = frag(home.getChildFragmentManager(), DiscussFragment.class);
        waitFor(() -> !rows(discuss.getView(), R.id.partyrv, (ArticleBean b) -> b.getTitle()).isEmpty());
        // a refresh of the home event that lands while the first page is on its way lists it twice (first commit): pull again
        settle();
        ((SmartRefreshLayout) v.findViewById(R.id.srl_control)).autoRefresh();
        settle();
        expect(Collections.singletonList("跑步心得"), () -> rows(discuss.getView(), R.id.partyrv, (ArticleBean b) -> b.getTitle()));
        ((TabLayout) v.findViewById(R.id.layouttab)).getTabAt(1).select();
        settle();
        View party = frag(home.getChildFragmentManager(), HomePartyFragment.class).getView();
        // Without a position, activities come in start order and the distance text is empty.
        expect(Arrays.asList("远方徒步", "江边夜跑"), () -> rows(party, R.id.partyrv, (ActivityMyinnotBegin.DataBean b) -> b.getTitle()));
        expect(Arrays.asList("", ""), () -> rows(party, R.id.partyrv, (ActivityMyinnotBegin.DataBean b) -> b.getLocation()));

        // Sends a fix straight to the fragment's listener; the latitude is 0.001° south of NEAR.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        home.mLocationListener.onLocationChanged(fix);
        // The listener stores the fix as strings: longitude in X and latitude in Y.
        assertEquals("121.4737", MyApp.X);
        assertEquals("31.2304", MyApp.Y);
        ((SmartRefreshLayout) v.findViewById(R.id.srl_control)).autoRefresh();
        settle();
        // With a position, the nearer activity comes first. NEAR differs by 0.001° of latitude,
        // about 111 m, and FAR shows as 1065.7 km.
        expect(Arrays.asList("江边夜跑", "远方徒步"), () -> rows(party, R.id.partyrv, (ActivityMyinnotBegin.DataBean b) -> b.getTitle()));
        expect(Arrays.asList("111m", "1065.7km"), () -> rows(party, R.id.partyrv, (ActivityMyinnotBegin.DataBean b) -> b.getLocation()));
    }

    @Test
    public void homeLinksGroupsCreationWithinQuotaAllGroupsAndGuide() {
        signIn("wx-links", "阿明");
        String run = group("跑步团", "跑步", NEAR);
        GeneralActivity main = start(GeneralActivity.class);
        View v = frag(main, NewhomeFragment.class).getView();
        row(v, R.id.newhomerv1, 0).performClick();
        opened(main, GroupDetailsActivity.class, run);
        tap(v, R.id.rela_all);
        follow(main, NewHomeAllActivity.class);
        tap(v, R.id.createfunredadd);
        opened(main, CreateFunActivity.class, null);

        // Lowers the stored quota to one group; the user already has one, so after a refresh
        // reloads the user, creating another is refused with a toast and nothing starts.
        server.db.get("users", MyApp.user.get_id()).addProperty("max_group", "1");
        ((SmartRefreshLayout) v.findViewById(R.id.srl_control)).autoRefresh();
        waitFor(() -> "1".equals(MyApp.user.getMax_group()));
        tap(v, R.id.createfunredadd1);
        assertEquals("最多可以创建1个圈子", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The banner's first child is its pager; laying it out at 1080×400 px gives its pages
        // views that can be clicked.
        ViewGroup pager = (ViewGroup) ((ViewGroup) v.findViewById(R.id.banner_1)).getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        pager.getChildAt(0).performClick();
        // The first page sends a WebBean whose title is shown on the web screen, which then loads
        // its guide page.
        Intent web = nextStarted(main);
        assertEquals("用户指南", ((WebBean) web.getSerializableExtra("data")).getTitle());
        WebActivity page = start(WebActivity.class, web);
        assertEquals("用户指南", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView wv = findWebView(page.getWindow().getDecorView());
        assertEquals("https://m.guide-host.example/guide", shadowOf(wv).getLastLoadedUrl());

        // Deleting the banner hides it, and a new main screen also starts with its banner_2
        // hidden.
        tap(v, R.id.newhomebannerdetele);
        assertEquals(View.GONE, v.findViewById(R.id.banner_1).getVisibility());
        GeneralActivity again = start(GeneralActivity.class);
        assertEquals(View.GONE, frag(again, NewhomeFragment.class).getView().findViewById(R.id.banner_2).getVisibility());
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    @Test
    public void discoverShowsBannersInterestTabsAndTheirGroups() {
        signIn("wx-films", "老王");
        String films = group("电影社", "电影", NEAR);
        signIn("wx-disc", "阿明");
        String run = group("跑步团", "跑步", NEAR);
        String act = activity(run, "江边夜跑", 4, NEAR);
        GeneralActivity main = start(GeneralActivity.class);
        tap(main.getWindow().getDecorView(), R.id.tab_fun);
        View v = frag(main, FunPage.class).getView();
        TabLayout tabs = v.findViewById(R.id.tab);
        // Discover shows five interest tabs; the first lists the user's own sports group.
        assertEquals(5, tabs.getTabCount());
        assertEquals("运动", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        expect(Collections.singletonList("跑步团"), () -> rows(v, R.id.recycle, (GroupByTabBean b) -> b.getGroup_name()));
        ((View) tabs.getTabAt(3).getCustomView().getParent()).performClick();
        settle();
        expect(Collections.singletonList("电影社"), () -> rows(v, R.id.recycle, (GroupByTabBean b) -> b.getGroup_name()));
        row(v, R.id.recycle, 0).findViewById(R.id.linear_group).performClick();
        opened(main, GroupDetailsActivity.class, films);

        ViewGroup pager = (ViewGroup) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        // The first banner page opens activity details with the id under "id"; the second opens
        // one of the two groups.
        pager.getChildAt(0).performClick();
        Intent details = nextStarted(main);
        assertEquals(ActivitysDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(act, details.getStringExtra("id"));
        pager.getChildAt(1).performClick();
        Intent group = nextStarted(main);
        assertEquals(GroupDetailsActivity.class.getName(), group.getComponent().getClassName());
        assertTrue(Arrays.asList(films, run).contains(group.getStringExtra("data")));

        // The interest screen takes a group id and a tab name, and lists that group's activities.
        FunquanActivity quan = start(FunquanActivity.class, new Intent(main, FunquanActivity.class).putExtra("id", run).putExtra("tab", "运动"));
        expect(Collections.singletonList("江边夜跑"), () -> rows(quan.getWindow().getDecorView(), R.id.recycle,
                (com.velmelia.yaofun.bean.QuanziBean.DataBean.GrooupsBean.ActivitysBean b) -> b.getTitle()));
        // Started bare, the older details screen stays open instead of finishing.
        assertFalse(start(com.velmelia.yaofun.activity.NewFundetailsActivity.class).isFinishing());
    }

    /** The older discover list: each interest's row shows its own groups, and its "more" opens that interest. */
    @Test
    public void olderDiscoverRowsShowTheirOwnInterestsGroups() {
        signIn("wx-films", "老王");
        String films = group("电影社", "电影", NEAR);
        activity(films, "周末观影", 3, NEAR);
        String run = group("跑步团", "跑步", NEAR);
        activity(run, "江边夜跑", 4, NEAR);
        GeneralActivity main = start(GeneralActivity.class);
        NewFunFragment older = new NewFunFragment();
        // Adds the older discover fragment over the content view at once with commitNow, so its
        // view exists for the following lookups.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        RecyclerView rows = older.getView().findViewById(R.id.newfunrvv);
        waitFor(() -> rows.getAdapter() != null);
        // Row 0 is the sports interest, whose inner list shows the running group; row 3 shows the
        // film group.
        assertEquals("跑步团", text(row((RecyclerView) row(rows, 0).findViewById(R.id.newfunitemrv), 0), R.id.newfungroupname));
        View filmRow = row(rows, 3);
        assertEquals("电影社", text(row((RecyclerView) filmRow.findViewById(R.id.newfunitemrv), 0), R.id.newfungroupname));
        // "More" on a row opens the interest screen with that row's title as "tab" and its first
        // group's id as "id".
        filmRow.findViewById(R.id.newfunwatchmore).performClick();
        Intent more = nextStarted(main);
        assertEquals(FunquanActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(text(filmRow, R.id.newfuntypetitle), more.getStringExtra("tab"));
        assertEquals(films, more.getStringExtra("id"));
        // Row 1 holds no group, and its "more" still opens with its own title.
        View none = row(rows, 1);
        none.findViewById(R.id.newfunwatchmore).performClick();
        assertEquals(text(none, R.id.newfuntypetitle), nextStarted(main).getStringExtra("tab"));
    }

    @Test
    public void searchFindsActivitiesGroupsAndUsersByKeyword() {
        signIn("wx-runner", "跑步达人老王");
        String club = group("夜跑俱乐部", "跑步", NEAR);
        activity(club, "周五夜跑", 4, NEAR);
        group("读书会", "读书", NEAR);
        signIn("wx-seek", "阿明");
        GeneralActivity main = start(GeneralActivity.class);
        tap(main.getWindow().getDecorView(), R.id.tab_fun);
        tap(frag(main, FunPage.class).getView(), R.id.rela_search);
        SearchActivity search = follow(main, SearchActivity.class);
        View s = search.getWindow().getDecorView();
        // An empty keyword is refused with a toast, and the result pager gets no adapter.
        tap(s, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(((ViewPager) search.findViewById(R.id.search_vp)).getAdapter());

        ((EditText) search.findViewById(R.id.edit_search)).setText("跑");
        tap(s, R.id.tv_search);
        FragmentManager fm = search.getSupportFragmentManager();
        View acts = frag(fm, ActivitySearchFragment.class).getView();
        expect(Collections.singletonList("周五夜跑"), () -> rows(acts, R.id.activitysearchrv, (ActivitySearchBean.DataBean b) -> b.getTitle()));
        // Switching the sort option and searching again keeps the single matching activity.
        tap(acts, R.id.radio2);
        tap(s, R.id.tv_search);
        settle();
        expect(Collections.singletonList("周五夜跑"), () -> rows(acts, R.id.activitysearchrv, (ActivitySearchBean.DataBean b) -> b.getTitle()));
        ((TabLayout) search.findViewById(R.id.search_tab)).getTabAt(1).select();
        settle();
        View groups = frag(fm, GroupSearchFragment.class).getView();
        expect(Collections.singletonList("夜跑俱乐部"), () -> rows(groups, R.id.groupsearchrv, (GruopSearchBean.DataBean b) -> b.getGroup_name()));

        ((EditText) search.findViewById(R.id.edit_search)).setText("老王");
        tap(s, R.id.tv_search);
        expect(Collections.emptyList(), () -> rows(acts, R.id.activitysearchrv, (ActivitySearchBean.DataBean b) -> b.getTitle()));
        expect(Collections.emptyList(), () -> rows(groups, R.id.groupsearchrv, (GruopSearchBean.DataBean b) -> b.getGroup_name()));
        ((TabLayout) search.findViewById(R.id.search_tab)).getTabAt(2).select();
        settle();
        View users = frag(fm, UserSearchFragment.class).getView();
        expect(Collections.singletonList("跑步达人老王"), () -> rows(users, R.id.usersearchrw, (UserSearchBean.DataBean b) -> b.getNick_name()));
    }

    /** Scans a code on the stand-in scanner that `from` opened, hands the result back, returns the screen opened next. */
    private static Intent scan(Activity from, String code) {
        // The next started intent must target the scanner; it is built and set up with that
        // intent.
        Intent open = nextStarted(from);
        assertEquals(CaptureActivity.class.getName(), open.getComponent().getClassName());
        CaptureActivity cap = org.robolectric.Robolectric.buildActivity(CaptureActivity.class, open).setup().get();
        // The scanner's layout is a LinearLayout whose first child is the code field and second
        // the confirm button.
        LinearLayout root = (LinearLayout) ((ViewGroup) cap.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        root.getChildAt(1).performClick();
        // Hands the scanner's result back to the opener, then returns whatever screen the opener
        // started in response.
        shadowOf(from).receiveResult(open, shadowOf(cap).getResultCode(), shadowOf(cap).getResultIntent());
        return nextStarted(from);
    }

    @Test
    public void organiserChecksTicketsByScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("wx-org", "组织者");
        String run = group("跑步团", "跑步", NEAR);
        String act = activity(run, "江边夜跑", 4, NEAR);
        signIn("wx-other-org", "别人");
        String other = group("读书会", "读书", NEAR);
        String talk = activity(other, "读书分享", 4, NEAR);
        signIn("wx-guest", "来宾");
        join(run);
        join(other);
        String ticket = signUp(act), otherTicket = signUp(talk);
        signIn("wx-org", null);

        GeneralActivity main = start(GeneralActivity.class);
        tap(main.getWindow().getDecorView(), R.id.tab_fun);
        View v = frag(main, FunPage.class).getView();
        tap(v, R.id.image_eq);
        // A valid ticket for the organiser's own activity passes and is marked used in the store.
        assertEquals(InspectticketsuccessActivity.class.getName(), scan(main, ticket).getComponent().getClassName());
        assertTrue(server.db.one("els", e -> ticket.equals(e.get("qr_code").getAsString())).get("used").getAsBoolean());
        // A reused ticket, a ticket for another organiser's activity and a non-ticket code each
        // lead to the failure screen; the code is the assertion message.
        for (String bad : new String[]{ticket, otherTicket, "不是电子票"}) {
            tap(v, R.id.image_eq);
            Intent next = scan(main, bad);
            assertEquals(bad, InspectticketfailActivity.class.getName(), next.getComponent().getClassName());
        }
        InspectticketfailActivity failed = start(InspectticketfailActivity.class, new Intent(main, InspectticketfailActivity.class));
        // The account is switched before the failure screen's next-scan button is pressed, so the
        // other organiser's ticket now passes.
        signIn("wx-other-org", null);
        failed.findViewById(R.id.nextinspectfail).performClick();
        settle();
        assertEquals(InspectticketsuccessActivity.class.getName(), scan(failed, otherTicket).getComponent().getClassName());
    }

    @Test
    public void meTabShowsMyNumbersAndOpensMyScreens() {
        signIn("wx-org", "组织者");
        String org = MyApp.user.get_id();
        String run = group("跑步团", "跑步", NEAR);
        String act = activity(run, "江边夜跑", 4, NEAR);
        signIn("wx-me", "阿明");
        String me = MyApp.user.get_id();
        join(run);
        // The user signs up for one activity and plans another, and each account follows the
        // other, making one friend.
        signUp(act);
        activity(run, "阿明的聚会", 5, NEAR);
        MainScreenTest.<BaseBean>await(cb -> ApiModel.addFollows(map("other_id", org), cb));
        signIn("wx-org", null);
        MainScreenTest.<BaseBean>await(cb -> ApiModel.addFollows(map("other_id", me), cb));
        signIn("wx-me", null);

        GeneralActivity main = start(GeneralActivity.class);
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        View v = frag(main, MeFragment.class).getView();
        expect("阿明", () -> text(v, R.id.me_name));
        expect("发起 1", () -> text(v, R.id.me_create));
        expect("参与 1", () -> text(v, R.id.me_join));
        expect("好友 1", () -> text(v, R.id.me_friend));
        // Both upcoming activities count as to attend: the one signed up for and the one created.
        expect("待参加 2", () -> text(v, R.id.tv_canjia));
        assertEquals(3, ((ViewPager) v.findViewById(R.id.me_vp)).getAdapter().getCount());

        // Each row pairs a view id with the screen it must open and the "data" extra expected;
        // null means no extra.
        Object[][] links = {{R.id.me_create, AllActivityActivity.class, "1"}, {R.id.me_join, AllActivityActivity.class, "2"},
                {R.id.tv_canjia, AllActivityActivity.class, ""}, {R.id.me_friend, AddressListActivity.class, null},
                {R.id.me_want, MyWantActivity.class, null}, {R.id.me_article, MyArticleActivity.class, null},
                {R.id.me_wallet, WalletActivity.class, null}, {R.id.me_follow, FollowActivity.class, null},
                {R.id.me_fans, FansActivity.class, null}, {R.id.me_data, PersonDataActvity.class, null},
                {R.id.me_setting, SettingActivity.class, null}, {R.id.me_head, PersonInfoActivity.class, me}};
        for (Object[] l : links) {
            tap(v, (Integer) l[0]);
            opened(main, (Class<?>) l[1], (String) l[2]);
        }

        // The nickname is changed in the store; leaving the me tab and coming back reloads it.
        server.db.get("users", me).addProperty("nick_name", "阿明2");
        tap(main.getWindow().getDecorView(), R.id.tab_home);
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        expect("阿明2", () -> text(v, R.id.me_name));
    }
}
