/*
 * Runs a lottery in a live room through LotteryManager against the server, with two accounts that
 * take turns being signed in. setUp signs in the anchor, starts a live, then signs in a viewer who
 * enters that room, so the viewer stays signed in when each test begins. The first test signs the
 * anchor in again, reads round 1, draws one winner and checks the result, the round's detail, and
 * that the next round is 2. The second test draws while the viewer is signed in and expects an
 * empty result with an error message and the round still at 1.
 */
package com.evteria.live.lottery.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.lottery.model.LotteryDetail;
import com.evteria.live.lottery.model.LotteryResponse;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lottery in a live room: the anchor draws a viewer; a viewer can't draw in the anchor's room. */
@RunWith(RobolectricTestRunner.class)
public class LotteryManagerTest {
    /**
     * Kept as a field so the anchor can sign in again with the same code after the viewer's
     * sign-in has replaced them.
     */
    private final String anchorCode = "code-" + System.nanoTime();
    private long anchor;
    private long viewer;
    private String liveId;

    /**
     * Signs in and gives back the uuid of whoever is now signed in; a later call replaces the
     * account that AccountManager2 holds.
     */
    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        anchor = signIn(anchorCode);
        // The live is started by whoever is signed in at this point, the anchor, and its live id
        // names the room for every later call.
        BeginLiveRsp begun = new BeginLiveRequest(null, 0, null, true, "Lucky night", null, null, null, null, 0, null,
                false, 0, null).execute();
        assertEquals(0, (int) begun.getRetCode());
        liveId = begun.getLiveId();
        // From here the viewer is the signed-in account, so the room entry below and any test that
        // does not sign in again act as the viewer.
        viewer = signIn("code-" + System.nanoTime());
        EnterLiveRsp entered = (EnterLiveRsp) EnterLiveRequest.EnterLiveBuilder.of(anchor, liveId).build().execute();
        assertEquals(0, (int) entered.getRetCode());
    }

    @Test
    public void theAnchorDrawsTheViewerInTheRoomAndTheDrawIsListedAsTheRoomsFirstRound() {
        // Signs the anchor back in, because setUp leaves the viewer signed in and only the anchor
        // may draw.
        signIn(anchorCode);
        int round = LotteryManager.requestLotteryRound(liveId, anchor).blockingFirst().getLotteryRound();
        assertEquals(1, round);

        // Asks for one winner in the round just read; the viewer is the only other account in the
        // room, which is why the winner's uid can be asserted.
        LotteryResponse drawn = LotteryManager.sendSimpleLottery(liveId, anchor, 1, round).blockingFirst();

        assertEquals(1, drawn.getLuckyUsers().size());
        assertEquals(viewer, drawn.getLuckyUsers().get(0).getUid());
        List<LotteryDetail> details = LotteryManager.requestLotteryDetail(liveId, anchor).blockingFirst().getLotteryDetails();
        assertEquals(1, details.size());
        assertEquals(viewer, details.get(0).getLuckyUsers().get(0).getUid());
        // A completed draw moves the room on to round 2.
        assertEquals(2, LotteryManager.requestLotteryRound(liveId, anchor).blockingFirst().getLotteryRound());
    }

    @Test
    public void aViewerCannotDrawInTheAnchorsRoom() {
        // Called while the viewer is still signed in from setUp, although the anchor's uid is
        // passed.
        LotteryResponse drawn = LotteryManager.sendSimpleLottery(liveId, anchor, 1, 1).blockingFirst();

        assertTrue(drawn.getLuckyUsers().isEmpty());
        assertFalse(drawn.getErrorMsg().isEmpty());
        // The refused draw leaves the room's round where it was.
        assertEquals(1, LotteryManager.requestLotteryRound(liveId, anchor).blockingFirst().getLotteryRound());
    }
}
