/*
 * Drives the app as a user would under Robolectric: a fresh account signs in, watches two rooms
 * from the hot list, opens the watch history from the "me" tab, and checks Clear twice, first
 * cancelled and then confirmed. The watch helper returns each room's anchor name, which the test
 * then looks for as visible text on the history screen through shown. Taps go through UserJourney,
 * and its double-tap guard is reset before taps that could come too soon after an earlier one. The
 * repository singleton is checked alongside the screen, so the stored history and the visible list
 * must agree.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.repository.datasource.WatchHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The "me" page's watch history: the rooms watched are listed, and Clear, once confirmed, empties it. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryClearTest {

    @Test
    public void clearEmptiesTheHistoryOfTheRoomsWatchedOnlyOnceConfirmed() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The suffix keeps the user name short and varies it between runs; for example, a nanoTime
        // ending in 04321 gives "watcher4321".
        UserJourney.signIn("watcher" + System.nanoTime() % 100_000);
        List<String> anchors = new ArrayList<>();
        // The last argument is the size the history must reach once that room is entered, so the
        // rooms have to be watched in this order.
        anchors.add(watch(main, R.id.single_card_1, 1));
        anchors.add(watch(main, R.id.single_card_2, 2));

        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // Forgets the tab tap so that the next tap, which comes soon after it, is not refused by
        // the guard.
        UserJourney.forgetLastTap();
        UserJourney.tap(me.getWindow().getDecorView().findViewWithTag("watch_history_zone"));
        WatchHistoryActivity history = UserJourney.follow(me, WatchHistoryActivity.class);
        for (String anchor : anchors) {
            // Each anchor name is also the assertion message, so a failure names the room missing
            // from the list.
            assertNotNull(anchor, UserJourney.waitFor(() -> shown(history, anchor)));
        }
        // The title bar's right text button is Clear, and the same view is tapped in both rounds.
        TextView clear = ((BackTitleBar) history.findViewById(R.id.title_bar)).getRightTextBtn();

        UserJourney.tap(clear);
        UserJourney.tap(button(history.getString(R.string.cancel)));
        // The lambda yields null while the dialog still shows, so this waits for Cancel to dismiss
        // it.
        assertNotNull(UserJourney.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() ? null : true));
        assertNotNull(shown(history, anchors.get(0)));
        // Cancelling must leave both stored entries, not only the visible rows.
        assertEquals(2, WatchHistoryRepository.getInstance().getRecentHistory().size());

        UserJourney.tap(clear);
        UserJourney.tap(button(history.getString(R.string.ok)));

        // Waits for the first anchor to drop out of the visible rows; the second anchor is then
        // checked at once.
        assertNotNull(UserJourney.waitFor(() -> shown(history, anchors.get(0)) == null ? true : null));
        assertNull(shown(history, anchors.get(1)));
        assertTrue(WatchHistoryRepository.getInstance().getRecentHistory().isEmpty());
    }

    /**
     * Taps a room card of the hot list, waits until the room shows its anchor (the history then
     * holds the given number of rooms), then leaves by the close button.
     */
    private static String watch(LiveMainActivity main, int card, int watched) throws Exception {
        UserJourney.forgetLastTap();
        ViewPager pager = main.findViewById(R.id.channel_pager);
        // The pager's pages are found by a tag equal to their position, so this is the page on
        // screen, and it must be the hot list.
        View hot = pager.findViewWithTag(pager.getCurrentItem());
        assertTrue(hot instanceof HotChannelView);
        UserJourney.tap(hot.findViewById(card));
        // getNextStartedActivity hands out each started intent once, so any intent other than the
        // room screen is dropped and polling goes on.
        Intent intent = UserJourney.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        // Robolectric records started activities without launching them, so the room is built and
        // set up here from the captured intent.
        ActivityController<WatchActivity> room = Robolectric.buildActivity(WatchActivity.class, intent).setup();
        WatchActivity watch = room.get();
        // The name counts only when it is non-empty, differs from the default placeholder, and the
        // history has reached the expected size, e.g. 2 for the second room.
        String anchor = UserJourney.waitFor(() -> {
            String name = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();
            return !name.isEmpty() && !name.equals(watch.getString(R.string.watch_owner_name_default))
                    && WatchHistoryRepository.getInstance().getRecentHistory().size() == watched ? name : null;
        });
        assertNotNull(anchor);
        // A room with a ready red envelope opens its list once its widgets come (before a close or
        // during one): a close while the list shows (a back) closes that list.
        for (int taps = 0; taps < 2 && !watch.isFinishing(); taps++) {
            // Each close tap may follow the previous tap within the guard's window, so the last
            // tap is forgotten first.
            UserJourney.forgetLastTap();
            UserJourney.tap(watch.findViewById(R.id.watch_top_info_view).findViewById(R.id.close_btn));
        }
        assertTrue(watch.isFinishing());
        // Finishing alone does not end the controller's activity, so its remaining lifecycle is
        // run here before the next room is built.
        room.pause().stop().destroy();
        return anchor;
    }

    /** The button of the dialog shown that reads the given text. */
    private static View button(String text) {
        // Waits until the most recent dialog is showing; that dialog must be a CommonAlertDialog.
        CommonAlertDialog dialog = (CommonAlertDialog) UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // A text search also matches plain labels, so only views with a click listener count as
        // buttons.
        found.removeIf(v -> !v.hasOnClickListeners());
        // Exactly one button may carry the text, and the text is also the failure message.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /**
     * Returns the first visible view whose text contains the given text (the search is
     * case-insensitive), or null when none is visible; hidden views are skipped, so removed rows
     * count as gone.
     */
    private static View shown(WatchHistoryActivity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }
}
