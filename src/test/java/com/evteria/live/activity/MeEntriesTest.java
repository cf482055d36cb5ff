package com.evteria.live.activity;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.repository.datasource.WatchHistoryRepository;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** From the "me" page: the watch history lists the rooms I watched; my level shows my level. */
@RunWith(RobolectricTestRunner.class)
public class MeEntriesTest {
    private LiveMainActivity main;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        UserJourney.signIn("viewer" + System.nanoTime() % 100_000);
    }

    /** The view showing the text on a tall screen (lists lay out all their rows), or null. */
    private static View findText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 2000);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Opens the "me" page and taps its entry with the given tag. */
    private <A extends Activity> A fromMe(String entry, Class<A> screen) {
        return fromMe(me -> me.findViewById(R.id.my_info_root).findViewWithTag(entry), screen);
    }

    /** Opens the "me" page and taps the entry that the finder gives. */
    private <A extends Activity> A fromMe(Function<MyInfoActivity, View> entry, Class<A> screen) {
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(entry.apply(me));
        return UserJourney.follow(me, screen);
    }

    @Test
    public void theRoomsIWatchedAreInMyWatchHistory() {
        String[] anchors = new String[2];
        int[] cards = {R.id.single_card_1, R.id.single_card_2};
        for (int i = 0; i < 2; i++) {
            View card = UserJourney.hotCard(main).getRootView().findViewById(cards[i]);
            anchors[i] = ((TextView) card.findViewById(R.id.display_tv)).getText().toString();
            // A user takes a moment between taps (the double-tap guard drops a second tap at once).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserJourney.tap(card);
            // Pop-ups the rooms bring (the welfare window) are set aside.
            Intent watch = UserJourney.waitFor(() -> {
                Intent next = shadowOf(main).getNextStartedActivity();
                return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertNotNull(watch);
            ActivityController<WatchActivity> room = Robolectric.buildActivity(WatchActivity.class, watch).setup();
            // The user stays until the room has shown its anchor (the screen records it then).
            String anchor = anchors[i];
            assertNotNull(UserJourney.waitFor(() -> WatchHistoryRepository.getInstance().getRecentHistory().stream()
                    .filter(h -> anchor.equals(h.getUserNickname())).findFirst().orElse(null)));
            room.pause().stop().destroy();
            shadowOf(main).clearNextStartedActivities();
        }

        WatchHistoryActivity history = fromMe("watch_history_zone", WatchHistoryActivity.class);
        for (String anchor : anchors) {
            assertNotNull(anchor, UserJourney.waitFor(() -> findText(history, anchor)));
        }
    }

    @Test
    public void myLevelShowsTheLevelOfANewUser() {
        ShowMyLevelActivity level = fromMe("my_level_zone", ShowMyLevelActivity.class);
        assertNotNull(UserJourney.waitFor(() -> findText(level, "Level 1")));
        // The rights of the levels are listed, each with its title.
        String right = level.getString(R.string.level_rights_item_update_title);
        assertNotNull(right, UserJourney.waitFor(() -> findText(level, right)));
    }
}
