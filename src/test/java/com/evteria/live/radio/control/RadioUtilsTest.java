/*
 * Runs a radio live through RadioUtils with two accounts on the server. setUp signs in the viewer
 * first and then the anchor, so the anchor is the signed-in account when the radio live begins,
 * and the live id is kept in room. Each test signs in again as a side before it acts for that
 * side, because signIn switches the current account. tearDown signs back in as the anchor before
 * it ends the live, because a test may finish with the viewer signed in.
 */
package com.evteria.live.radio.control;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.RadioSignal.DiantaiSyncRsp;
import com.evteria.live.proto.RadioSignal.DiantaiUser;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liveconst.LiveErrorCodes;
import com.mi.live.data.room.model.RoomBaseDataModel;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice (radio) live: the anchor's seat panel and a viewer asking for a seat, as their presenters call them. */
@RunWith(RobolectricTestRunner.class)
public class RadioUtilsTest {
    /**
     * nanoTime puts a new value in each login code, so each run signs in with codes it has not
     * used before.
     */
    private final String anchorCode = "code-" + System.nanoTime();
    private final String viewerCode = "code-" + System.nanoTime();
    private long anchor;
    private long viewer;
    private String room;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the application's native library directory at a lib folder beside the files
        // directory before the account manager is initialised.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        viewer = signIn(viewerCode);
        anchor = signIn(anchorCode);
        // The anchor was the last to sign in, so it owns this radio live; a nonzero return code
        // stops setUp before room is set.
        BeginLiveRsp rsp = (BeginLiveRsp) new BeginLiveRequest(null, RoomBaseDataModel.LIVE_TYPE_RADIO, null, true,
                "night radio", null, null, null, 0, 0, null, false, 0, null).sendSync();
        assertEquals(0, (int) rsp.getRetCode());
        room = rsp.getLiveId();
    }

    @After
    public void tearDown() {
        signIn(anchorCode);
        new EndLiveRequest(room).sendSync();
    }

    private static long signIn(String code) {
        // Asserts that the login returned code 0 and then gives the uuid of the account that is
        // now current; the tests call it both to learn ids and to switch sides.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void aViewerWhoAsksGetsASeatTheAnchorGivesAndTheSeatListReadsItBack() {
        // After setUp the anchor is signed in, so the test switches to the viewer before asking
        // for a seat.
        signIn(viewerCode);
        assertEquals(0, RadioUtils.applyDiantai(room, viewer, anchor, 0).getRet());

        signIn(anchorCode);
        // The anchor's apply list now shows the viewer's pending request as its first entry.
        assertEquals(viewer, RadioUtils.fetchDiantaiApplyList(0, room).getApplyUsers(0).getZuid());
        assertEquals(0, RadioUtils.approveDiantai(room, anchor, viewer, 0).getRet());

        // The sync returns the anchor and the seated members; the viewer sits at seat index 0, the
        // first seat.
        DiantaiSyncRsp sync = RadioUtils.syncUserState(anchor, 0, room);
        assertEquals(anchor, sync.getAnchor().getZuid());
        assertEquals(1, sync.getMembersCount());
        DiantaiUser seated = sync.getMembers(0);
        assertEquals(viewer, seated.getZuid());
        assertEquals(0, seated.getSeatIndex());
        // After approval the request leaves the apply list, so the list is empty again.
        assertEquals(0, RadioUtils.fetchDiantaiApplyList(0, room).getApplyUsersCount());
    }

    @Test
    public void theAnchorCannotSeatAViewerWhoNeverAsked() {
        // No signIn is needed here because setUp left the anchor signed in. Approving a viewer who
        // never asked returns 24005, and no one is seated.
        assertEquals(LiveErrorCodes.ERROR_CODE_24005, RadioUtils.approveDiantai(room, anchor, viewer, 0).getRet());
        assertEquals(0, RadioUtils.syncUserState(anchor, 0, room).getMembersCount());
    }
}
