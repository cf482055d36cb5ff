package com.evteria.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Incentive.GetUserWatchLiveCntNewRsp;
import com.evteria.live.video.WatchActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The watch-time box on a room's bottom bar: the first box of the day opens at once, the next
 * waits. (Boxes of rooms that earlier tests left open hear the same tap: the check is on what the
 * user got, not on which box.)
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineBoxViewTest {
    /** The guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        passTapGuard();
    }


    /** The double-tap guard keeps the last tap's time; a tap a while later passes it. */
    private static void passTapGuard() throws Exception {
        UserJourney.forgetLastTap();
    }

    @Test
    public void theFirstBoxOpensAndTheNextOneWaits() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("watcher" + System.nanoTime() % 100_000);
        UserJourney.tap(UserJourney.hotCard(main));
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        View box = watch.findViewById(R.id.task_btn);
        // The box counts down from the state the server gives for it (retCode 0: boxes left).
        Field state = OnlineBoxView.class.getDeclaredField("retCode");
        state.setAccessible(true);
        assertNotNull(UserJourney.waitFor(() -> box.getVisibility() == View.VISIBLE && state.getInt(box) == 0 ? box : null));

        passTapGuard();
        UserJourney.tap(box);
        assertEquals("Task done. Points: 10, likes: 1", UserJourney.waitFor(() ->
                String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Task done") ? ShadowToast.getTextOfLatestToast() : null));

        // The next box waits its time on the server (a tap meanwhile opens the task page instead).
        GetUserWatchLiveCntNewRsp next = IncentiveStore.getWatchLiveCount(me);
        assertEquals(3, (int) next.getCount());
        assertTrue(next.getTime() > 0);
    }
}
