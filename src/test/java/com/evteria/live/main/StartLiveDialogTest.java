/*
 * Checks that the main screen's start-live dialog, through its live button, starts LiveActivity
 * for a signed-in user who has consented and granted the needed permissions. The test gives the
 * application a native library folder, stores the consent, clears LauncherActivity's static cache
 * so the stored value is read, grants permissions and signs in. It then builds the main screen,
 * taps the start button and the dialog's live button, and polls the started activities until
 * LiveActivity comes or the tries run out.
 */
package com.evteria.live.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.evteria.live.UserJourney;
import com.evteria.live.video.LiveActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's start-live button: the dialog's live button opens the live screen (the engine's library loads). */
@RunWith(RobolectricTestRunner.class)
public class StartLiveDialogTest {

    @Test
    public void theDialogsLiveButtonOpensTheLiveScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric leaves nativeLibraryDir unset, so it is pointed at a lib folder beside the
        // files directory before the main screen loads anything.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // Consent was given on an earlier start; the user has granted camera, microphone and storage.
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        // Clearing the static field drops any choice cached by an earlier test in the process, so
        // the launcher reads the stored true.
        cache.set(null, null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountManager2.getInstance().initAccount2();
        // The login result is not asserted here; a failed sign-in shows up later as no live screen
        // being started.
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
        LiveMainActivity home = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // Runs pending main-thread work so the start button is ready before it is tapped.
        ShadowLooper.idleMainLooper();

        UserJourney.tap(home.findViewById(R.id.main_start_live));
        UserJourney.tap(home.findViewById(R.id.tv_dialog_live));
        String live = null;
        // Polls up to 100 times, each a 50 ms sleep followed by up to 100 ms of main-looper time,
        // stopping once LiveActivity is seen.
        for (int i = 0; i < 100 && !LiveActivity.class.getName().equals(live); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(home).getNextStartedActivity(); // the policy-update dialog may come first
            // Each call takes the next started intent off the list, so any other screen started
            // first is passed over without failing the test.
            live = next == null ? null : next.getComponent().getClassName();
        }

        assertEquals(LiveActivity.class.getName(), live);
    }
}
