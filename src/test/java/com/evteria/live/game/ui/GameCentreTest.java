package com.evteria.live.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's game centre tab (shown from the start after the server named it) lists each game
 * with its live rooms; a game's "more" opens its category page, whose rooms open their room.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCentreTest {

    /** The view showing the text, laid out on a tall screen, or null. */
    private static View findText(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 2000);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() || found.get(0).getHeight() == 0 ? null : found.get(0);
    }

    /** The activity started next of the given type, setting aside other screens started (pop-ups). */
    private static Intent next(Activity from, Class<?> type) {
        return UserJourney.waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && type.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
    }

    @Test
    public void aGameOfTheGameCentreListsItsRoomsAndOpensThem() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("gamer" + System.nanoTime() % 100_000);
        // The app starts again: the tabs are those the server named last time.
        LiveMainActivity main = UserJourney.launchMain();

        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.channel_tab)).getTabStrip();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Games".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_tv)).getText().toString())) {
                tabs.getChildAt(i).performClick();
            }
        }
        ViewPager pager = main.findViewById(R.id.channel_pager);
        View page = UserJourney.waitFor(() -> pager.findViewWithTag(pager.getCurrentItem()));
        // The user pulls the empty page down to load it.
        ((SmartRefreshLayout) page.findViewById(R.id.swipe_refresh_layout)).autoRefresh();
        View game = UserJourney.waitFor(() -> findText(page, "Sing Along"));
        assertNotNull(game);
        // The game is sung along in the rooms tagged Music: those of Lin Xiao and Zhou Ning.
        assertNotNull(findText(page, "Lin Xiao"));
        assertNotNull(findText(page, "Zhou Ning"));

        ((View) game.getParent()).findViewById(R.id.more_tv).performClick();
        SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class, next(main, SchemeActivity.class)).setup().get();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, next(link, CategoryActivity.class)).setup().get();
        View room = UserJourney.waitFor(() -> findText(category.getWindow().getDecorView(), "Zhou Ning"));
        assertNotNull(room);

        View row = room;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // A moment after the last tap (the double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        Intent watch = next(category, SchemeActivity.class);
        SchemeActivity roomLink = Robolectric.buildActivity(SchemeActivity.class, watch).setup().get();
        Intent open = next(roomLink, WatchActivity.class);
        assertNotNull(open);
        assertEquals(100003L, open.getLongExtra("extra_owner_id", 0));
    }
}
