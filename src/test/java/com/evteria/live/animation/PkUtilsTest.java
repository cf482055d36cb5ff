/*
 * Runs a PK between two fresh anchor accounts, each with a live begun in setUp and ended in
 * tearDown. Only one account is signed in at a time, so each step signs the acting account in
 * first, and B is current when each test starts. inviteAndAnswer has B invite A and A accept or
 * decline. The tests then try to begin the PK. In the accepted case a third account sends a rose
 * in A's room, and B then ends the PK and reads the scores.
 */
package com.evteria.live.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.LivePk.PKEndRsp;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A PK between two live anchors, as the PK setting screen and the invite dialog run it. */
@RunWith(RobolectricTestRunner.class)
public class PkUtilsTest {
    /** The server's rose (1 diamond), which the daily sign-in gives as a gift card. */
    private static final int ROSE = 1;

    /**
     * Each account's login code is new per run; tearDown signs in with these codes again to end
     * each account's live.
     */
    private final String codeA = "code-" + System.nanoTime();
    private final String codeB = "code-" + System.nanoTime();
    private long anchorA;
    private long anchorB;
    private String roomA;
    private String roomB;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the native library folder at a lib directory beside the app's files directory.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A live belongs to whoever is signed in when it begins, so each sign-in is followed by
        // its own beginLive, and B stays signed in afterwards.
        anchorA = signIn(codeA);
        roomA = beginLive();
        anchorB = signIn(codeB);
        roomB = beginLive();
    }

    /** Ends both lives, so that other tests' lists are as they were. */
    @After
    public void tearDown() {
        signIn(codeA);
        new EndLiveRequest(roomA).sendSync();
        signIn(codeB);
        new EndLiveRequest(roomB).sendSync();
    }

    private static long signIn(String code) {
        // Login type 1 uses the code as its only credential; a non-zero result code fails the test
        // at once.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    private static String beginLive() {
        // Begins a live for the account signed in now, titled "pk night", with every other option
        // null, zero or false, and returns its live id.
        BeginLiveRsp rsp = (BeginLiveRsp) new BeginLiveRequest(null, 0, null, true, "pk night", null, null, null, 0, 0,
                null, false, 0, null).sendSync();
        assertEquals(0, (int) rsp.getRetCode());
        return rsp.getLiveId();
    }

    /** B invites A from the PK setting screen; A accepts in the invite dialog. */
    private void inviteAndAnswer(boolean accept) {
        PKSetting setting = new PKSetting.Builder().build();
        // B is still signed in from setUp, so the invite comes from B; a non-zero result fails the
        // test here.
        assertEquals(0, PkUtils.invitePk(anchorB, anchorA, roomB, 0, setting, 0));
        signIn(codeA);
        if (accept) {
            assertTrue(PkUtils.acceptPk(anchorA, roomA, anchorB, 0, 0));
        } else {
            assertTrue(PkUtils.declinePk(anchorA, roomA, anchorB, 0, 0));
        }
        // B is signed in again, so the test's next PK call comes from B.
        signIn(codeB);
    }

    @Test
    public void aGiftInOneRoomDuringThePkIsItsScoreAndDecidesTheResult() throws Exception {
        inviteAndAnswer(true);
        assertTrue(PkUtils.beginPk(anchorB, roomB, anchorA, roomA, 0));

        // A viewer in A's room sends the rose of the daily sign-in.
        signIn("code-" + System.nanoTime());
        EnterLiveRequest.EnterLiveBuilder.of(anchorA, roomA).build().execute();
        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>();
        new SignPresenter().signIn(signed::set, null, null);
        // Polls up to 200 times at 10 ms, running main-looper work each time, and stops early once
        // the callback has set the sign-in response.
        for (int i = 0; i < 200 && signed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Gift rose = new Gift();
        rose.setGiftId(ROSE);
        // Buys one rose for A in A's room; a non-zero return code fails the test.
        assertEquals(0, (int) GiftManager.buyGift(rose, anchorA, roomA, 1, System.currentTimeMillis(),
                System.currentTimeMillis(), null, 0, true, true).getRetCode());

        signIn(codeB);
        PKEndRsp end = PkUtils.endPk(anchorB, roomB, anchorA, 0, roomA);
        assertNotNull(end);
        // B's own room received nothing, so score is 0, and the single rose of 1 diamond sent in
        // A's room shows as pkScore 1.
        assertEquals(0L, (long) end.getScore());
        assertEquals(1L, (long) end.getPkScore());
    }

    @Test
    public void aDeclinedInviteCannotBegin() {
        inviteAndAnswer(false);

        // Once A has declined, beginning the PK must fail.
        assertFalse(PkUtils.beginPk(anchorB, roomB, anchorA, roomA, 0));
    }
}
