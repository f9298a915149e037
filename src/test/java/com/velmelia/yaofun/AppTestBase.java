/*
 * Base for the Robolectric tests: before each test it starts a StubServer and points MyApp.BaseUrl
 * at it, and after each test it tears down the activities it started, EventBus caches, Glide and
 * the server. The main looper is paused, so time moves only through frame(), which waitFor and
 * settle call in a loop while HTTP answers arrive on other threads. On top of that sit helpers
 * that start and follow activities, click views, read toasts and text, and lay out list rows.
 * Others fake answers from the picture picker and from WeChat, and sign users in through ApiModel
 * calls whose user is handed to MyApp.goLogin.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.wxapi.WXEntryActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Starts a fresh server stand-in for each test and points the app at it; drives screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    /**
     * Created anew for each test; tests read its db directly to check what the app stored.
     */
    protected StubServer server;
    /**
     * Every controller built by start, kept so stopServer can take each one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() {
        // frames run as the clock advances (waitFor, settle): the boot screen's endless scroll never lets idle() end
        ShadowChoreographer.setPaused(true);
        // The port actually bound is read back through port() to build the base URL the app calls.
        server = StubServer.start(0);
        MyApp.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        // Cleared so a sign-in from an earlier test does not carry over.
        MyApp.user = null;
    }

    @After
    public void stopServer() {
        // Reversed so the most recently started activity is taken down first.
        Collections.reverse(started);
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // EventBus and Glide keep static state within the JVM, so it is cleared before the next
        // test.
        EventBus.clearCaches();
        Glide.tearDown();
        server.stop();
    }

    /** Runs the main looper until the condition holds: answers come from other threads. */
    public static void waitFor(Callable<Boolean> condition) {
        // Deadline of 15 seconds of wall time; each pass advances the looper one 16 ms frame,
        // checks the condition, then sleeps 20 ms so network threads can deliver.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                frame();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Exceptions thrown by the condition are wrapped as assertion failures; the
            // AssertionError from fail() is not an Exception, so it passes through unwrapped.
            throw new AssertionError(e);
        }
    }

    private static void frame() {
        // Advances the paused main looper by 16 ms, running the posted tasks and frame callbacks
        // that fall due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Lets every request in flight come back. */
    public static void settle() {
        // Runs for a fixed 600 ms of wall time without checking anything, about 30 passes of 20 ms
        // sleep; it cannot fail, it only gives answers time to arrive.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            frame();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup() takes the activity through create, start and resume so it is visible; settle
        // then lets its first requests come back.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        settle();
        return c.get();
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the screen that the activity opened last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Activity from, Class<A> expected) {
        // Waits for the intent the source activity launched and checks its target class by
        // component name; that same intent starts the new activity, so its extras arrive.
        Intent next = nextStarted(from);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("opened " + next.getComponent().getClassName());
        }
        return start(expected, next);
    }

    public static Intent nextStarted(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so each intent is handed out
            // once and repeated calls move on to later ones.
            next.set(shadowOf(from).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        settle();
    }

    /** Signs a user in through the app's WeChat sign-in call (the code is the WeChat identity), named if a name is given. */
    public static UserBean signIn(String wechatCode, String nickName) {
        // Logs in first so the name change is made as this user; after the change it logs in
        // again, so MyApp.user carries the new name.
        wxLogin(wechatCode);
        if (nickName != null) {
            java.util.Map<String, Object> update = new java.util.HashMap<>();
            update.put("nick_name", nickName);
            AtomicReference<UserBean> done = new AtomicReference<>();
            ApiModel.getUserinformationData(update, new ResultCallBack<UserBean>() {
                @Override
                public void onSuccess(UserBean bean) {
                    done.set(bean);
                }

                @Override
                public void onFail(String msg) {
                    fail(msg);
                }
            });
            waitFor(() -> done.get() != null);
            wxLogin(wechatCode);
        }
        // The user that wxLogin handed to MyApp.goLogin, with the new name when one was given.
        return MyApp.user;
    }

    private static void wxLogin(String wechatCode) {
        AtomicReference<UserBean> user = new AtomicReference<>();
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        // The server treats the code as the WeChat identity, so the same code signs in the same
        // user again.
        map.put("code", wechatCode);
        ApiModel.wxLoginOrRegist(RuntimeEnvironment.getApplication(), map, new ResultCallBack<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                user.set(bean.getData());
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }
        });
        waitFor(() -> user.get() != null);
        MyApp.goLogin(user.get());
    }

    /** Runs an ApiModel call and returns its answer; a refusal fails the test. */
    @SuppressWarnings("unchecked")
    protected static <T> T await(Consumer<ResultCallBack<T>> call) {
        // Holds either the answer or an AssertionError, so the wait ends on either outcome and the
        // error is thrown here on the caller's thread; a success answer of null never ends the
        // wait and times out after 15 s.
        AtomicReference<Object> r = new AtomicReference<>();
        call.accept(new ResultCallBack<T>() {
            @Override
            public void onSuccess(T t) {
                r.set(t);
            }

            @Override
            public void onFail(String msg) {
                r.set(new AssertionError(msg));
            }
        });
        waitFor(() -> r.get() != null);
        if (r.get() instanceof AssertionError) throw (AssertionError) r.get();
        return (T) r.get();
    }

    /**
     * Takes alternating keys and values, e.g. map("a", 1, "b", 2) gives {a=1, b=2}; keys must be
     * Strings, and an odd count of arguments throws ArrayIndexOutOfBoundsException on the last
     * key.
     */
    protected static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    protected static void followUser(String id) {
        Map<String, Object> m = new HashMap<>();
        m.put("other_id", id);
        await((ResultCallBack<BaseBean> cb) -> ApiModel.addFollows(m, cb));
    }

    protected static String toast() {
        // Only the most recent toast, which may be left over from an earlier step; clickUntilToast
        // guards against that.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void clickUntilToast(Activity a, int id, String expected) {
        // The toast count is taken before the click, so only a toast shown afterwards with the
        // expected text ends the wait.
        int before = ShadowToast.shownToastCount();
        click(a, id);
        waitFor(() -> ShadowToast.shownToastCount() > before && expected.equals(toast()));
    }

    protected static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first search in pre-order: returns the view itself if it matches, else the first
        // match among its descendants, or null if none.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }

    protected static String texts(View v) {
        // Collects each TextView's text followed by "|", depth-first, e.g. "Name|12|"; views that
        // are neither text nor group add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Lays the list out and returns the row at p. */
    protected static View row(RecyclerView rv, int p) {
        // Measures 1080 px wide exactly with unbounded height, then lays out at the measured
        // height, so rows are bound to view holders; a position with no holder makes this throw a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** Waits until the list shows the row at pos and returns it. */
    protected static View shownRow(RecyclerView rv, int pos) {
        // Unlike row(), this does not lay the list out; it waits until the list's own layout has a
        // holder for pos.
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected static View row(ListView list, int i) {
        // Builds a fresh row view from the adapter; it is not attached to the list.
        return list.getAdapter().getView(i, null, list);
    }

    /** A small PNG on the device, as a picker hands it over. */
    protected static String picture(String name) throws Exception {
        // Writes an 8x8 PNG into the app cache directory and returns its path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Picks an image as the picture library would answer the screen: request 21, a cropped PictureBean. */
    protected static void pickPicture(Activity a, int button, String file) {
        click(a, button);
        Intent req = nextStarted(a);
        assertEquals(PictureSelectActivity.class.getName(), req.getComponent().getClassName());
        // The picker's result goes straight to the activity for the intercepted request: a
        // PictureBean for the file under the picture_result extra.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(file, true)));
    }

    protected static void pickPicture(Activity a, int button) throws Exception {
        // The file name comes from the button id, so repeated picks through the same button write
        // over the same file.
        pickPicture(a, button, picture("p" + button + ".png"));
        settle();
    }

    /** The WeChat app answers a sign-in: its SendAuth response, sent to WXEntryActivity through the SDK's message channel. */
    protected static void wechatAnswers(String code) {
        // The auth response is written into a Bundle and tagged with the SDK's message token; it
        // is sent from a context whose package name is the WeChat app's, so it is addressed to
        // WXEntryActivity as WeChat would address it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = b;
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        Intent i;
        // Sending only records a started intent; earlier recorded intents are skipped until the
        // one for WXEntryActivity, which is then built so it handles the response.
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!WXEntryActivity.class.getName().equals(i.getComponent().getClassName()));
        Robolectric.buildActivity(WXEntryActivity.class, i).setup();
        settle();
    }

    /** The code the SMS gateway would have sent to the phone. */
    protected static String sms(StubServer s, String phone) {
        // Reads under the db object's monitor, so it does not interleave with other code that
        // synchronises on it.
        synchronized (s.db) {
            return s.db.get("codes", phone).get("code").getAsString();
        }
    }

    protected static String wrong(String code) {
        // Always returns a code different from the one given: 000000 gives 111111, anything else
        // gives 000000.
        return code.equals("000000") ? "111111" : "000000";
    }

    /** A user registered by phone through the app's calls (code from the gateway), signed in. */
    protected static UserBean phoneUser(StubServer s, String phone, String password) {
        // Asks for a registration code, keeps the returned key, reads the code the server stored
        // for this phone, then registers with phone, key, code and password and hands the new user
        // to MyApp.goLogin.
        Map<String, Object> m = new HashMap<>();
        m.put("phone", phone);
        m.put("purpose", "注册");
        m.put("key", await((ResultCallBack<BaseBean<com.velmelia.yaofun.bean.CodeBean>> cb) -> ApiModel.getVerificationCode(m, cb)).getData().getKey());
        m.put("code", sms(s, phone));
        m.put("password", password);
        MyApp.goLogin(await((ResultCallBack<BaseBean<UserBean>> cb) -> ApiModel.goRegist(m, cb)).getData());
        return MyApp.user;
    }
}
