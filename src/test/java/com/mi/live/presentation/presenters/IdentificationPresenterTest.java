/*
 * Checks that a certification application through IdentificationPresenter succeeds once, marks the
 * user as waiting for certification, and is refused when sent again. Before each test, setUp logs
 * in a fresh account with a password login. apply registers a subscriber on the default EventBus
 * and sends the request. It then runs the main looper until the presenter's MultiTypeEvent arrives
 * and returns that event's code.
 */
package com.mi.live.presentation.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MiLiveIdentificationFragment;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Applying for a certification (MiLiveIdentificationFragment: IdentificationPresenter). */
@RunWith(RobolectricTestRunner.class)
public class IdentificationPresenterTest {

    /**
     * Keeps the last MultiTypeEvent posted while it is registered, and apply reads its code.
     */
    public static class Result {
        EventClass.MultiTypeEvent event;

        @Subscribe
        public void onEvent(EventClass.MultiTypeEvent e) {
            event = e;
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The code changes on every run through System.nanoTime, and setup stops here unless the
        // login answers code 0.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** Applies as the submit button does without photos (type 1, links only); the server's code. */
    static int apply(IdentificationPresenter presenter) throws InterruptedException {
        Result result = new Result();
        EventBus.getDefault().register(result);
        try {
            presenter.applyCertification(1, 1, AccountManager2.getInstance().getUuidAsLong(), null, null,
                    "Li Lei", "13800000000", "cid-1", 0, "I sing", "http://example.invalid/works", "2000-01-01");
            // Waits at most 1000 rounds of 10 ms sleep, about ten seconds, running posted
            // main-thread tasks each round. If no event arrives, result.event stays null and the
            // return below throws NullPointerException.
            for (int i = 0; i < 1000 && result.event == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // Unregistering in finally keeps a failed wait from leaving this subscriber on the bus
            // for the next apply.
            EventBus.getDefault().unregister(result);
        }
        return result.event.code;
    }

    @Test
    public void anApplicationIsUnderReviewAndASecondOneIsRefused() throws InterruptedException {
        IdentificationPresenter presenter = new IdentificationPresenter(null);
        presenter.attach(new MiLiveIdentificationFragment(), null, null);

        assertEquals(0, apply(presenter));
        // Reloads the user's details from the server so that waitingCertificationType reflects the
        // application just accepted.
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals(1, MyUserInfoManager.getInstance().getUser().waitingCertificationType);

        // A second application, sent while the first is still waiting, must come back with a
        // non-zero code.
        assertNotEquals(0, apply(presenter));
    }
}
