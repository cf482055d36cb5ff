package com.evteria.live.main.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.fragment.AboutAppFragment;
import com.evteria.live.fragment.UpgradeHintFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** "Check for updates" on the about page (me, settings, about): the server's newer build is offered in the upgrade hint. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void checkingForUpdatesOffersTheServersNewerBuild() throws Exception {
        // A signed-in user: me, settings, about, check for updates.
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("updater" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.setting_about));
        pause();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AboutAppFragment);
        UserJourney.tap(settings.findViewById(R.id.setting_version_update));

        Fragment hint = null;
        for (int i = 0; i < 50 && hint == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            hint = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
            hint = hint instanceof UpgradeHintFragment ? hint : null;
        }
        assertNotNull(hint);
        // The app is version code 1; the server knows 2.0.0 as its latest build.
        String version = ((TextView) hint.getView().findViewById(R.id.version)).getText().toString();
        assertTrue(version, version.contains("2.0.0"));
        assertTrue(((TextView) hint.getView().findViewById(R.id.update_content)).getText().length() > 0);
    }
}
