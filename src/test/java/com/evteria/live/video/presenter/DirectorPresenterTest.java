/*
 * Signs in a new account, begins a live with the given app type, and then runs
 * `DirectorPresenter.checkDirector` against a view that records the live id it is told of.
 * `beginAndCheck` polls until the view is told or 2 s pass. `tearDown` ends the live afterwards.
 */
package com.evteria.live.video.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.query.model.MessageRule;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The director check the live screen runs: a plain live of mine opens no director view (the director room itself: DirectActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class DirectorPresenterTest {
    /**
     * The live begun by `beginAndCheck`, ended again in `tearDown`.
     */
    private String room;
    /**
     * Stays null unless `onDirectorLive` is called.
     */
    private String shownRoom;
    private final DirectorPresenter.DirectorView view = new DirectorPresenter.DirectorView() {
        @Override
        public void onDirectorLive(String liveId, String downStreamUrl, String coverUrl, int appType, MessageRule msgRule) {
            shownRoom = liveId;
        }

        @Override
        public void showTicketCount(int ticketCount) {
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The code from `nanoTime` gives each run its own account. `blockingFirst` makes sure
        // login is done before a live is begun.
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
    }

    @After
    public void tearDown() {
        // Runs after the test whether or not it passed, so the live does not stay open for other
        // tests.
        new EndLiveRequest(room).sendSync();
    }

    private void beginAndCheck(int appType) throws InterruptedException {
        BeginLiveRsp rsp = (BeginLiveRsp) new BeginLiveRequest(null, 0, null, true, "director night", null, null, null, 0,
                appType, null, false, 0, null).sendSync();
        // A return code of 0 means the live has begun, and only then is `room` set.
        assertEquals(0, (int) rsp.getRetCode());
        room = rsp.getLiveId();
        new DirectorPresenter(view).checkDirector();
        // Up to 40 × 50 ms = 2 s. A test expecting no director view always waits the full 2 s,
        // since only `shownRoom` ends the loop early.
        for (int i = 0; i < 40 && shownRoom == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPlainLiveOfMineOpensNoDirectorView() throws InterruptedException {
        beginAndCheck(0);

        assertNull(shownRoom);
    }
}
