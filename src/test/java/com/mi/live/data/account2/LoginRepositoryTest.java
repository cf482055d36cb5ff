/*
 * Signs in with a code and checks the ApiResult and the stored account. The result's args array is
 * read by position: 0 is loginStatus, 3 is hasInnerSex and 6 is sex. setUp clears
 * AccountManager2's accounts, so isAccountValid reflects only this test's sign-in.
 */
package com.mi.live.data.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mi.live.data.account.AccountManager2;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The third-party sign-in the login screen's presenter runs (LoginPresenter.loginWithCredentials). */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // The app's start loads the stored accounts before anything signs in (InitManager).
        AccountManager2.getInstance().initAccount2();
        AccountManager2.getInstance().clearAccount();
    }

    @Test
    public void signingInWithACodeStoresTheAccountAndTheSameCodeSignsInTheSameUserAgain() {
        // A nanoTime suffix makes the code unused, so the first sign-in creates a new account
        // (loginStatus 1).
        String code = "wx-code-" + System.nanoTime();
        ApiResult first = LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst();
        assertEquals("zhibo.account.login", first.getMethod());
        assertEquals(0, first.getCode());
        assertTrue(AccountManager2.getInstance().isAccountValid());
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        assertNotEquals(0L, uuid);
        assertEquals(1, first.getArgs()[0]); // loginStatus: new account

        // The same code again returns status 2 and the same uuid, so the code identifies the
        // account.
        ApiResult again = LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst();
        assertEquals(0, again.getCode());
        assertEquals(2, again.getArgs()[0]); // loginStatus: existing account
        assertEquals(uuid, AccountManager2.getInstance().getUuidAsLong());
    }

    @Test
    public void aNewAccountIsReportedAsHavingNoGenderSetSoTheSignInAsksForIt() {
        ApiResult r = LoginRepository.passwordLogin(1, "wx-code-" + System.nanoTime(), null, null, null, null).blockingFirst();
        assertEquals(0, r.getCode());
        assertEquals(1, r.getArgs()[0]); // loginStatus: new account
        assertEquals(0, r.getArgs()[6]); // sex: not chosen yet
        assertEquals(false, r.getArgs()[3]); // hasInnerSex: LoginPresenter fills in the missing profile
    }

    @Test
    public void aSignInTheServerRefusesLeavesNoAccount() {
        // An empty code is refused. Because setUp cleared the accounts, any valid account would
        // have come from this call.
        ApiResult r = LoginRepository.passwordLogin(1, "", null, null, null, null).blockingFirst();
        assertNotEquals(0, r.getCode());
        assertFalse(AccountManager2.getInstance().isAccountValid());
    }
}
