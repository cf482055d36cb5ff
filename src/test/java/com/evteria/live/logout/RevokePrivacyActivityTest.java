/*
 * Revokes the privacy consent from RevokePrivacyActivity and follows it into LogoutActivity, then
 * checks that the user is signed out, the consent flag is false, the process was killed, and a
 * fresh start would ask for consent again. setUp makes RxJava's io work run on the calling thread,
 * so idling the main looper delivers results, and the teardown undoes this. Each screen is built
 * straight from Robolectric, and the intent that the revoke screen starts is handed on to
 * LogoutActivity. The countdown helper moves the looper's clock past the ten seconds that both
 * screens wait before their buttons work.
 */
package com.evteria.live.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.settings.LiveSettings;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** Revoking the privacy consent (RevokePrivacyActivity, then PrivacyInfoFragment): the next start asks again. */
@RunWith(RobolectricTestRunner.class)
public class RevokePrivacyActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // Unlike the captcha test, this doesn't clear the account here, because the test signs in
        // its own account first.
        AccountManager2.getInstance().initAccount2();
        // The resources send on the calling thread; their results come on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Undoes the scheduler swap so that later tests get RxJava's normal io scheduler.
        RxJavaPlugins.reset();
    }

    /** Lets the screen's ten-second countdown run out. */
    private static void waitOutCountdown() throws InterruptedException {
        // Sleeps 200 ms of real time, then moves the looper's clock eleven seconds, which is past
        // the ten-second countdown.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    @Test
    public void revokingTheConsentSignsOutAndTheNextStartAsksForItAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores true first, so the false read at the end can only come from the revocation
        // storing false: getBoolean with a default of true returns false only for a stored false.
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        // Signs in with a new code, which makes a new account.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // As the main screen does after a sign-in: the own profile is loaded.
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        // Kept so the end can show that this account is no longer the signed-in one.
        long uid = AccountManager2.getInstance().getUuidAsLong();

        // Builds the screen directly instead of reaching it through the menus.
        RevokePrivacyActivity revoke = Robolectric.buildActivity(RevokePrivacyActivity.class).setup().get();
        waitOutCountdown();
        // The button is enabled only once the countdown has run out.
        assertTrue(revoke.findViewById(R.id.revoke_ll).isEnabled());
        UserJourney.tap(revoke.findViewById(R.id.revoke_ll));
        // The next started intent is used as it is, so LogoutActivity gets the same extras the
        // revoke screen gave it.
        Intent next = shadowOf(revoke).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), next.getComponent().getClassName());

        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, next).setup().get();
        waitOutCountdown();
        assertTrue(logout.findViewById(R.id.logout_btn_ll).isEnabled());
        UserJourney.tap(logout.findViewById(R.id.logout_btn_ll));
        // Polls at most ten times, 100 ms of real time plus an idle each, so about one second in
        // all, until a dialog exists.
        for (int i = 0; i < 10 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.center_alert_dialog_txtConfirm));
        // Gives the sign-out two seconds of looper time before the results are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNotEquals(uid, AccountManager2.getInstance().getUuidAsLong());
        assertFalse(LiveSettings.getBoolean(app, "pref_key_cta_never_show", true));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The next start is a new process: nothing cached, so the consent is asked for again.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
        assertTrue(LauncherActivity.shouldShowCta());
    }
}
