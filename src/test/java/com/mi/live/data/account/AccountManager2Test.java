/*
 * Signs in two accounts, the second while "add account" is on. It then switches back to the first
 * and checks that the own-profile sync answers as the current account. AccountManager2 is a
 * singleton, so setUp clears its stored accounts to make the list hold only this test's two.
 * tearDown turns the bypass flag off again.
 */
package com.mi.live.data.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.dao.UserDevice;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a second account and switching back (SwitchAccountActivity): requests then go as the account switched to. */
@RunWith(RobolectricTestRunner.class)
public class AccountManager2Test {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        AccountManager2.getInstance().clearAccount();
    }

    @After
    public void tearDown() {
        // The test turns bypass on, and the singleton would carry it into later tests.
        AccountManager2.getInstance().setBypassCache(false);
    }

    /**
     * Each call uses a new code, so it creates a new account and returns its uuid.
     */
    private static long signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void anAddedAccountIsKeptAndSwitchingBackSendsAsTheFirstAccount() {
        long first = signIn();
        // "Add account" keeps the signed-in accounts while the next one signs in.
        AccountManager2.getInstance().setBypassCache(true);
        long second = signIn();
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals(second, MyUserInfoManager.getInstance().getUid());

        List<UserDevice> accounts = AccountManager2.getInstance().getAccountList();
        assertEquals(2, accounts.size());
        // Makes no assumption about list order: it picks whichever index holds the first uuid.
        int index = accounts.get(0).getUuidAsLong() == first ? 0 : 1;
        AccountManager2.getInstance().switchAccount(index);

        assertEquals(first, AccountManager2.getInstance().getUuidAsLong());
        // The server answers the own profile only to that account's own session.
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals(first, MyUserInfoManager.getInstance().getUid());
    }
}
