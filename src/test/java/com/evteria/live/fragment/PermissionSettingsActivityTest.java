package com.evteria.live.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.CompoundButton;

import com.evteria.live.main.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The permission settings (from the settings hub): each switch shows whether the host granted that permission. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingsActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
    }

    private static boolean on(PermissionSettingsActivity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void theSwitchesFollowWhatTheHostGrants() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PermissionSettingsActivity> controller =
                Robolectric.buildActivity(PermissionSettingsActivity.class).setup();
        PermissionSettingsActivity screen = controller.get();
        assertTrue(on(screen, R.id.sw_camera));
        assertFalse(on(screen, R.id.sw_audio));
        assertFalse(on(screen, R.id.sw_location));

        // Granted in the system's settings while the screen was away: shown on return.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller.pause().resume();
        assertTrue(on(screen, R.id.sw_audio));
        assertTrue(on(screen, R.id.sw_location));
        assertTrue(on(screen, R.id.sw_camera));
    }
}
