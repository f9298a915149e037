/*
 * Walks at most two screens: the launch intent named by the package manager, then whatever intent
 * the first activity started, each built through setup() and settled before its class name and
 * texts are printed. The decor view is printed by a depth-first walk, parent before children in
 * child order.
 */
package com.velmelia.yaofun;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Not a test: starts the app from its launcher under Robolectric, against the server at the base_url setting, and
 * prints each screen it reaches with its visible texts (README: "Run the app").
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        // This runs once before any activity is built, so both screens are created with the
        // Choreographer paused.
        ShadowChoreographer.setPaused(true);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the package has no launch intent, the loop never runs and nothing is printed.
        // Otherwise screens 0 follows the started intent, and screens 1 forces null, so at most
        // two screens are printed.
        for (int screens = 0; intent != null && screens < 2; screens++) {
            Activity a = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            AppTestBase.settle();
            System.out.println("Screen: " + a.getClass().getSimpleName());
            print(a.getWindow().getDecorView());
            // Only the first screen's next started activity is followed. Anything the second
            // screen starts is ignored.
            intent = screens == 0 ? AppTestBase.nextStarted(a) : null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must carry an explicit component. An unknown class name becomes an
            // AssertionError, so the run fails instead of skipping the screen.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(View v) {
        // A view that is INVISIBLE or GONE cuts off its whole subtree, so texts inside a hidden
        // container are never printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Each other text is printed indented by two spaces.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
