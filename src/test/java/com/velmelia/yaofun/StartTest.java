/*
 * Drives the real launch intent through AdoneActivity in two cases. Signed out, leaving early
 * starts nothing, and a full countdown starts BooTActivity and finishes the launcher. Signed in,
 * the user is cleared from MyApp.user, the application's onCreate is run again to restore it, and
 * the launcher then reaches GeneralActivity. Both tests share MyApp's static user and BaseUrl, so
 * their order of steps matters.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.velmelia.yaofun.activity.AdoneActivity;
import com.velmelia.yaofun.activity.BooTActivity;
import com.velmelia.yaofun.activity.GeneralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J1: the launcher's countdown opens the sign-in chooser or, for a saved user, the main screen. */
public class StartTest extends AppTestBase {

    /**
     * Asserts that the manifest's launch target is AdoneActivity, so both tests fail at once if
     * the launcher changes.
     */
    private Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AdoneActivity.class.getName(), launch.getComponent().getClassName());
        return launch;
    }

    @Test
    public void signedOutCountdownOpensSignIn() {
        // Precondition: the test begins with no signed-in user.
        assertFalse(MyApp.hasLogin());
        // leaving during the countdown: its later ticks open nothing
        ActivityController<AdoneActivity> left = Robolectric.buildActivity(AdoneActivity.class, launcher()).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // settle() runs ten times before the check, so any tick still pending after destroy has
        // had its chance to start an activity.
        for (int i = 0; i < 10; i++) settle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        // A fresh controller is built here. The destroyed one is left alone.
        AdoneActivity adone = start(AdoneActivity.class, launcher());
        assertEquals(BooTActivity.class.getName(), nextStarted(adone).getComponent().getClassName());
        // After opening the chooser, the launcher closes itself.
        assertTrue(adone.isFinishing());
    }

    @Test
    public void savedUserIsRestoredAndOpensMainScreen() {
        signIn("wx-start", "小明");
        // The id is kept before clearing MyApp.user, so the restored user can be compared with it.
        String id = MyApp.user.get_id();
        MyApp.user = null;
        assertFalse(MyApp.hasLogin());
        // a new start of the app restores the user saved under "user_loin"
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(MyApp.hasLogin());
        assertEquals(id, MyApp.user.get_id());
        assertEquals("小明", MyApp.user.getNick_name());
        // This is set after the onCreate call, so whatever onCreate assigned is replaced with the
        // test server's port before the launcher starts.
        MyApp.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        AdoneActivity adone = start(AdoneActivity.class, launcher());
        GeneralActivity main = follow(adone, GeneralActivity.class);
        // Unlike the launcher, the main screen stays open after the countdown.
        assertFalse(main.isFinishing());
    }
}
