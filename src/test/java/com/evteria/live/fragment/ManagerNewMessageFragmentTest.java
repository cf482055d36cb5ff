package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification settings screen: a switch changed is kept by the server and read back. */
@RunWith(RobolectricTestRunner.class)
public class ManagerNewMessageFragmentTest {
    private static final String SOUND = "preference_open_message_voice";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The screen's requests run on the calling thread; their results come on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static ManagerNewMessageFragment openScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagerNewMessageFragment screen = new ManagerNewMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void turningTheSoundOffIsKeptByTheServerAndReadBack() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        ManagerNewMessageFragment screen = openScreen();
        assertTrue(screen.voiceSwitch.isChecked());

        screen.voiceSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), SOUND, true));

        // Another phone of the same user starts with nothing stored and reads the setting back.
        PreferenceUtils.remove(RuntimeEnvironment.getApplication(), SOUND);
        assertFalse(openScreen().voiceSwitch.isChecked());
    }
}
