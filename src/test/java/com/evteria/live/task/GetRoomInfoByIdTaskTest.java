/*
 * An anchor signs in, begins a live titled "Morning run" and ends it at once. A second, fresh
 * account then reads the anchor's replay list and runs GetRoomInfoByIdTask on that live. signIn
 * makes a new account on each call, so order matters: begin and end run as the anchor, and the
 * reads run as the viewer.
 */
package com.evteria.live.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EndLiveRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watching a replay: an ended show is in its anchor's replay list, and the replay screen's room info reads it. */
@RunWith(RobolectricTestRunner.class)
public class GetRoomInfoByIdTaskTest {

    private static long signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void anEndedShowIsListedForReplayAndItsRoomInfoGivesItsStart() {
        long anchor = signIn();
        // Executed synchronously on the anchor's account; the live id from its response is what
        // the replay must carry.
        BeginLiveRsp begun = new BeginLiveRequest(null, 0, null, true, "Morning run", null, null, null, null, 0, null,
                false, 0, null).execute();
        EndLiveRsp ended = new EndLiveRequest(begun.getLiveId()).execute();
        assertEquals(0, (int) ended.getRetCode());
        long viewer = signIn();

        // The anchor is new and has only this one ended show, so it is at index 0.
        HisLive replay = LiveListApi.getHistoryShowList(viewer, anchor).getHisLiveList().get(0);
        assertEquals(begun.getLiveId(), replay.getLiveId());
        assertEquals("Morning run", replay.getLiveTitle());
        assertFalse(replay.getUrl().isEmpty());

        GetRoomInfoByIdTask info = new GetRoomInfoByIdTask(replay.getLiveId(), anchor, null, null);
        assertTrue(info.loadInBackground());
        assertEquals(0, info.retCode);
        // The cast makes both sides long, so the start times compare as numbers.
        assertEquals((long) replay.getStartTime(), info.beginTime);
    }
}
