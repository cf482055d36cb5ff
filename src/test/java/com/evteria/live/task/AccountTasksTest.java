/*
 * Runs AccountTasks' password tasks the way the recovery and security screens do. A lambda
 * TaskCallback records each task's error code and extras under the task's name. run executes a
 * task, idles the main looper so posted callbacks arrive, and returns the record for the expected
 * name. SMS codes are read back with SmsInbox.codeSentTo, and setUp leaves each test signed out.
 */
package com.evteria.live.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.AccountManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.server.SmsInbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recovering and changing a password (FindPasswordFragement, SecuritySettingActivity, PasswordSettingFragment). */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {
    private static final String LANG = AccountManager.Lang.chineseSimp.getValue();
    /** The last code and extras each task reported, by task name. */
    private final Map<String, Object[]> results = new HashMap<>();
    /**
     * Records { errCode, args... }: code 0 with extras ("x", true) becomes {0, "x", true}, so
     * index 0 is always the code and the extras start at index 1. Only the last result for each
     * task name is kept.
     */
    private final TaskCallback screen = (task, errCode, args) -> {
        Object[] r = new Object[args.length + 1];
        r[0] = errCode;
        System.arraycopy(args, 0, r, 1, args.length);
        results.put(task, r);
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Clearing the account after initialisation makes every test begin signed out.
        AccountManager2.getInstance().clearAccount();
    }

    private Object[] run(Runnable task, String name) {
        task.run();
        // The callback lands through the main looper, so without this idle results.get may still
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(name);
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndOnlyTheNewOneSignsIn() {
        // The nanoTime remainder has at most eight digits; for example, ...123456789 gives
        // "+8613923456789".
        String phone = "+86139" + (System.nanoTime() % 100_000_000L);
        run(AccountTasks.newThirdPartyLoginTask(phone, AccountManager.GetCapchaType.register.getValue(), LANG, screen),
                "zhibo.account.getcaptcha");
        // registerByPhone returns its code directly and leaves the new account signed in. Its uuid
        // is kept and the account is cleared, so the recovery below runs signed out.
        assertEquals(0, AccountTasks.registerByPhone(phone, "old-Pass1", SmsInbox.codeSentTo(phone)));
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        AccountManager2.getInstance().clearAccount();

        Object[] code = run(AccountTasks.newThirdPartyLoginTask(phone, AccountManager.GetCapchaType.findPwd.getValue(),
                LANG, screen), "zhibo.account.getcaptcha");
        assertEquals(0, code[0]);
        // The reset uses the code sent for the findPwd request just above, and its result is
        // reported under "zhibo.account.forgetpwd".
        Object[] reset = run(AccountTasks.newRegisterTask(phone, "new-Pass2", SmsInbox.codeSentTo(phone), screen), "zhibo.account.forgetpwd");

        assertEquals(0, reset[0]);
        assertTrue(AccountManager2.getInstance().isAccountValid());
        // A successful reset signs the same account back in, so the uuid matches the registered
        // one.
        assertEquals(uuid, AccountManager2.getInstance().getUuidAsLong());
        assertEquals(6018, AccountTasks.loginByPwd(phone, "old-Pass1")); // the screen's "wrong password"
        assertEquals(0, AccountTasks.loginByPwd(phone, "new-Pass2"));
    }

    @Test
    public void aRecoveryCodeForANumberWithNoAccountIsRefused() {
        // The 137 prefix keeps this number apart from those registered by the first test's 139
        // prefix.
        String phone = "+86137" + (System.nanoTime() % 100_000_000L);
        Object[] code = run(AccountTasks.newThirdPartyLoginTask(phone, AccountManager.GetCapchaType.findPwd.getValue(),
                LANG, screen), "zhibo.account.getcaptcha");
        assertEquals(6017, code[0]); // the screen shows "number not registered"
        // Any non-zero code satisfies the check below, since this number never received a recovery
        // code.
        Object[] reset = run(AccountTasks.newRegisterTask(phone, "new-Pass2", "5678", screen), "zhibo.account.forgetpwd");
        assertTrue((int) reset[0] != 0);
        assertFalse(AccountManager2.getInstance().isAccountValid());
    }

    @Test
    public void anAccountWithNoPasswordSetsOneThenChangingItNeedsTheOldOne() {
        // A fresh code signs in a new account that has no password yet.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        // Index 2 is the second extra of the password-info result: it is false before setpwd and
        // true after it.
        assertEquals(false, run(AccountTasks.newLogoutTask(uuid, screen), "zhibo.account.getaccountpwdinfo")[2]);

        assertEquals(0, run(AccountTasks.newPwdLoginTask(uuid, "first-Pass1", screen), "zhibo.account.setpwd")[0]);
        assertEquals(true, run(AccountTasks.newLogoutTask(uuid, screen), "zhibo.account.getaccountpwdinfo")[2]);

        // The wrong old password is tried first; once the correct one succeeds, first-Pass1 is no
        // longer the password.
        assertEquals(6018, run(AccountTasks.newBindTask(uuid, "wrong-Pass", "next-Pass2", screen),
                "zhibo.account.updatepwduuid")[0]);
        assertEquals(0, run(AccountTasks.newBindTask(uuid, "first-Pass1", "next-Pass2", screen),
                "zhibo.account.updatepwduuid")[0]);
    }
}
