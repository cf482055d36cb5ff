/*
 * Checks the signalling side of a viewer's mic-link request. Two fresh accounts sign in, and the
 * second, now the current user, starts an invite to the first; the call state must then reach
 * inviting with a signal room. setUp adds the signal dispatcher to the packet sender once, guarded
 * by a static flag, so that server signals reach the call state. The test ends by leaving the
 * call, which returns the shared call state to idle for later tests.
 */
package com.evteria.live.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A viewer applies to link mic with the anchor (ApplyAnchorMicPresenter.startLink): the call signalling. */
@RunWith(RobolectricTestRunner.class)
public class CallManagerTest {
    /**
     * Static, so repeated setUps in this class add only one dispatcher.
     */
    private static boolean listening;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        if (!listening) { // as the app's start does (InitManager.initMilinkAdapter)
            PacketSender.getInstance().addListener(new SignalDispatcher());
            listening = true;
        }
    }

    @Test
    public void aViewersMicApplicationOpensASignalRoomWithTheAnchor() throws Exception {
        // The first account becomes the anchor; signing the second account in makes it the current
        // user, the viewer.
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
        long anchor = AccountManager2.getInstance().getUuidAsLong();
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();

        CallManager.startInvite(anchor, false, 2);
        // Polls up to 100 times at 50 ms, running main-looper work each time, until the state is
        // inviting.
        for (int i = 0; i < 100 && CallStateManager.getInstance().getCallState() != CallState.INVITING; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(CallState.INVITING, CallStateManager.getInstance().getCallState());
        // A room id of zero would mean no signal room was opened.
        assertNotEquals(0L, CallStateManager.getInstance().getRoomId());
        assertEquals(anchor, CallStateManager.getInstance().getStartTime());
        CallManager.leaveCall(true); // back to idle for the tests that follow
    }
}
