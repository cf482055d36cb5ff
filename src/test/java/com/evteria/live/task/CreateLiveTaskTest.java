/*
 * Before each test, signs in an invitee and then an anchor, each with its own code, and has the
 * anchor get a room id and begin a private live (type 1) listing the invitee. enter runs
 * EnterRoomTask as whoever is signed in and returns its retCode, so tests switch accounts by
 * signing in again with a stored code. @After signs the anchor back in and ends the live.
 */
package com.evteria.live.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.api.request2.RoomDeleteInviteeRequest;
import com.evteria.live.proto.Live.RoomDeleteInviteeRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A private live (type 1) that the live screen begins with its invitees: only they may enter. */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveTaskTest {
    /** The server stand-in's refusal of a viewer not invited. */
    private static final int NOT_INVITED = 5012;

    /**
     * Set when JUnit builds a new instance for each test, so each test gets its own pair of
     * accounts.
     */
    private final String anchorCode = "code-" + System.nanoTime();
    private final String invitedCode = "code-" + System.nanoTime();
    private long anchor;
    private long invited;
    private String liveId;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        invited = signIn(invitedCode);
        // The anchor signs in last, so the room id and begin tasks below run on the anchor's
        // account.
        anchor = signIn(anchorCode);
        // The prepare screen's room id, then the live screen's begin with the chosen invitees.
        GetRoomIdTask roomId = (GetRoomIdTask) LiveTasks.createCodeTask(new WeakReference<>(null), 0);
        assertTrue(roomId.loadInBackground());
        // Type 1 with a list holding the invitee's uid, so only that account is admitted to the
        // live.
        LiveTasks.BeginLiveTask begin = (LiveTasks.BeginLiveTask) LiveTasks.createEnterLiveTask(null, 1,
                new ArrayList<>(Arrays.asList(invited)), true, "friends only", null, roomId.liveId, null, 0, true,
                new WeakReference<>(null), 0, null);
        assertTrue(begin.loadInBackground());
        liveId = begin.liveId;
    }

    /** Ends the live, so that other tests' lists are as they were. */
    @After
    public void tearDown() {
        // A test may finish signed in as a viewer, and ending the live needs the anchor's account.
        signIn(anchorCode);
        new EndLiveRequest(liveId).sendSync();
    }

    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    private int enter() {
        EnterRoomTask enter = new EnterRoomTask(null, liveId, anchor, 0, 0);
        enter.loadInBackground();
        // The return value of loadInBackground is ignored, because retCode carries the outcome for
        // both entry and refusal.
        return enter.retCode;
    }

    @Test
    public void anInvitedViewerEntersAndAnotherIsRefused() {
        signIn(invitedCode);
        assertEquals(0, enter());

        // A fresh code gives an account that is not on the invitee list.
        signIn("code-" + System.nanoTime());
        assertEquals(NOT_INVITED, enter());
    }

    @Test
    public void aViewerTheAnchorUninvitesIsRefused() {
        // The invitee list's remove button (InviteeAdapter), on the anchor's account.
        signIn(anchorCode);
        // sendSync's result is cast to the response type, and a retCode of 0 means the invitee was
        // removed.
        RoomDeleteInviteeRsp rsp = (RoomDeleteInviteeRsp) new RoomDeleteInviteeRequest(liveId,
                new ArrayList<>(Arrays.asList(invited))).sendSync();
        assertEquals(0, (int) rsp.getRetCode());

        signIn(invitedCode);
        assertEquals(NOT_INVITED, enter());
    }
}
