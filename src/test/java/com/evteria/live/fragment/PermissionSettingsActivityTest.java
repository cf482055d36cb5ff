/*
 * Checks that PermissionSettingsActivity's switches follow the permissions the app holds, both
 * when it opens and when it is resumed. The test sets grants on the Robolectric application shadow
 * before walking to the screen, since the screen reads them when it is set up. The walk goes from
 * the main screen's "me" tab through settings, and the started intent is built into the activity.
 * It then grants more permissions and cycles pause and resume to show that they are read again.
 */
package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The permission settings (from the "me" tab's settings): each switch shows whether the host granted that permission. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingsActivityTest {

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /** A signed-in user opens the settings from the main screen's "me" tab. */
    private static UserSettingActivity openSettings() throws Exception {
        // The order matters: the host is prepared, main is launched, and only then is the user
        // signed in and the tabs tapped.
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("granter" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // A second of looper time lets pending main-thread work finish and keeps the next tap
        // clear of the double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return settings;
    }

    /**
     * Reads a switch's checked state through CompoundButton, which covers both switches and
     * checkboxes.
     */
    private static boolean on(PermissionSettingsActivity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void theSwitchesFollowWhatTheHostGrants() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are denied, so no grant remains for the location switch to
        // show.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        UserSettingActivity settings = openSettings();
        UserJourney.tap(settings.findViewById(R.id.permission_ll));
        // Robolectric only records the start, so the intent's target is checked and then built
        // into an activity by hand.
        Intent intent = UserJourney.waitFor(() -> shadowOf(settings).getNextStartedActivity());
        assertEquals(PermissionSettingsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PermissionSettingsActivity> controller =
                Robolectric.buildActivity(PermissionSettingsActivity.class, intent).setup();
        PermissionSettingsActivity screen = controller.get();
        assertTrue(on(screen, R.id.sw_camera));
        assertFalse(on(screen, R.id.sw_audio));
        assertFalse(on(screen, R.id.sw_location));

        // Granted in the system's settings while the screen was away: shown on return.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Pausing and resuming stands in for a trip to the system settings and back; the grants
        // are checked again after the resume.
        controller.pause().resume();
        assertTrue(on(screen, R.id.sw_audio));
        assertTrue(on(screen, R.id.sw_location));
        // An earlier grant is unaffected by the new ones.
        assertTrue(on(screen, R.id.sw_camera));
    }
}
