/*
 * Goes through the app's first start as the manifest sets it up: LiveMainActivity sends a user
 * without consent to LauncherActivity. setUp gives the application a native library folder and
 * clears LauncherActivity's static cache of the consent choice, so each test starts without one.
 * The first test agrees, checks that the choice is stored, that the main screen is started and the
 * launcher finishes, then builds that main screen and waits for the hot list's first card. The
 * second test cancels and expects nothing stored, nothing started and the launcher finishing.
 */
package com.evteria.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evteria.live.UserJourney;
import com.evteria.live.michannel.view.HotChannelView;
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

/** The start from the manifest's Application and launcher: consent first, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // A device gives every app a native library folder, which Fresco's SoLoader reads;
        // Robolectric leaves it unset.
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // LauncherActivity caches the stored choice in a static field for the process.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        // Setting the cache to null makes the next read go back to the stored setting rather than
        // to a value left from an earlier test.
        cache.set(null, null);
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensTheMainScreen() {
        // Without stored consent the main screen is expected to start LauncherActivity and finish
        // itself.
        LiveMainActivity first = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        Intent consent = shadowOf(first).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), consent.getComponent().getClassName());
        assertTrue(first.isFinishing());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, consent).setup().get();
        // Runs pending main-thread work so the consent buttons are laid out and can take the tap.
        shadowOf(Looper.getMainLooper()).idle();
        UserJourney.tap(launcher.findViewById(R.id.agree_button));

        assertTrue(LiveSettings.getBoolean(launcher, "pref_key_cta_never_show", false));
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LiveMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The next main screen is built from the exact intent the launcher started.
        LiveMainActivity later = Robolectric.buildActivity(LiveMainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(later.isFinishing());
        assertNotNull(later.findViewById(R.id.main_tab_follow));
        assertNotNull(later.findViewById(R.id.main_tab_live));
        assertNotNull(later.findViewById(R.id.main_tab_me));
        // The home page turns to the tab the server names as its default, the hot list, and
        // shows its live rooms.
        ViewPager pager = later.findViewById(R.id.channel_pager);
        View room = null;
        // Polls up to 100 times, each running up to 100 ms of main-looper time, until the current
        // page shows its first card.
        for (int i = 0; i < 100 && room == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The current page is found by a tag equal to its position, and is expected to be a
            // HotChannelView.
            View page = pager.findViewWithTag(pager.getCurrentItem());
            room = page instanceof HotChannelView ? page.findViewById(R.id.single_card_1) : null;
        }
        assertNotNull(room);
    }

    @Test
    public void cancellingConsentStoresNothingAndOpensNothing() {
        // Built without an intent, as if started directly, since cancelling does not depend on how
        // the launcher was reached.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserJourney.tap(launcher.findViewById(R.id.cancel_button));

        assertFalse(LiveSettings.getBoolean(launcher, "pref_key_cta_never_show", false));
        // A null here means cancelling started no activity at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
