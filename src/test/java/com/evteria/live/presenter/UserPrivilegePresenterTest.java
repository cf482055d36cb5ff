/*
 * Signs in, fetches the account's privileges through UserPrivilegePresenter, and switches bullet
 * skins with setDanmuPrivilege, whose result code arrives on the presenter's listener. await idles
 * the main looper while polling an AtomicReference. privileges waits for a successful reply and
 * asserts its ret code is 0. The test turns on the type-1 skin, reads it back as in use, and then
 * expects a nonzero code for type 2.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.GetPrivilegeRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My privileges (MyPrivilegeActivity: UserPrivilegePresenter). */
@RunWith(RobolectricTestRunner.class)
public class UserPrivilegePresenterTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about 10 s. On timeout it returns null, and
        // unboxing at the caller then throws a NullPointerException.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    static GetPrivilegeRsp privileges(UserPrivilegePresenter presenter) throws InterruptedException {
        AtomicReference<GetPrivilegeRsp> rsp = new AtomicReference<>();
        // Asks for the signed-in user's privileges. onError stores nothing, so a failure makes
        // await time out with null.
        presenter.getPrivilege(MyUserInfoManager.getInstance().getUid(), new UserPrivilegePresenter.PrivilegeCallback() {
            @Override
            public void onSuccess(GetPrivilegeRsp r) {
                rsp.set(r);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        assertEquals(0, (int) await(rsp).getRetCode());
        return rsp.get();
    }

    static BulletScreen bullet(GetPrivilegeRsp rsp, int type) {
        // Returns the first bullet of the given type, or null when the reply lists none.
        for (BulletScreen b : rsp.getBulletInfosList()) {
            if (b.getType() == type) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void aBulletSkinSwitchedOnReadsBackInUseAndOneNotHeldIsRefused() throws InterruptedException {
        UserPrivilegePresenter presenter = new UserPrivilegePresenter();
        AtomicReference<Integer> code = new AtomicReference<>();
        // The listener receives a type and a code and keeps only the code.
        presenter.setListener((type, c) -> code.set(c));
        BulletScreen basic = bullet(privileges(presenter), 1);
        assertNotNull(basic);
        // A new account's type-1 skin reads 0, meaning not in use.
        assertEquals(0, (int) basic.getIsUse());

        presenter.setDanmuPrivilege(basic.getType(), true);
        assertEquals(0, (int) await(code));
        assertEquals(1, (int) bullet(privileges(presenter), 1).getIsUse());

        // Cleared so that await waits for the second call's code instead of returning the first at
        // once.
        code.set(null);
        presenter.setDanmuPrivilege(2, true); // a skin of a higher level than a new user's
        assertNotEquals(0, (int) await(code));
    }
}
