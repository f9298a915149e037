package com.velmelia.yaofun;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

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

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * Starts a fresh server stand-in for each test and points the app at it; drives screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() {
        // frames run as the clock advances (waitFor, settle): the boot screen's endless scroll never lets idle() end
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0);
        MyApp.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        MyApp.user = null;
    }

    @After
    public void stopServer() {
        Collections.reverse(started);
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        EventBus.clearCaches();
        Glide.tearDown();
        server.stop();
    }

    /** Runs the main looper until the condition holds: answers come from other threads. */
    public static void waitFor(Callable<Boolean> condition) {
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
            throw new AssertionError(e);
        }
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Lets every request in flight come back. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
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
        Intent next = nextStarted(from);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("opened " + next.getComponent().getClassName());
        }
        return start(expected, next);
    }

    public static Intent nextStarted(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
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
        return MyApp.user;
    }

    private static void wxLogin(String wechatCode) {
        AtomicReference<UserBean> user = new AtomicReference<>();
        java.util.Map<String, Object> map = new java.util.HashMap<>();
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
}
