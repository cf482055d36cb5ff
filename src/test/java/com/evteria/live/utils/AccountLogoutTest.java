package com.evteria.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.milink.PacketSender;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the settings screen (UserSettingActivity's confirm runs AccountLogout.logout). */
@RunWith(RobolectricTestRunner.class)
public class AccountLogoutTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    @Test
    public void afterLogoutTheAccountIsGoneAndTheNextRequestGoesAsAGuest() {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        assertEquals(0, (int) AccountTasks.getBindPhoneNum(uuid).getRetCode());

        AccountLogout.logout();

        assertFalse(AccountManager2.getInstance().isAccountValid());
        assertTrue(PacketSender.getInstance().isGuestMode());
        assertNotEquals(uuid, AccountManager2.getInstance().getUuidAsLong());
        // The server no longer sees the account: its own data is refused.
        assertNotEquals(0, (int) AccountTasks.getBindPhoneNum(uuid).getRetCode());
    }
}
