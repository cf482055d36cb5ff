package com.evteria.live.goldcoin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evteria.live.goldcoin.store.SetMaaStore;
import com.evteria.live.proto.Apprentice.SetMaaRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Master and apprentice (MyApprenticeInfoActivity: ApprenticeInfoPresenter, ApprenticePresenter.setMaa). */
@RunWith(RobolectricTestRunner.class)
public class ApprenticeStoreTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        signIn();
    }

    private static void signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    @Test
    public void anInviteCodeBindsANewUserAsApprenticeOnce() {
        long master = MyUserInfoManager.getInstance().getUid();
        String code = ApprenticeStore.fetchInviteCode().getCode();

        signIn(); // a new user types the code
        SetMaaRsp bound = SetMaaStore.fetch(code);
        assertEquals(0, (int) bound.getRetCode());
        assertEquals(master, (long) bound.getUserinfo().getUuid());
        assertEquals(master, (long) ApprenticeStore.fetchMyApprenticeInfo().getMInfo().getUuid());

        assertEquals(23711, (int) SetMaaStore.fetch(code).getRetCode()); // the app's "already master and apprentice"
    }
}
