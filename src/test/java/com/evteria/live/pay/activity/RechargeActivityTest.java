/*
 * Signs in a new user in setUp and opens MyInfoActivity from the me tab. The test opens
 * RechargeActivity, picks denominations in its grid and taps the pay button. It checks that an
 * order goes through its loading dialog yet the account ends with no diamonds and no recharge
 * record. payButton finds the button by its label, so the lookup runs after the grid has loaded.
 */
package com.evteria.live.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.recharge.request.RechargeRecordTask;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recharging diamonds from the "me" page: the goods of the price list, an order, and no payment. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    /** The double-tap guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        UserJourney.forgetLastTap();
    }

    /**
     * Set in setUp: the me page the test starts from.
     */
    private MyInfoActivity me;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("payer" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        me = UserJourney.follow(main, MyInfoActivity.class);
    }

    /** The page's pay button, which names the amount to pay. */
    private static TextView payButton(View v) {
        // Matched by its text, so any TextView whose label begins with "Pay " is taken, whatever
        // its id.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("Pay ")) {
            return (TextView) v;
        }
        // Searches children depth-first; the instanceof test in the condition stops at a leaf
        // view.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = payButton(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aChosenDenominationIsOrderedAndStaysUnpaid() {
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("diamond_outcome_zone"));
        RechargeActivity recharge = UserJourney.follow(me, RechargeActivity.class);
        RecyclerView grid = recharge.findViewById(R.id.denomination_view);
        // Waits for at least two denominations, since the test taps the first two.
        assertNotNull(UserJourney.waitFor(() -> grid.getChildCount() > 1 ? grid : null));
        TextView pay = payButton(recharge.getWindow().getDecorView());

        // The second item sets the label to ¥30.00 and the first sets it back to ¥6.00, so the
        // label follows the latest choice.
        UserJourney.tap(grid.getChildAt(1));
        assertEquals("Pay ¥30.00", pay.getText().toString());
        UserJourney.tap(grid.getChildAt(0));
        assertEquals("Pay ¥6.00", pay.getText().toString());
        UserJourney.tap(pay);

        // The order is made (under the loading mark) and handed to Alipay, whose stand-in answers
        // cancelled: nothing is paid.
        Dialog ordering = ShadowDialog.getLatestDialog();
        // The latest dialog is the loading mark shown while ordering, and it must be up right
        // after the tap.
        assertTrue(ordering.isShowing());
        // Waits for the dialog to close; the lambda returns null while it is still showing.
        assertNotNull(UserJourney.waitFor(() -> ordering.isShowing() ? null : ordering));
        // Queried synchronously on the test thread: the account must still have 0 diamonds after
        // the order.
        assertEquals(0, (int) new BalanceDetailTask().sendSync().getRealGemCnt());
        // The account must also have no recharge record.
        assertTrue(new RechargeRecordTask(null).execute().getRechargeRecordsList().isEmpty());
    }
}
