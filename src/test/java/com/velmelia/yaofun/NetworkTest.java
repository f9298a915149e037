/*
 * Checks the round trip from a screen's tap through ApiModel to the server and back to the screen.
 * The sex choice is stored only for the user who signed in last. A blank nickname is refused with
 * a toast, and an unreachable server brings the network-error toast. A failed call never opens a
 * next screen.
 */
package com.velmelia.yaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.velmelia.yaofun.activity.GuideActivity;
import com.velmelia.yaofun.activity.SexActivity;
import com.velmelia.yaofun.activity.TimeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A presenter's call goes through ApiModel to the server stand-in and back to its view; refusals and a dead server. */
public class NetworkTest extends AppTestBase {

    @Test
    public void sexChoiceIsStoredForTheSignedInCallerAndOpensTheNextStep() {
        String first = signIn("wx-one", "甲").get_id();
        // The second sign-in is the caller for everything after it, so the choice below must land
        // on this user and not on the first one.
        String second = signIn("wx-two", "乙").get_id();
        SexActivity sex = start(SexActivity.class);
        click(sex, R.id.manicon);
        assertEquals(TimeActivity.class.getName(), nextStarted(sex).getComponent().getClassName());
        assertEquals("男", server.db.get("users", second).get("sex").getAsString());
        // The first user keeps an empty sex, which shows the write reached the caller's record
        // only.
        assertEquals("", server.db.get("users", first).get("sex").getAsString());
    }

    @Test
    public void refusalReachesOnFailWithItsText() {
        signIn("wx-guide", null);
        GuideActivity guide = start(GuideActivity.class);
        ((EditText) guide.findViewById(R.id.peoplename)).setText("   ");
        click(guide, R.id.next);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // A refused step starts no activity, so the guide screen stays where it is.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void serverThatIsDownReachesOnNetWordFail() {
        signIn("wx-down", null);
        SexActivity sex = start(SexActivity.class);
        // Pointing the base URL at loopback port 1 makes the next call fail to connect instead of
        // getting a reply.
        MyApp.BaseUrl = "http://127.0.0.1:1/";
        click(sex, R.id.womenicon);
        // The failure arrives asynchronously, so the test polls for the toast instead of reading
        // it at once.
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(sex).getNextStartedActivity());
    }
}
