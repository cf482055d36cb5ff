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
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.pay.activity.RechargeActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task centre: the gift-spending tasks with the user's progress; a task not reached has no
 * reward to take.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTaskFragmentTest {
    /** The double-tap guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        UserJourney.forgetLastTap();
    }

    private MyInfoActivity me;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("tasker" + System.nanoTime() % 100_000);
        main.findViewById(R.id.main_tab_me).performClick();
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
        me.findViewById(R.id.my_info_root).findViewWithTag("diamond_outcome_zone").performClick();
        RechargeActivity recharge = UserJourney.follow(me, RechargeActivity.class);
        TextView tip = recharge.findViewById(R.id.cash_back_tip_tv);
        assertEquals("Spend 1.0 more to get 0.1 back",
                UserJourney.waitFor(() -> tip.getText().length() > 0 ? tip.getText().toString() : null));
        tip.performClick();
        FloatSignActivity tasks = UserJourney.follow(recharge, FloatSignActivity.class);
        assertNotReached(taskList(tasks.findViewById(R.id.main_act_container)));
    }

    @Test
    public void theWelfarePagesTaskLinkOpensTheTaskCentre() {
        me.findViewById(R.id.my_info_root).findViewWithTag("task_layout").performClick();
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
        assertNotReached(taskList(centre.getView()));
    }
}
