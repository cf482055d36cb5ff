package com.evteria.live.feeds_recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsEmptyViewHolder;
import com.evteria.live.feeds_recommend.fragment.RecomListFragment;
import com.evteria.live.focuschannel.view.FocusLiveShowView;
import com.evteria.live.view.SlidingTabLayout;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommended users list, opened from the home page's Feeds tab of a user who follows nobody,
 * shows users to follow; its follow buttons follow two of them and then read so; one followed
 * elsewhere while the list shows reads so too.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedUsersTest {

    /** The row of the recommended users list showing the name, once shown (scrolled to as a user scrolls). */
    private static View row(RecyclerView list, String name) {
        Set<Integer> passed = new HashSet<>();
        return UserJourney.waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (passed.contains(i)) {
                    continue;
                }
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h == null) {
                    list.scrollToPosition(i);
                    return null;
                }
                TextView user = h.itemView.findViewById(R.id.txt_username);
                if (user != null && name.contentEquals(user.getText())) {
                    return h.itemView;
                }
                passed.add(i);
            }
            return null;
        });
    }

    @Test
    public void twoRecommendedUsersAreFollowedFromTheList() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        long me = UserJourney.signIn("lonely" + System.nanoTime() % 100_000);

        // The app starts again, with the tabs the server named: the Feeds tab of a user who
        // follows nobody shows the recommended users' button, which opens the list.
        LiveMainActivity main = UserJourney.launchMain();
        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.channel_tab)).getTabStrip();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Feeds".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_tv)).getText().toString())) {
                UserJourney.tap(tabs.getChildAt(i));
            }
        }
        ViewPager pager = main.findViewById(R.id.channel_pager);
        // The page turns as the window draws (Robolectric draws no frames of its own).
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        assertNotNull(UserJourney.waitFor(() -> {
            main.getWindow().getDecorView().draw(canvas);
            View page = pager.findViewWithTag(pager.getCurrentItem());
            return page != null && pager.getScrollX() == page.getLeft() ? pager : null;
        }));
        View button = UserJourney.waitFor(() -> {
            View page = pager.findViewWithTag(pager.getCurrentItem());
            RecyclerView feeds = page instanceof FocusLiveShowView ? page.findViewById(R.id.recycler_view) : null;
            // The empty row follows the page's header, scrolled to as a user scrolls.
            for (int i = 0; feeds != null && feeds.getAdapter() != null && i < feeds.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = feeds.findViewHolderForAdapterPosition(i);
                if (h == null) {
                    feeds.scrollToPosition(i);
                    return null;
                }
                if (h instanceof FeedsEmptyViewHolder && ((FeedsEmptyViewHolder) h).recomButton.isShown()) {
                    return ((FeedsEmptyViewHolder) h).recomButton;
                }
            }
            return null;
        });
        assertNotNull(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps are apart, as a user's are
        UserJourney.tap(button);
        RecyclerView root = UserJourney.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof RecomListFragment && f.getView() != null) {
                    return f.getView().findViewById(R.id.recycler_view);
                }
            }
            return null;
        });
        assertNotNull(root);

        // Chen Yu (uid 100002), Wang Lei (100004) and Sun Mei (100005) are among the anchors recommended.
        long[] uids = {100002L, 100004L, 100005L};
        String[] names = {"Chen Yu", "Wang Lei", "Sun Mei"};
        View her = row(root, names[2]);
        assertNotNull(her);
        // Sun Mei is followed from another screen while the list offers her: her row hears it.
        assertEquals(0, RelationManager.follow(me, uids[2]));
        String following = main.getString(R.string.already_followed);
        assertNotNull(UserJourney.waitFor(() -> following.contentEquals(
                ((TextView) row(root, names[2]).findViewById(R.id.follow_btn)).getText()) ? "shown" : null));
        for (int i = 0; i < 2; i++) {
            View user = row(root, names[i]);
            assertNotNull(names[i], user);
            TextView follow = user.findViewById(R.id.follow_btn);
            assertEquals(main.getString(R.string.follow), follow.getText().toString());
            // The count of the user's fans, a space, and the word (as "3 Fans").
            String fans = ((TextView) user.findViewById(R.id.fans_tv)).getText().toString();
            assertTrue(fans, fans.matches("[0-9]+ Fans"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserJourney.tap(follow);
            long uid = uids[i];
            assertNotNull(names[i], UserJourney.waitFor(() -> RelationManager.isFollowing(me, uid) ? "followed" : null));
            assertNotNull(names[i], UserJourney.waitFor(() -> following.equals(follow.getText().toString()) ? follow : null));
        }
    }
}
