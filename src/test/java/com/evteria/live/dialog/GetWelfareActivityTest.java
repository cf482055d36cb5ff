/*
 * Checks that a newly signed-in user who taps a hot card on the home page enters a WatchActivity,
 * which then opens GetWelfareActivity with the first-recharge title, and that its confirm button
 * finishes it.
 */
package com.evteria.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.video.WatchActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-recharge offer: a user who never recharged gets its coupon on entering a room. */
@RunWith(RobolectricTestRunner.class)
public class GetWelfareActivityTest {
    /** The double-tap guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        UserJourney.forgetLastTap();
    }


    @Test
    public void aNewUserEnteringARoomIsShownTheFirstRechargeCoupon() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // A new name each run gives a user who has never recharged.
        UserJourney.signIn("newcomer" + System.nanoTime() % 100_000);
        UserJourney.tap(UserJourney.hotCard(main));
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);

        // The offer follows from the watch screen with no tap of its own.
        GetWelfareActivity offer = UserJourney.follow(watch, GetWelfareActivity.class);
        assertEquals("First recharge coupon", ((TextView) offer.findViewById(R.id.tv_dialog_title)).getText().toString());
        UserJourney.tap(offer.findViewById(R.id.tv_dialog_sure));
        // Confirm finishes the dialog activity.
        assertTrue(offer.isFinishing());
    }
}
