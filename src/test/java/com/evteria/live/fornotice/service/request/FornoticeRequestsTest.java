/*
 * Signs in with a password login and a clock-made code, publishes a forecast as that account, then
 * signs in again as a second account that follows the first. The follower's forecast list must
 * hold an entry with the same owner, title and begin time. A second test sends a begin time one
 * minute past and expects error 22003. setUp runs before each test and prepares the account
 * manager that both sign-ins read the uid from.
 */
package com.evteria.live.fornotice.service.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.proto.Fornotice.UserFornoticeInfo;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publishing a live forecast (the create screen's request) and a follower's forecast list. */
@RunWith(RobolectricTestRunner.class)
public class FornoticeRequestsTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The native library directory is pointed at a "lib" folder beside the app's files
        // directory before initAccount2 runs.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    private static long signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void aPublishedForecastShowsInAFollowersList() {
        long anchor = signIn();
        // One hour ahead (3,600,000 ms), so the begin time is not refused like the past time of
        // the second test.
        long begin = System.currentTimeMillis() + 3_600_000L;
        // The nanoTime suffix keeps the title apart from any other forecast the list may hold.
        String title = "tomorrow's show " + System.nanoTime();
        assertEquals(0, (int) FornoticeRequests.createFornotice(anchor, begin, title, null).blockingFirst().getErrCode());

        long fan = signIn();
        // Any non-negative result of follow is taken as success.
        assertTrue(RelationManager.follow(fan, anchor) >= 0);
        boolean listed = false;
        // listed is OR-ed over every entry, so one matching entry anywhere in the list is enough.
        for (UserFornoticeInfo info : FornoticeRequests.getFornoticeList(0, 0).blockingFirst().getFornoticesList()) {
            listed |= info.getFornoticeInfo().getOwnerId() == anchor && title.equals(info.getFornoticeInfo().getTitle())
                    && info.getFornoticeInfo().getBeginTime() == begin;
        }
        assertTrue(listed);
    }

    @Test
    public void aForecastForATimePastIsRefused() {
        long anchor = signIn();
        // CreatePresenter tells this code as an invalid begin time.
        assertEquals(22003, (int) FornoticeRequests.createFornotice(anchor, System.currentTimeMillis() - 60_000L, "late", null)
                .blockingFirst().getErrCode());
    }
}
