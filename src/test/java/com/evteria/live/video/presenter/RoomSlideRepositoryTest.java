/*
 * Collects the ids of every room on the tag live list and takes the first listed room as the one
 * being watched. It then fetches the swipe list for that room's anchor from `RoomSlideRepository`.
 * The check is that each offered room is live and not the watched anchor's, and that every seeded
 * room other than the watched one is offered.
 */
package com.evteria.live.video.presenter;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Swiping on the watch screen: the next rooms are the other live rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomSlideRepositoryTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void theRoomsToSwipeToAreTheOtherLiveRooms() throws Exception {
        Set<String> live = new HashSet<>();
        // The set of live ids comes from this first list call, while `watching` comes from a
        // second call. Both assume the server returns the same rooms.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (com.evteria.live.proto.LiveShow.LiveShow show : tag.getLivesList()) {
                live.add(show.getLiId());
            }
        }
        com.evteria.live.proto.LiveShow.LiveShow watching = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
        long watched = watching.getUser().getUId();
        AtomicReference<List<LiveShow>> next = new AtomicReference<>();

        // The subscription stores the list in `next`, and the loop idles the main looper up to 200
        // times with 10 ms sleeps (about 2 s).
        new RoomSlideRepository().fetchRoomList(watched).subscribe(next::set);
        for (int i = 0; i < 200 && next.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(next.get());
        Set<String> swiped = new HashSet<>();
        for (LiveShow room : next.get()) {
            // No offered room may belong to the anchor being watched.
            assertNotEquals(watched, room.getUid());
            swiped.add(room.getLiveId());
        }
        // Removing the watched room means neither `containsAll` nor the seeded-room loop below can
        // require it to be offered.
        live.remove(watching.getLiId());
        assertTrue(live.containsAll(swiped));
        // The rooms the server starts with (anchors 100001 to 100004) ask no password: each one
        // but the room watched is offered.
        for (String id : live) {
            // The anchor id is read from the part of the live id before '_'. For example, an id
            // starting "100003_" gives 100003, which is at most 100004, so that room must be
            // offered.
            if (Long.parseLong(id.substring(0, id.indexOf('_'))) <= 100004L) {
                assertTrue(id, swiped.contains(id));
            }
        }
    }
}
