/*
 * Tests CaptchaPresenter against a stub screen that only records what the presenter reports to it.
 * setUp resets the account and swaps RxJava's io scheduler for trampoline, so idling the main
 * looper after each presenter call is enough for the result to reach the stub. One test asks for a
 * code, reads the code SmsInbox holds for the number, and signs in with it; the other types a code
 * that was never asked for and expects an error and no account. The teardown resets the RxJava
 * plugins so that the swap doesn't carry into other tests.
 */
package com.evteria.live.login.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.server.SmsInbox;

import io.reactivex.ObservableTransformer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in on the phone screen with the number and the SMS code the user typed. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaPresenterTest {
    private final ScreenView screen = new ScreenView();
    private CaptchaPresenter presenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Clears any account an earlier test left, so isAccountValid starts false; the refusal
        // test depends on this.
        AccountManager2.getInstance().clearAccount();
        // The presenter's io work runs on the calling thread; its results come on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // JUnit makes a new test instance for each test, so each presenter reports to a fresh stub
        // whose fields still hold their -1 start values.
        presenter = new CaptchaPresenter(screen);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void askingACodeThenTypingItSignsTheNumberIn() {
        // The clock gives each run a new number, so the code asked for below is the only one sent
        // to it.
        String phone = "8613" + (System.nanoTime() % 1_000_000_000L);
        presenter.loadCaptcha(phone, 86);
        // Runs the result that the presenter posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.captchaCode);

        // Uses the code that the request above sent to this number, so it must come after
        // loadCaptcha.
        presenter.loginByCaptcha(phone, SmsInbox.codeSentTo(phone));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, screen.loginCode);
        // The loginCode check above already proves that onLoginResult ran; this one shows it
        // reported a real user.
        assertTrue(screen.uuid != 0);
        assertTrue(AccountManager2.getInstance().isAccountValid());
        assertEquals(screen.uuid, AccountManager2.getInstance().getUuidAsLong());
    }

    @Test
    public void aCodeThatWasNeverAskedForIsRefusedAndSignsNobodyIn() {
        presenter.loginByCaptcha("8613" + (System.nanoTime() % 1_000_000_000L), "123456");
        shadowOf(Looper.getMainLooper()).idle();

        // Any positive error code counts as a refusal; a uuid of 0 (not the starting -1) shows
        // that the callback ran and named no user.
        assertTrue(screen.loginCode > 0);
        assertEquals(0L, screen.uuid);
        assertFalse(AccountManager2.getInstance().isAccountValid());
    }

    /** The phone screen, as the presenter sees it. */
    private static final class ScreenView implements CaptchaView {
        /**
         * Each field starts at -1, so a callback that never ran can be told apart from one that
         * reported 0.
         */
        int captchaCode = -1;
        int loginCode = -1;
        long uuid = -1;

        @Override
        public <T> ObservableTransformer<T, T> bindUntilEvent() {
            // Returns the stream unchanged, so no screen lifecycle cuts the presenter's streams
            // short.
            return upstream -> upstream;
        }

        @Override
        public void onLoginResult(int errorCode, boolean servicerToken, long uuid) {
            this.loginCode = errorCode;
            this.uuid = uuid;
        }

        @Override
        public void onCaptchaCode(int captchaCode) {
            this.captchaCode = captchaCode;
        }

        @Override
        public void onCountdownTick(long countdownSeconds) {
        }
    }
}
