package com.evteria.live.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The privacy settings page of the settings hub (from the "me" tab): the personalised-ad switch is kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSettingsFragmentTest {

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the settings from the "me" page, then their privacy page, and returns its switch. */
    private static CompoundButton openAdSwitch(MyInfoActivity me) {
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.private_settings));
        ShadowLooper.idleMainLooper();
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof PrivateSettingsFragment);
        return page.getView().findViewById(R.id.sw_private_ad_recommend);
    }

    /** The device runs MIUI, whose system offers the personalised-ad setting (its getprop reports the MIUI version). */
    private static void onMiui() throws Exception {
        Field rom = ServiceLocator.getDeviceInfo().getClass().getDeclaredField("romName");
        rom.setAccessible(true);
        rom.set(ServiceLocator.getDeviceInfo(), "MIUI");
    }

    @Test
    public void turningPersonalisedAdsOffIsShownOffTheNextTime() throws Exception {
        onMiui();
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("private" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        CompoundButton ads = openAdSwitch(me);
        assertTrue(ads.isChecked());

        UserJourney.tap(ads);

        assertFalse(PrivateSettingsFragment.Companion.getPrivateAdSetting());
        assertFalse(openAdSwitch(me).isChecked());
    }
}
