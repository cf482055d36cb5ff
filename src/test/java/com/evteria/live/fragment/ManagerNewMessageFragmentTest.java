package com.evteria.live.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.common.utils.PreferenceUtils;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification settings screen: a switch changed is kept by the server and read back. */
@RunWith(RobolectricTestRunner.class)
public class ManagerNewMessageFragmentTest {
    private static final String SOUND = "preference_open_message_voice";

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** From the main screen: "me", settings, new message notifications. */
    private static ManagerNewMessageFragment openScreen(LiveMainActivity main) {
        pause();
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.manager_new_message));
        return UserJourney.waitFor(() -> {
            Fragment f = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof ManagerNewMessageFragment && f.getView() != null ? (ManagerNewMessageFragment) f : null;
        });
    }

    @Test
    public void turningTheSoundOffIsKeptByTheServerAndReadBack() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("quiet" + System.nanoTime() % 100_000);
        ManagerNewMessageFragment screen = openScreen(main);
        assertNotNull(screen);
        assertTrue(screen.voiceSwitch.isChecked());

        UserJourney.tap(screen.voiceSwitch);
        assertNotNull(UserJourney.waitFor(() ->
                PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), SOUND, true) ? null : true));

        // Another phone of the same user starts with nothing stored and reads the setting back.
        PreferenceUtils.remove(RuntimeEnvironment.getApplication(), SOUND);
        ManagerNewMessageFragment again = openScreen(main);
        assertNotNull(UserJourney.waitFor(() -> again.voiceSwitch.isChecked() ? null : true));
    }
}
