/*
 * Exercises the settings screen reached from the "me" tab: a 3 MiB file is placed in the cache
 * folder, its size must show on the screen, clearing the cache through the confirm dialog must
 * delete it and show zero, and the about entry must show a fragment with a version name.
 * openSettings prepares the host, signs a fresh user in and follows two taps to
 * UserSettingActivity. settle runs after each step that loads, deletes or opens something, before
 * its result is checked.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.fragment.AboutAppFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings hub (UserSettingActivity), from the "me" tab: the cache size, clearing it, and the about page. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /** A signed-in user opens the settings from the main screen's "me" tab (they close for a guest). */
    private static UserSettingActivity openSettings() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("setter" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        settle();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        return UserJourney.follow(me, UserSettingActivity.class);
    }

    /**
     * Twenty rounds of 50 ms real sleep and 50 ms of main-looper time, about one second of each,
     * so worker threads can finish and their posted results run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheAboutPageShowsTheVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "images/one.bin");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            // setLength makes a 3 × 1024 × 1024 = 3,145,728-byte file without writing data, which
            // the screen must show as a size starting with 3.00.
            f.setLength(3L * 1024 * 1024);
        }
        UserSettingActivity settings = openSettings();
        settle();
        TextView size = settings.findViewById(R.id.cache_size);
        // The label text is the assertion message, so a failure prints what was shown.
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("Cache: 3.00"));

        UserJourney.tap(settings.findViewById(R.id.clear_cache));
        CommonAlertDialog ask = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        // The cache is cleared only after the dialog's positive button is tapped.
        UserJourney.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertFalse(cached.exists());
        // The same label view is read again, so it must have been updated in place.
        assertTrue(size.getText().toString().startsWith("Cache: 0.00"));

        UserJourney.tap(settings.findViewById(R.id.setting_about));
        settle();
        // The about page must now be the fragment placed in the activity's content area.
        Fragment about = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(about instanceof AboutAppFragment);
        TextView version = about.getView().findViewById(R.id.about_version_name);
        assertFalse(version.getText().toString().isEmpty());
    }
}
