/*
 * Checks that after an earlier consent is stored, starting the main screen still opens
 * CtaUpdateDialog for a newer policy, and that agreeing there stores that version so a second
 * start opens nothing. setUp stores the earlier consent and clears LauncherActivity's static
 * cache, so the stored flag is read fresh. startMainScreen polls for the dialog's intent, and the
 * test drives the dialog with that same intent. The agreement must happen before the second start,
 * which relies on the stored version.
 */
package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An updated privacy policy: the main screen asks again (PrivacyPolicyVM), and agreeing stores its version. */
@RunWith(RobolectricTestRunner.class)
public class CtaUpdateDialogTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Points nativeLibraryDir at a lib folder beside the app's files directory, so code
        // reading it gets a path inside the app's data folder.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // The first consent was given earlier; LauncherActivity caches that choice for the process.
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        // The field is static, so set ignores its first argument; writing null drops any choice
        // left from an earlier test in the same JVM, and LauncherActivity then reads the flag
        // stored above.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /** Starts the main screen and returns what it opened over itself within a few seconds, or null. */
    private static Intent startMainScreen() throws InterruptedException {
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // Up to 30 rounds of 100 ms real sleep plus 100 ms of looper time, about 3 seconds;
        // sleeping lets background work finish, and idling runs what it posted.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Each call takes the intent off the queue, so intents to other activities are dropped
            // as they are checked.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(CtaUpdateDialog.class.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void aNewerPolicyIsAskedAgainAndAgreeingKeepsItFromAskingTwice() throws InterruptedException {
        Intent ask = startMainScreen();
        // If no dialog was started, ask is null and this line throws instead of failing an
        // assertion.
        assertEquals("v2", ask.getStringExtra("version"));

        CtaUpdateDialog dialog = Robolectric.buildActivity(CtaUpdateDialog.class, ask).setup().get();
        assertFalse(((TextView) dialog.findViewById(R.id.update_content)).getText().toString().isEmpty());
        UserJourney.tap(dialog.findViewById(R.id.agree_tv));
        assertTrue(dialog.isFinishing());
        assertEquals("v2", LiveSettings.getString("pref_key_cta_num", null));

        // The stored version now matches the offered one, so all 30 rounds pass without a dialog.
        assertNull(startMainScreen());
    }
}
