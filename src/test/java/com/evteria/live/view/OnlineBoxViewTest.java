package com.evteria.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.BottomWebViewActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.video.WatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The watch-time box on a room's bottom bar: the first box of the day opens at once, the next waits. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBoxViewTest {

    /** The double-tap guard keeps the last tap's time; a tap a while later passes it. */
    private static void passTapGuard() throws Exception {
        Field tap = BuildConfigUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.set(ServiceLocator.getIntentUtils(), Long.MIN_VALUE / 2);
    }

    @Test
    public void theFirstBoxOpensAndTheNextOneShowsItsWait() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("watcher" + System.nanoTime() % 100_000);
        UserJourney.hotCard(main).performClick();
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        View box = watch.findViewById(R.id.task_btn);
        // The box counts down from the state the server gives for it (retCode 0: boxes left).
        Field state = OnlineBoxView.class.getDeclaredField("retCode");
        state.setAccessible(true);
        assertNotNull(UserJourney.waitFor(() -> box.getVisibility() == View.VISIBLE && state.getInt(box) == 0 ? box : null));

        passTapGuard();
        box.performClick();
        assertEquals("Task done: 10 points, 1 likes", UserJourney.waitFor(() ->
                String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Task done") ? ShadowToast.getTextOfLatestToast() : null));

        // The next box counts down its wait; a tap meanwhile opens the task page, which tells it.
        Field left = OnlineBoxView.class.getDeclaredField("remainSeconds");
        left.setAccessible(true);
        assertNotNull(UserJourney.waitFor(() -> left.getInt(box) > 0 ? box : null));
        passTapGuard();
        shadowOf(watch).clearNextStartedActivities();
        box.performClick();
        Intent page = UserJourney.waitFor(() -> shadowOf(watch).getNextStartedActivity());
        assertEquals(BottomWebViewActivity.class.getName(), page.getComponent().getClassName());
    }
}
