/*
 * Checks how the static status of NobleStatus is set by a query, once for a signed-in user and
 * once for a signed-out one. setUp clears the account and resets status to -1, so each test starts
 * from an unknown value. query registers a one-shot subscriber, starts the query, and waits for
 * the signal event that marks it done.
 */
package com.evteria.live.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.eventbus.EventClass;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The noble status: whether the user is in mystery-person mode (NobleStatus). */
@RunWith(RobolectricTestRunner.class)
public class NobleStatusTest {

    public static class Signal {
        /**
         * Counts down on the first signal event, so await returns true only if such an event
         * arrived within the wait.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Subscribe
        public void onEvent(EventClass.SignalEventDt e) {
            done.countDown();
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Clearing the account leaves the second test signed out; the first test signs in by
        // itself.
        AccountManager2.getInstance().clearAccount();
        NobleStatus.status = -1;
    }

    /** Queries the mystery choice; true when the query completed (answered, not failed). */
    static boolean query() throws InterruptedException {
        Signal signal = new Signal();
        EventBus.getDefault().register(signal);
        try {
            NobleStatus.queryNobleStatus(null);
            // Waits at most 10 seconds; false means no signal event came.
            return signal.done.await(10, TimeUnit.SECONDS);
        } finally {
            // Unregistering in finally keeps a timed-out or failed query from leaving the
            // subscriber registered for later tests.
            EventBus.getDefault().unregister(signal);
        }
    }

    @Test
    public void aSignedInUserWhoIsNoNobleIsNotInMysteryMode() throws InterruptedException {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());

        assertTrue(query());
        // A signed-in user who is no noble ends up with status 0.
        assertEquals(0, NobleStatus.status);
    }

    @Test
    public void aSignedOutUserIsRefusedAndTheStatusStaysUnknown() throws InterruptedException {
        assertTrue(query());
        // The query still signals that it is done, but status keeps the -1 set in setUp.
        assertEquals(-1, NobleStatus.status);
    }
}
