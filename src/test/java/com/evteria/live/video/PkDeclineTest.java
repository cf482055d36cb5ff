/*
 * Runs the decline path of a PK against the in-process live server. The anchor goes live through
 * the app's screens while a rival account on its own server session begins a live and sends a PK
 * invite, which the anchor answers with the dialog's negative button. The rival's session must
 * then receive a PK room message of kind 3, and the rival's later pkbegin must come back with
 * return code 5054. The anchor's call state must stay idle throughout.
 */
package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.proto.LivePk.PKBeginReq;
import com.evteria.live.proto.LivePk.PKBeginRsp;
import com.mi.live.engine.talker.CallStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rival anchor (PkTest) invites the anchor to a PK; the anchor declines in its live screen's dialog. */
@RunWith(RobolectricTestRunner.class)
public class PkDeclineTest {
    @Test
    public void theAnchorDeclinesAPkInviteAndTheRivalCannotBegin() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The Phone constructor logs in through LoginRepository and reads the current account, so
        // the rival is built before signIn, which then leaves the anchor as the app's signed-in
        // account.
        PkTest.Phone rival = new PkTest.Phone();
        long anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
        LiveActivity live = LinkMicTest.beginLive(main);
        // The room id only exists once the live has begun, so this polls roomData until it gives a
        // non-null id.
        String roomA = UserJourney.waitFor(() -> live.roomData.getRoomId());
        String roomB = PkTest.rivalBegins(rival);

        PkTest.answerPkInvite(rival, anchor, live, roomB, DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(UserJourney.waitFor(() -> rival.gotPk(3) ? true : null)); // PK_DECLINE
        // The rival names the anchor and the anchor's room as its PK partner, the same pair a
        // begin would use after an accepted invite.
        assertEquals(5054, (int) PKBeginRsp.ADAPTER.decode(rival.send("zhibo.live.pkbegin", new PKBeginReq.Builder()
                .setUuid(rival.uid).setLiveid(roomB).setPkUuid(anchor).setPkLiveid(roomA).setPkType(0).build())).getRetCode());
        assertTrue(CallStateManager.getInstance().isIdle()); // no link was asked
    }
}
