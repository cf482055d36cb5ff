/*
 * Before each test an anchor starts a password room with the password 123456, and then a second
 * account signs in as the viewer. confirm builds a PasswordVerifier for that room on a new
 * SearchActivity and submits the password. It then polls until the Listener records a verified
 * room, a wrong password or a failure code. The right password yields room info with a stream url,
 * after which the room can be entered with that password; a wrong password is reported as wrong
 * with nothing verified.
 */
package com.evteria.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evteria.live.UserJourney;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.search.SearchActivity;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Entering a password (token) room: the token screen's password is checked by the room info. */
@RunWith(RobolectricTestRunner.class)
public class PasswordVerifierTest {
    private final List<Object[]> results = new ArrayList<>();
    /**
     * Stores the task, error code and args as one triple so that setUp can check the error code;
     * the args sit at index 2.
     */
    private final TaskCallback callback = (task, errCode, args) -> results.add(new Object[]{task, errCode, args});
    private long anchor;
    private String liveId;

    private static long signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    /** Runs a task as the live screen's handler thread does and returns what it delivered. */
    private Object[] run(Runnable task) {
        // Each run clears the earlier results and returns the first delivery the task made.
        results.clear();
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(0);
    }

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        // An anchor starts a password room (type 2) with the password set on the prepare screen.
        anchor = signIn();
        // The code task's args array comes back at index 2, and its first element is the room id.
        String roomId = (String) ((Object[]) run(LiveTasks.createCodeTask(new WeakReference<>(callback), 0))[2])[0];
        Object[] begun = run(LiveTasks.createEnterLiveTaskWithExtra(null, 2, new ArrayList<>(), true, "secret show", null,
                roomId, "123456", null, 0, true, new WeakReference<>(callback), 0, null));
        // Error code 0 means the room started.
        assertEquals(0, begun[1]);
        liveId = (String) ((Object[]) begun[2])[0];
        // A different account signs in, so the checks run as a viewer rather than the room's
        // anchor.
        signIn();
    }

    /** Records what the verifier tells the screen that opened it (LiveVerifyCallback in search). */
    static class Listener implements PasswordVerifier.VerifyResultListener {
        RoomInfoRsp verified;
        boolean wrong;
        /**
         * Stays 0 until onVerifyFail runs; the polling in confirm treats any nonzero value as an
         * answer.
         */
        int failed;

        public void onLiveVerified(RoomInfoRsp rsp, String password) {
            verified = rsp;
        }

        public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {
        }

        public void onVerifyFail(int errorCode) {
            failed = errorCode;
        }

        public void onViewForbidden() {
        }

        public void onPasswordWrong() {
            wrong = true;
        }

        public void onVerifyFinish() {
        }
    }

    /** The token screen's OK with the password typed; waits for the answer on the main thread. */
    private Listener confirm(String password) throws InterruptedException {
        Listener listener = new Listener();
        // The token fragment's container is android.R.id.content, the activity's root content
        // view.
        PasswordVerifier verifier = PasswordVerifier.VerifierBuilder.newBuilder()
                .setOwnerUserId(anchor).setRoomId(liveId).setVerifyType(PasswordVerifier.VerifyType.Live)
                .setActivity(Robolectric.buildActivity(SearchActivity.class).setup().get())
                .setTokenFragmentContainerId(android.R.id.content).setResultListener(listener).build();
        verifier.onConfirm(password);
        // Stops at the first answer or after 100 rounds of 50 ms, at least 5 seconds. The listener
        // is returned either way, so a missing answer fails the test's assertions.
        for (int i = 0; i < 100 && listener.verified == null && !listener.wrong && listener.failed == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return listener;
    }

    @Test
    public void theRightPasswordGivesTheRoomsStream() throws InterruptedException {
        Listener listener = confirm("123456");

        assertNotNull(listener.verified);
        assertFalse(listener.verified.getDownStreamUrl().isEmpty());
        // The watch screen then enters with the password it was opened with.
        EnterLiveRsp rsp = (EnterLiveRsp) EnterLiveRequest.EnterLiveBuilder.of(anchor, liveId).setType(2)
                .setPassword("123456").build().execute();
        assertEquals(0, (int) rsp.getRetCode());
    }

    @Test
    public void aWrongPasswordIsToldAsWrong() throws InterruptedException {
        Listener listener = confirm("654321");

        assertTrue(listener.wrong);
        assertNull(listener.verified);
    }
}
