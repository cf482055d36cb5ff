package com.evteria.live.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.widget.CompoundButton;

import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The privacy settings page of the settings hub: the personalised-ad switch is kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSettingsFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
    }

    /** Opens the privacy page from a new settings screen and returns its switch. */
    private static CompoundButton openAdSwitch() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.private_settings).performClick();
        ShadowLooper.idleMainLooper();
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof PrivateSettingsFragment);
        return page.getView().findViewById(R.id.sw_private_ad_recommend);
    }

    @Test
    public void turningPersonalisedAdsOffIsShownOffTheNextTime() {
        CompoundButton ads = openAdSwitch();
        assertTrue(ads.isChecked());

        ads.setChecked(false);
        ShadowLooper.idleMainLooper();

        assertFalse(PrivateSettingsFragment.Companion.getPrivateAdSetting());
        assertFalse(openAdSwitch().isChecked());
    }
}
