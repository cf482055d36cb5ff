/*
 * Signs a fresh user in, runs the experience task that a finished share runs, then walks from the
 * main tab to the "me" page and on to the level page, and checks the texts that page shows. The
 * find helper locates the LevelPage among the activity's views, and texts collects the text of
 * every TextView under it in order. The wait polls until "Level 3" shows, since the page fills in
 * after it loads. The teardown clears the double-tap guard so that the next test's taps are not
 * refused.
 */
package com.evteria.live.level.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.ShowMyLevelActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.task.ExpLevelTaskFactory;
import com.mi.live.data.account.AccountManager2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level page of my level (ShowMyLevelActivity), after a share has earned experience (ExpLevelTaskFactory). */
@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        // Being in @After, this runs whether the test passes or fails.
        UserJourney.forgetLastTap();
    }

    /**
     * Walks the views depth-first, in child order, and appends each TextView's text to out; a view
     * that is neither a TextView nor a ViewGroup adds nothing, and a null view adds nothing
     * either. The order matters because the test reads shown.get(0) as the first text on the page.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theExperienceOfAShareShowsOnMyLevelAndRaisesIt() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The name's suffix varies with the clock, so each run signs in a new user who starts at
        // level 1.
        UserJourney.signIn("sharer" + System.nanoTime() % 100_000);
        // What a finished WeChat share runs (WXEntryActivity).
        ExpLevelTaskFactory.createTask(AccountManager2.getInstance().getUuidAsLong(), 6, 1, null).run();

        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // Runs a second of main-looper time so that the "me" page's posted work is done before its
        // level zone is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("my_level_zone"));
        ShowMyLevelActivity level = UserJourney.follow(me, ShowMyLevelActivity.class);
        LevelPage page = find(level.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        // Each try clears the list before collecting again, so texts from an earlier, partly
        // loaded pass don't linger. The wait's result isn't checked; if it gives up, the asserts
        // below fail with the last collected texts as their message.
        UserJourney.waitFor(() -> {
            shown.clear();
            texts(page, shown);
            return shown.contains("Level 3") ? shown : null;
        });

        // A new user starts at level 1; the 10 experience of the share reach level 2, 20 short of level 3.
        assertEquals(shown.toString(), "2", shown.get(0));
        assertTrue(shown.toString(), shown.contains("Level 2") && shown.contains("Level 3"));
        assertTrue(shown.toString(), shown.contains("10") && shown.contains("20"));
    }

    /** The level page among the screen's views. */
    private static LevelPage find(View v) {
        // Checks the view itself before its children, returns the first LevelPage found
        // depth-first, and returns null if there is none.
        if (v instanceof LevelPage) {
            return (LevelPage) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                LevelPage page = find(((ViewGroup) v).getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }
}
