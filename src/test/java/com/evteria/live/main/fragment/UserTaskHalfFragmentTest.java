/*
 * Checks a consume task's reward against the server through GiftManager alone, with no screen. The
 * first task's reward is refused before any spending, granted once after a gift is bought in a
 * live room, and refused when asked again. setUp signs in with a fresh code and keeps the
 * account's numeric id for every task call. firstTask asks the server each time, so each status
 * read reflects the latest spending or collection.
 */
package com.evteria.live.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Gift.ConsumeTaskItem;
import com.evteria.live.proto.Gift.GetConsumeTaskRewardRsp;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.SuperGiftInfo;
import com.evteria.live.proto.LiveCommon.WidgetGift;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.redpacket.RedPacketManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task centre (UserTaskHalfFragment's list, ConsumeTaskAdapter's collect: GiftManager). */
@RunWith(RobolectricTestRunner.class)
public class UserTaskHalfFragmentTest {
    private static final int ICE_CREAM = 3; // 10 diamonds

    private long uuid;

    @Before
    public void setUp() {
        // The app's native library folder is pointed at the lib folder beside its data folder
        // before the account is set up.
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // The account manager is initialised before the login; a code of 0 is the only result
        // accepted.
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // getUuid gives a string, which is parsed once for the task calls.
        uuid = Long.parseLong(AccountManager2.getInstance().getUuid());
    }

    /**
     * Throws if the server returns no tasks, so the test fails there rather than reading a missing
     * item.
     */
    private ConsumeTaskItem firstTask() {
        return GiftManager.getConsumeTaskList(uuid).blockingFirst().getConsumeTaskList().get(0);
    }

    /** Grabs the red envelope shown in a live room and spends its diamonds on a gift there. */
    private static void spendInALiveRoom() throws Exception {
        // Walks tags, then rooms, then widgets; the first super gift found anywhere ends the
        // search through the return, and a search with none reaches the AssertionError.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                for (NewWidgetItem item : GiftManager.getRoomWidgets(live.getLiId(), live.getUser().getUId(), true, 0, false)
                        .blockingFirst().getNewWidgetInfo().getWidgetItemList()) {
                    for (SuperGiftInfo gift : item.getSuperGiftInfoList()) {
                        // The envelope id sits in the gift's extension bytes, which are parsed as
                        // a WidgetGift.
                        RedPacketManager.grabEnvelope(WidgetGift.parseFrom(gift.getGiftExt().toByteArray()).getRedEnvelopId());
                        Gift iceCream = new Gift();
                        iceCream.setGiftId(ICE_CREAM);
                        // One ice cream is bought for that room's anchor in that live, paid with
                        // the diamonds the envelope gave.
                        assertEquals(0, (int) GiftManager.buyGift(iceCream, live.getUser().getUId(), live.getLiId(), 1,
                                System.currentTimeMillis(), System.currentTimeMillis(), null, 0, false, false).getRetCode());
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no red envelope in a live room");
    }

    @Test
    public void aFinishedTasksRewardIsCollectedOnce() throws Exception {
        ConsumeTaskItem task = firstTask();
        assertEquals(1, (int) task.getTaskStatus()); // not begun
        // Any non-zero code counts as refused; the reward cannot be taken before the task is
        // reached.
        assertNotEquals(0, (int) GiftManager.getConsumeTaskReward(uuid, task.getTaskId()).blockingFirst().getRetCode());

        spendInALiveRoom();
        assertEquals(3, (int) firstTask().getTaskStatus()); // receivable

        GetConsumeTaskRewardRsp reward = GiftManager.getConsumeTaskReward(uuid, task.getTaskId()).blockingFirst();
        assertEquals(0, (int) reward.getRetCode());
        // The reward granted is the gift that the task listed before it was done.
        assertEquals(task.getRewardGiftId(), reward.getRewardGiftId());
        assertEquals(4, (int) firstTask().getTaskStatus()); // done
        // Asking a second time is refused, so the reward is taken only once.
        assertNotEquals(0, (int) GiftManager.getConsumeTaskReward(uuid, task.getTaskId()).blockingFirst().getRetCode());
    }
}
