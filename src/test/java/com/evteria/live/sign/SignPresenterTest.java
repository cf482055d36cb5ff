package com.evteria.live.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.proto.LiveShow.GetZhiboSignInDetailRsp;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily sign-in of the sign screen (SignFragment: SignPresenter). */
@RunWith(RobolectricTestRunner.class)
public class SignPresenterTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** Waits, running the main thread's tasks, until the presenter has answered. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void theFirstSignInOfTheDayCountsAndASecondOneIsRefused() throws InterruptedException {
        SignPresenter presenter = new SignPresenter();
        AtomicReference<GetZhiboSignInDetailRsp> before = new AtomicReference<>();
        presenter.loadSignDetail(before::set);
        assertEquals(0, (int) await(before).getRetCode());
        assertEquals(0, (int) before.get().getSignInStatus());
        assertEquals(0, (int) before.get().getContDays());

        AtomicReference<ZhiboSignInRsp> first = new AtomicReference<>();
        presenter.signIn(first::set, null, null);
        assertEquals(0, (int) await(first).getRetCode());
        assertEquals(1, (int) first.get().getContDays());

        AtomicReference<ZhiboSignInRsp> second = new AtomicReference<>();
        presenter.signIn(second::set, null, null);
        assertNotEquals(0, (int) await(second).getRetCode());

        AtomicReference<GetZhiboSignInDetailRsp> after = new AtomicReference<>();
        presenter.loadSignDetail(after::set);
        assertEquals(1, (int) await(after).getSignInStatus());
        assertEquals(1, (int) after.get().getContDays());
    }
}
