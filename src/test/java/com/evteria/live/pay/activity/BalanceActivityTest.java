/*
 * Follows a signed-in user from the me tab, through the welfare web page's balance link, to
 * BalanceActivity and checks its backpack pages. Before that, a daily sign-in awards a gift card.
 * The web link is triggered by calling the page's WebViewClient directly with the link URL.
 */
package com.evteria.live.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;

import java.util.concurrent.atomic.AtomicReference;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance page, opened by the welfare page's link: the diamonds and the backpack's gift cards. */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    /** The double-tap guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        UserJourney.forgetLastTap();
    }


    /**
     * Depth-first search for the first WebView in the view tree, the root included; returns null
     * if there is none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theSignInAwardShowsInTheBackpack() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("holder" + System.nanoTime() % 100_000);
        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>(); // today's sign-in: a gift card
        // Only the success callback is given; it stores the response for the wait below.
        new SignPresenter().signIn(signed::set, null, null);
        // waitFor returns the response once it is set, and its ret code must be 0.
        assertEquals(0, (int) UserJourney.waitFor(signed::get).getRetCode());
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);

        // The welfare entry is found by its tag under my_info_root.
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("task_layout"));
        WebViewActivity welfare = UserJourney.follow(me, WebViewActivity.class);
        WebView web = webView(welfare.getWindow().getDecorView());
        // Hands the balance link to the page's WebViewClient as if the page had followed it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "walilive://balance"); // the page's link
        BalanceActivity balance = UserJourney.follow(welfare, BalanceActivity.class);

        // Waits until the pager's first page exists and holds a backpack container; returning null
        // keeps the wait polling.
        LinearLayout backpack = UserJourney.waitFor(() -> {
            View page = ((ViewGroup) balance.findViewById(R.id.balance_view_pager)).getChildAt(0);
            return page == null ? null : page.findViewById(R.id.backpack_container);
        });
        // One row: the single gift card from today's sign-in.
        assertEquals(1, backpack.getChildCount());
        TextView card = backpack.getChildAt(0).findViewById(R.id.amount_2);
        // Only the four-character count prefix is compared, so the text that follows it may be
        // anything.
        assertEquals("1 × ", card.getText().toString().substring(0, 4));
        View diamonds = ((ViewGroup) backpack.getParent()).findViewById(R.id.gem_container);
        // No recharge has been made, so the diamond row reads 0.0 yuan.
        assertEquals("0.0 yuan", ((TextView) ((ViewGroup) diamonds).getChildAt(0).findViewById(R.id.amount_1)).getText().toString());

        ViewGroup pager = balance.findViewById(R.id.balance_view_pager);
        assertFalse(pager.getChildAt(0).findViewById(R.id.empty_tip_tv).isShown()); // "Available" has rows
        // The second page may be built later than the first, so it is waited for too.
        View expired = UserJourney.waitFor(() -> pager.getChildAt(1)); // "Expired": no rows
        assertEquals(0, ((ViewGroup) expired.findViewById(R.id.backpack_container)).getChildCount());
        TextView emptyTip = expired.findViewById(R.id.empty_tip_tv);
        assertTrue(emptyTip.isShown());
        assertEquals(balance.getString(R.string.empty_tip), emptyTip.getText().toString());
    }
}
