/*
 * setUp picks the first live of the first tag in the tag live list so that both tests use a room
 * that exists, without signing anyone in. One test enters the room under its real anchor and
 * checks that the title, the stream URL and GetRoomInfoTask agree. The other gives a wrong anchor
 * id and expects a refusal.
 */
package com.evteria.live.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.mi.live.data.account.AccountManager2;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Entering a live room picked from the live list, and reading the room's info. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTaskTest {
    private LiveShow live;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Both get(0) calls need a non-empty list; otherwise setUp fails with
        // IndexOutOfBoundsException.
        live = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
    }

    @Test
    public void enteringALiveRoomGivesItsStreamAndTheRoomInfoAgrees() {
        long anchor = live.getUser().getUId();
        EnterRoomTask enter = new EnterRoomTask(null, live.getLiId(), anchor, 0, 0);

        assertTrue(enter.loadInBackground());
        assertEquals(0, enter.retCode);
        assertEquals(live.getLiTitle(), enter.liveTitle);
        assertFalse(enter.downStreamUrl.isEmpty());

        GetRoomInfoTask info = new GetRoomInfoTask(anchor, live.getLiId(), null, null);
        assertTrue(info.loadInBackground());
        assertEquals(enter.downStreamUrl, info.downStreamUrl);
        // The cast puts both sides in long, so assertEquals compares two long values.
        assertEquals((long) live.getStartTime(), info.beginTime);
    }

    @Test
    public void enteringARoomUnderTheWrongAnchorIsRefused() {
        // Adding 1000 gives an anchor id that does not own this live.
        EnterRoomTask enter = new EnterRoomTask(null, live.getLiId(), live.getUser().getUId() + 1000, 0, 0);

        enter.loadInBackground();
        assertEquals(5001, enter.retCode); // the app's "room does not exist"
        // A refused entry leaves both the stream URL and the viewer list unset.
        assertNull(enter.downStreamUrl);
        assertNull(enter.viewers);
    }
}
