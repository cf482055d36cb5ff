package com.evteria.live.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.pay.model.BalanceDetail;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.server.VideoChatOperator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The task centre: the gift-spending tasks with the user's progress; a reached task's reward of
 * gift cards is taken once, a task not reached has no reward to take.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTaskFragmentTest {
    /** The double-tap guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static final long LIN_XIAO = 100001L; // the first seeded anchor
    private static final int ICE_CREAM = 3; // 10 diamonds

    private MyInfoActivity me;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("tasker" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        me = UserJourney.follow(main, MyInfoActivity.class);
    }

    /** A tap on a link of the web page, as the page's web view hands it to its client. */
    private static void tapLink(WebViewActivity page, String link) {
        WebView web = UserJourney.waitFor(() -> find(page.getWindow().getDecorView()));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
    }

    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    private static RecyclerView taskList(View page) {
        RecyclerView list = page.findViewById(R.id.user_task_fragment_rylv);
        return UserJourney.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1 ? list : null);
    }

    private static void assertNotReached(RecyclerView list) {
        TextView first = list.getChildAt(0).findViewById(R.id.user_task_item_txtTaskName);
        assertEquals("Spend 10 diamonds on gifts", first.getText().toString());
        assertEquals("0.0/1", ((TextView) list.getChildAt(0).findViewById(R.id.user_task_item_txtSchedule)).getText().toString());
        assertFalse(list.getChildAt(0).findViewById(R.id.user_task_item_txtTaskStatus).isEnabled());
    }

    @Test
    public void theRechargeCashBackTipOpensTheTaskList() {
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("diamond_outcome_zone"));
        RechargeActivity recharge = UserJourney.follow(me, RechargeActivity.class);
        TextView tip = recharge.findViewById(R.id.cash_back_tip_tv);
        assertEquals("Spend 1.0 more to get 0.1 back",
                UserJourney.waitFor(() -> tip.getText().length() > 0 ? tip.getText().toString() : null));
        UserJourney.tap(tip);
        FloatSignActivity tasks = UserJourney.follow(recharge, FloatSignActivity.class);
        assertNotReached(taskList(tasks.findViewById(R.id.main_act_container)));
    }

    /** The row of the list at the position, scrolled to as a user scrolls. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return UserJourney.waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    private static TextView status(View row) {
        return row.findViewById(R.id.user_task_item_txtTaskStatus);
    }

    /** Taps the task's button and returns the toast it gives. */
    private static String collect(View row) {
        ShadowToast.reset();
        UserJourney.tap(status(row));
        return UserJourney.waitFor(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void theTaskCentreGivesTheGiftCardsOfEachReachedTaskOnce() throws Exception {
        // 100 diamonds (credited by the test, as a paid recharge would) spent on ten ice creams.
        long uid = AccountManager2.getInstance().getUuidAsLong();
        VideoChatOperator.giveDiamonds(uid, 100);
        Gift iceCream = new Gift();
        iceCream.setGiftId(ICE_CREAM);
        long now = System.currentTimeMillis();
        assertEquals(0, (int) GiftManager.buyGift(iceCream, LIN_XIAO, null, 10, now, now, null, 0, false, false).getRetCode());

        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("task_layout"));
        WebViewActivity welfare = UserJourney.follow(me, WebViewActivity.class);
        tapLink(welfare, "walilive://user/consume/task");
        UserTaskFragment centre = UserJourney.waitFor(() -> {
            for (Fragment f : welfare.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserTaskFragment && f.getView() != null) {
                    return (UserTaskFragment) f;
                }
            }
            return null;
        });
        assertNotNull(centre);
        RecyclerView list = taskList(centre.getView());

        // The tasks of 10 and 100 diamonds are reached; that of 1000 is not, and a tap on it takes nothing.
        View third = row(list, 2);
        assertEquals("10.0/100", ((TextView) third.findViewById(R.id.user_task_item_txtSchedule)).getText().toString());
        assertFalse(status(third).isEnabled());
        UserJourney.tap(status(third));

        // The toast names the gift from the app's gift list (GiftManager), which the app syncs at start.
        assertNotNull(UserJourney.waitFor(() -> GiftManager.findGiftById(ICE_CREAM)));
        assertEquals("You received 1 Heart", collect(row(list, 0)));
        assertEquals("You received 2 Ice cream", collect(row(list, 1)));
        assertFalse(status(row(list, 0)).isEnabled());
        assertEquals(welfare.getString(R.string.vfans_daily_tasks_received), status(row(list, 1)).getText().toString());

        // The backpack holds the two rewards, and nothing of the third task's.
        List<String> cards = new ArrayList<>();
        for (BalanceDetail.GiftCard card : new BalanceDetail(new BalanceDetailTask().sendSync()).getGiftCardList()) {
            cards.add(card.count + " x " + card.giftId);
        }
        Collections.sort(cards);
        assertEquals(Arrays.asList("1 x 2", "2 x 3"), cards);
    }
}
