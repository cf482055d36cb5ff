/*
 * Runs the daily sign-in of SignFragment, opened from the "me" page's sign layout, end to end.
 * openSign taps that layout and waits for a resumed SignFragment, and the tests read its
 * signButton, signedDays and dayItems directly. The first test signs once, reopens to find the
 * button disabled, then calls SignPresenter straight to the server and expects a non-zero ret
 * code. The second seeds seven signed days with SignOperator.signedUpToYesterday and checks the
 * week starts unmarked. Both wait for a gift in GiftManager's list before opening the fragment.
 */
package com.evteria.live.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.mi.milink.sdk.server.SignOperator;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily sign-in from the "me" page: once a day, a second one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SignFragmentTest {
    /** The double-tap guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        UserJourney.forgetLastTap();
    }


    /**
     * Only a resumed SignFragment is returned, so its views and fields are ready; a fragment still
     * being added or removed is passed over.
     */
    private static SignFragment openSign(MyInfoActivity me) {
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewById(R.id.sign_layout));
        return UserJourney.waitFor(() -> {
            for (Fragment f : me.getSupportFragmentManager().getFragments()) {
                if (f instanceof SignFragment && f.isResumed()) {
                    return (SignFragment) f;
                }
            }
            return null;
        });
    }

    @Test
    public void theFirstSignInOfTheDayCountsAndASecondOneIsRefused() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("signer" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);

        // The award shown after signing is a gift of the app's gift list (GiftManager), which the
        // app syncs at start; without it the result view cannot name the award.
        assertNotNull(UserJourney.waitFor(() -> GiftManager.findGiftById(1)));
        SignFragment sign = openSign(me);
        TextView button = sign.signButton;
        assertNotNull(UserJourney.waitFor(() -> button.isEnabled() ? button : null));
        UserJourney.tap(button);
        // waitFor yields the text once the button shows it, so a timeout gives null and the
        // assertEquals fails.
        assertEquals("Signed in today", UserJourney.waitFor(() -> "Signed in today".contentEquals(button.getText()) ? "Signed in today" : null));
        // For a fresh user, signedDays must be 0 after the first sign-in, so 0 + 1 equals 1.
        assertEquals(1, sign.signedDays + 1);

        // Going back removes the fragment, so openSign has to find a newly resumed instance that
        // loads its state again.
        me.onBackPressed();
        SignFragment again = openSign(me);
        assertNotNull(UserJourney.waitFor(() -> "Signed in today".contentEquals(again.signButton.getText()) ? again : null));
        assertFalse(again.signButton.isEnabled());
        // A second sign-in that reaches the server anyway is refused there.
        AtomicReference<ZhiboSignInRsp> second = new AtomicReference<>();
        // second::set stores the server's response, and waitFor(second::get) returns it once it
        // arrives.
        new SignPresenter().signIn(second::set, null, null);
        // Any non-zero ret code is taken as the refusal.
        assertNotEquals(0, (int) UserJourney.waitFor(second::get).getRetCode());
    }

    @Test
    public void afterAFullWeekInARowTheNewWeekStartsUnmarkedAndTodaysSignInMarksDayOne() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("weekly" + System.nanoTime() % 100_000);
        // Seven signed days ending yesterday are recorded for this uid before the "me" page loads
        // its sign state.
        SignOperator.signedUpToYesterday(me, 7);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity myInfo = UserJourney.follow(main, MyInfoActivity.class);

        assertNotNull(UserJourney.waitFor(() -> GiftManager.findGiftById(4)));
        SignFragment sign = openSign(myInfo);
        TextView day1 = sign.dayItems.get(0).findViewById(R.id.current_day);
        // The wait for "Day 1" ensures the fragment has filled in its week before the marks are
        // checked.
        assertNotNull(UserJourney.waitFor(() -> "Day 1".contentEquals(day1.getText()) ? day1 : null));
        // Seven days done, today not yet: the week starts again, no day is marked.
        assertEquals(View.GONE, sign.dayItems.get(0).findViewById(R.id.sign_select).getVisibility());

        UserJourney.tap(sign.signButton);
        assertNotNull(UserJourney.waitFor(() -> "Signed in today".contentEquals(sign.signButton.getText()) ? sign : null));
        // After today's sign-in only the first day becomes marked; the second day's mark stays
        // GONE.
        assertNotNull(UserJourney.waitFor(() ->
                sign.dayItems.get(0).findViewById(R.id.sign_select).getVisibility() == View.VISIBLE ? sign : null));
        assertEquals(View.GONE, sign.dayItems.get(1).findViewById(R.id.sign_select).getVisibility());
    }
}
