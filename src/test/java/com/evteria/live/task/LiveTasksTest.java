/*
 * Walks an anchor's live through the tasks of the prepare and live screens: GetRoomIdTask reserves
 * a room id, BeginLiveTask starts a public room, EnterRoomTask lets a viewer in, EndLiveTask stops
 * it, and GetRoomInfoTask reads the room afterwards. hotLiveIds collects live ids from the hot
 * channel's recommended list through ChannelDataStore and ChannelViewModelFactory. Accounts switch
 * by signing in, and the anchor's code is kept so the anchor can sign back in.
 */
package com.evteria.live.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.michannel.data.ChannelDataStore;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModelFactory;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An anchor's live, as the prepare screen and the live screen run it: start, watched, ended. */
@RunWith(RobolectricTestRunner.class)
public class LiveTasksTest {
    /** The home page's hot tab (the server's channel list names it). */
    private static final long HOT_CHANNEL = 101;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    /** Signs in with a code; the same code signs the same account in again. */
    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    /** The prepare screen's room id request, then the live screen's begin (a public room, type 0). */
    private static String startLive(String title) {
        // The null WeakReference and 0 leave the task with no screen to report back to.
        GetRoomIdTask roomId = (GetRoomIdTask) LiveTasks.createCodeTask(new WeakReference<>(null), 0);
        assertTrue(roomId.loadInBackground());
        LiveTasks.BeginLiveTask begin = (LiveTasks.BeginLiveTask) LiveTasks.createEnterLiveTask(null, 0, new ArrayList<>(),
                true, title, null, roomId.liveId, null, 0, true, new WeakReference<>(null), 0, null);
        assertTrue(begin.loadInBackground());
        // Begin must keep the id the room id task reserved, or later lookups by that id would miss
        // the live.
        assertEquals(roomId.liveId, begin.liveId);
        return begin.liveId;
    }

    private static List<String> hotLiveIds() throws Exception {
        List<String> ids = new ArrayList<>();
        // Reads the first page of the hot channel; blockingFirst waits for the first result.
        for (ChannelItem item : new ChannelDataStore().fetchRecommendList(HOT_CHANNEL, 1, null, null, 0)
                .blockingFirst().getItemsList()) {
            ChannelViewModel model = ChannelViewModelFactory.create(item);
            // Other kinds of channel sections are skipped, and inside live sections only LiveItem
            // entries carry a live id.
            if (!(model instanceof ChannelLiveViewModel)) {
                continue;
            }
            for (ChannelLiveViewModel.BaseItem i : ((ChannelLiveViewModel) model).getItemDatas()) {
                if (i instanceof ChannelLiveViewModel.LiveItem) {
                    ids.add(((ChannelLiveViewModel.LiveItem) i).getLiveId());
                }
            }
        }
        return ids;
    }

    @Test
    public void aStartedLiveShowsInTheHotListAndAViewerEntersIt() throws Exception {
        long anchor = signIn("code-" + System.nanoTime());
        // The nanoTime suffix makes the title unique, so a matching title shows the viewer entered
        // this very live.
        String title = "my show " + System.nanoTime();
        String liveId = startLive(title);

        assertTrue(hotLiveIds().contains(liveId));

        signIn("code-" + System.nanoTime());
        EnterRoomTask enter = new EnterRoomTask(null, liveId, anchor, 0, 0);
        assertTrue(enter.loadInBackground());
        assertEquals(0, enter.retCode);
        assertEquals(title, enter.liveTitle);
        assertFalse(enter.downStreamUrl.isEmpty());
    }

    @Test
    public void endingTheLiveGivesItsViewersAndTheRoomThenReadsAsEnded() throws Exception {
        String anchorCode = "code-" + System.nanoTime();
        long anchor = signIn(anchorCode);
        String liveId = startLive("short show");
        // One viewer enters once, which is the number the end task reports below.
        signIn("code-" + System.nanoTime());
        assertTrue(new EnterRoomTask(null, liveId, anchor, 0, 0).loadInBackground());

        // The live screen's stop (stopLiveRequest), on the anchor's account.
        signIn(anchorCode);
        EndLiveTask end = (EndLiveTask) LiveTasks.createLiveIdTask(liveId, new WeakReference<>(null));
        assertTrue(end.loadInBackground());
        assertEquals(1, end.hisViewerCnt);

        // What the room reads as now (the status a viewer reads): no stream to play, only the replay.
        GetRoomInfoTask info = new GetRoomInfoTask(anchor, liveId, null, null);
        assertTrue(info.loadInBackground());
        // Both a null URL and an empty URL count as having no stream.
        assertTrue(info.downStreamUrl == null || info.downStreamUrl.isEmpty());
        assertNotNull(info.playbackUrl);
        // An ended live must also drop out of the hot list.
        assertFalse(hotLiveIds().contains(liveId));
    }
}
