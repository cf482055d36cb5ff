/*
 * Drives AuthenticationPresenter's youth-mode and authentication calls through two helpers. Each
 * helper clears the last answer, makes the call, drains the main looper and returns what the
 * success callback stored. The io scheduler is swapped for trampoline, so the presenter's work
 * finishes inside the call and one idle of the main looper delivers the callback. The first test
 * turns youth mode on and off with a password. The second binds a phone, then turns youth mode off
 * by forced closure once a captcha sent to that phone is verified. Calls with all-null arguments
 * leave the state as it was and read it back.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.proto.Live.AuthenticationTypeEnum;
import com.evteria.live.proto.Live.UserAuthenticationResp;
import com.evteria.live.proto.Live.YouthModeConfigResp;
import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.server.SmsInbox;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Youth mode (YouthModeSettingActivity, FindYouthPasswordFragment): on with a password, off with it or with a code to the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationPresenterTest {
    /**
     * One presenter serves every call within a test; JUnit builds a new instance of the class for
     * each test method, so nothing carries over between the two tests.
     */
    private final AuthenticationPresenter presenter = new AuthenticationPresenter();
    /** The last answers the screens got: youth mode (null after a refusal) and authentication. */
    private YouthModeConfigResp youth;
    private UserAuthenticationResp auth;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app's native library folder to a lib directory beside its files directory,
        // before the account manager is initialised.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Starts each test signed out. The first test signs in itself, and the second creates its
        // account through the phone tasks.
        AccountManager2.getInstance().clearAccount();
        // The presenter's io work runs on the calling thread; its results come on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the trampoline hook so later tests see the normal io scheduler.
        RxJavaPlugins.reset();
    }

    private YouthModeConfigResp youthMode(Boolean startBlock, Integer password, Boolean forcedClosure) {
        // Cleared first because the failure callback stores nothing, so a refused call returns
        // null instead of the previous answer.
        youth = null;
        presenter.setYouthMode(AccountManager2.getInstance().getUuidAsLong(), startBlock, password, forcedClosure,
                new AuthenticationPresenter.YouthModeCallback() {
                    @Override
                    public void onYouthModeSuccess(YouthModeConfigResp rsp) {
                        youth = rsp;
                    }

                    @Override
                    public void onYouthModeFailure(Throwable e) {
                    }
                });
        // Runs every task queued on the main looper, which is where the presenter posts its
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
        return youth;
    }

    private int authenticate(AuthenticationTypeEnum type, String phone, String captcha) {
        auth = null;
        presenter.authenticate(type, phone, captcha, new AuthenticationPresenter.AuthenticationCallback() {
            @Override
            public void onAuthSuccess(UserAuthenticationResp resp) {
                auth = resp;
            }

            @Override
            public void onAuthFailure(Throwable e) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // If authentication failed, auth is still null and this line throws a NullPointerException
        // instead of returning a code.
        return auth.code;
    }

    @Test
    public void youthModeTurnsOnWithAPasswordAndOffOnlyWithThatPassword() {
        // The login code is unique to this call, and a result code of 0 means the sign-in
        // succeeded.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        assertFalse(youthMode(null, null, null).blocked);

        assertTrue(youthMode(true, 1234, null).blocked);
        assertTrue(youthMode(null, null, null).blocked); // the main screen's check at start

        // A wrong password takes the failure path, so the helper returns null and the mode stays
        // on, as the next line checks.
        assertNull(youthMode(false, 4321, null)); // the screen's "wrong password"
        assertTrue(youthMode(null, null, null).blocked);
        assertFalse(youthMode(false, 1234, null).blocked);
        assertFalse(youthMode(null, null, null).blocked);
    }

    @Test
    public void aForgottenPasswordGivesWayToACodeSentToTheBoundPhone() {
        // Appends the last eight digits of nanoTime, with no leading zeros kept. For example,
        // 123456789012 % 100000000 = 56789012 gives "+8613956789012".
        String phone = "+86139" + (System.nanoTime() % 100_000_000L);
        // Runs the task on this thread and ignores its callback.
        AccountTasks.newThirdPartyLoginTask(phone, 1, "zh_CN", (task, code, args) -> { }).run();
        // Registers with the code that SmsInbox holds for this number; 0 means success.
        assertEquals(0, AccountTasks.registerByPhone(phone, "Pass-1", SmsInbox.codeSentTo(phone)));
        assertTrue(youthMode(true, 1234, null).blocked);
        // Forced closure is refused while no captcha has been verified.
        assertNull(youthMode(null, null, true)); // no code proved yet

        // The screen sends the bound number without its "+86".
        assertEquals(0, authenticate(AuthenticationTypeEnum.OBTAIN_CAPTCHA, phone.substring(3), null));
        // The code is looked up under the full number, even though the presenter is given the
        // shortened one.
        assertEquals(0, authenticate(AuthenticationTypeEnum.VERIFY_CAPTCHA, phone.substring(3), SmsInbox.codeSentTo(phone)));
        // After verification, forced closure succeeds without the password.
        assertNotNull(youthMode(null, null, true));
        assertFalse(youthMode(null, null, null).blocked);
    }
}
