package com.evteria.live.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.SlidingTabLayout;
import com.mi.milink.sdk.server.GameOperator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's game centre tab (shown from the start after the server named it) lists each game
 * with its live rooms; a game's "more" opens its category page, whose rooms open their room.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCentreTest {

    /** The view showing the text once laid out, or null. */
    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() || found.get(0).getHeight() == 0 ? null : found.get(0);
    }

    /** The view showing the text in a list shown under root, scrolled to as a user scrolls the list, or null. */
    private static View scrolledTo(View root, String text) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lays the list out
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                View found = holder == null ? null : findText(holder.itemView, text);
                if (found != null) {
                    return found;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = scrolledTo(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Draws the screen frame by frame, as the display does, until the pager has come to rest on its
     * current page, and returns that page (the host runs the pager's scroll only when the window is drawn).
     */
    private static View settle(ViewPager pager) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(pager.getRootView().getWidth(), pager.getRootView().getHeight(),
                Bitmap.Config.ARGB_8888));
        return UserJourney.waitFor(() -> {
            pager.getRootView().draw(canvas);
            View page = pager.findViewWithTag(pager.getCurrentItem());
            return page != null && page.getLeft() == pager.getScrollX() ? page : null;
        });
    }

    /** The activity started next of the given type, setting aside other screens started (pop-ups). */
    private static Intent next(Activity from, Class<?> type) {
        return UserJourney.waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && type.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
    }

    /** The main screen's Games tab, tapped, and its page pulled down to load; gives the page. */
    private static View gamesPage(LiveMainActivity main) {
        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.channel_tab)).getTabStrip();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Games".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_tv)).getText().toString())) {
                UserJourney.tap(tabs.getChildAt(i));
            }
        }
        ViewPager pager = main.findViewById(R.id.channel_pager);
        View page = settle(pager);
        assertNotNull(page);
        // The user pulls the empty page down to load it.
        ((SmartRefreshLayout) page.findViewById(R.id.swipe_refresh_layout)).autoRefresh();
        return page;
    }

    @Test
    public void aGameOfTheGameCentreListsItsRoomsAndOpensThem() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("gamer" + System.nanoTime() % 100_000);
        // The app starts again: the tabs are those the server named last time.
        LiveMainActivity main = UserJourney.launchMain();

        View page = gamesPage(main);
        View game = UserJourney.waitFor(() -> findText(page, "Sing Along"));
        assertNotNull(game);
        // The game is sung along in the rooms tagged Music: those of Lin Xiao and Zhou Ning.
        assertNotNull(scrolledTo(page, "Lin Xiao"));
        assertNotNull(scrolledTo(page, "Zhou Ning"));

        View more = ((View) scrolledTo(page, "Sing Along").getParent()).findViewById(R.id.more_tv);
        UserJourney.tap(more);
        SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class, next(main, SchemeActivity.class)).setup().get();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, next(link, CategoryActivity.class)).setup().get();
        View room = UserJourney.waitFor(() -> scrolledTo(category.getWindow().getDecorView(), "Zhou Ning"));
        assertNotNull(room);

        View row = room;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // A moment after the last tap (the double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(row);
        Intent watch = next(category, SchemeActivity.class);
        SchemeActivity roomLink = Robolectric.buildActivity(SchemeActivity.class, watch).setup().get();
        Intent open = next(roomLink, WatchActivity.class);
        assertNotNull(open);
        assertEquals(100003L, open.getLongExtra("extra_owner_id", 0));
    }

    @Test
    public void twoCategoryPagesOpenAtOnceEachKeepTheirOwnTitle() throws Exception {
        UserJourney.prepareHost();
        GameOperator.add(2, "Quiz Night", "Music");
        UserJourney.launchMain();
        UserJourney.signIn("quizzer" + System.nanoTime() % 100_000);
        LiveMainActivity main = UserJourney.launchMain();
        View page = gamesPage(main);
        assertNotNull(UserJourney.waitFor(() -> scrolledTo(page, "Quiz Night")));

        // Each game's "more" opens its category page; the first stays open under the second.
        CategoryActivity[] pages = new CategoryActivity[2];
        String[] games = {"Sing Along", "Quiz Night"};
        for (int i = 0; i < 2; i++) {
            String game = games[i];
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserJourney.tap(((View) scrolledTo(page, game).getParent()).findViewById(R.id.more_tv));
            SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class, next(main, SchemeActivity.class)).setup().get();
            pages[i] = Robolectric.buildActivity(CategoryActivity.class, next(link, CategoryActivity.class)).setup().get();
            TextView title = ((BackTitleBar) pages[i].findViewById(R.id.title_bar)).getTitleTv();
            assertNotNull(UserJourney.waitFor(() -> game.contentEquals(title.getText()) ? title : null));
        }
        assertEquals(games[0], ((BackTitleBar) pages[0].findViewById(R.id.title_bar)).getTitleTv().getText().toString());
    }
}
