/*
 * Checks that spending in a live room makes the next launch of the main screen open the reward
 * window with the reached task. spendInALiveRoom finds the first super gift widget among the
 * listed rooms, grabs its red envelope, and buys one ice cream there with diamonds. The test then
 * builds a new main activity and watches the intents it starts until the reward window's appears.
 */
package com.evteria.live.incentive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evteria.live.UserJourney;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.SuperGiftInfo;
import com.evteria.live.proto.LiveCommon.WidgetGift;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.redpacket.RedPacketManager;
import com.mi.live.data.push.model.BarrageMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** At the main screen's start, a signed-in user whose spending reached a task gets the reward window. */
@RunWith(RobolectricTestRunner.class)
public class WelfareAtStartTest {
    /**
     * The gift bought with the envelope's diamonds.
     */
    private static final int ICE_CREAM = 3; // 10 diamonds, the first task's amount

    /** Grabs the red envelope shown in a live room and spends its diamonds on a gift there. */
    private static void spendInALiveRoom() throws Exception {
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                // Widgets are fetched room by room, and the search stops at the first super gift
                // in any room.
                for (NewWidgetItem item : GiftManager.getRoomWidgets(live.getLiId(), live.getUser().getUId(), true, 0, false)
                        .blockingFirst().getNewWidgetInfo().getWidgetItemList()) {
                    for (SuperGiftInfo gift : item.getSuperGiftInfoList()) {
                        // The gift's extension bytes are parsed as a WidgetGift to reach its red
                        // envelope id.
                        RedPacketManager.grabEnvelope(WidgetGift.parseFrom(gift.getGiftExt().toByteArray()).getRedEnvelopId());
                        Gift iceCream = new Gift();
                        iceCream.setGiftId(ICE_CREAM);
                        // Both card flags are false, so the gift is paid in diamonds.
                        assertEquals(0, (int) GiftManager.buyGift(iceCream, live.getUser().getUId(), live.getLiId(), 1,
                                System.currentTimeMillis(), System.currentTimeMillis(), null, 0, false, false).getRetCode());
                        return;
                    }
                }
            }
        }
        // Reached only when no listed room has a super gift widget.
        throw new AssertionError("no red envelope in a live room");
    }

    @Test
    public void aReachedTasksRewardIsOfferedAtTheNextStart() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("welfare" + System.nanoTime() % 100_000);
        spendInALiveRoom();

        // A second main activity, built and set up after the spending, stands for the next start.
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        Intent window = UserJourney.waitFor(() -> {
            // Each poll takes one started intent off the queue, so other screens' intents are
            // passed over until the reward window's appears.
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && FloatSignActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull(window);
        // The task arrives in the intent as a serializable extra under TASK_INFO.
        BarrageMsg.CompleteTask task = (BarrageMsg.CompleteTask) window.getSerializableExtra(FloatSignActivity.TASK_INFO);
        // The first task's reward (one gift) waits; the next task asks 100 diamonds for two.
        assertEquals(1, task.curReward);
        assertEquals(100, task.nextTarget);
        assertEquals(2, task.nextReward);
    }
}
