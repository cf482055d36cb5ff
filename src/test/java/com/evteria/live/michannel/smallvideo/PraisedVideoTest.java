/*
 * Plays a user journey under Robolectric: launch the main activity, sign in under a new name, like
 * short videos through the feeds API, then open the liked list from the me tab and compare its
 * rows with what was liked. The likes go through FeedsLikeUtils directly, and the UI is read
 * afterwards. likedList holds the navigation that both tests share, and it waits until the list
 * shows the expected number of rows.
 */
package com.evteria.live.michannel.smallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.FeedsLikeUtils;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;

import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The liked small videos, opened from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class PraisedVideoTest {

    @Test
    public void theMeTabsLikedListShowsTheTwoVideosTheUserLiked() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The nanoTime remainder makes the name new on each run while keeping the suffix to at
        // most five digits.
        UserJourney.signIn("liker" + System.nanoTime() % 100_000);
        // A TreeSet, so comparing it with the shown names ignores order and duplicates.
        Set<String> owners = new TreeSet<>();
        // Likes every feed of content type 2 from both seeded anchors and records each owner's
        // nickname.
        for (long anchor : new long[]{100001, 100002}) {
            for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(anchor, 0, null)) {
                if (f.getFeedsContentType() == 2) {
                    assertTrue(FeedsLikeUtils.like(f.getFeedsInfoId(), anchor, 6));
                    owners.add(f.getOwnerUserNickName());
                }
            }
        }
        // Both anchors must have given at least one liked feed.
        assertEquals(2, owners.size());

        RecyclerView list = likedList(main, 2);
        Set<String> shown = new TreeSet<>();
        // Reads the name view of every attached row; the set must equal the owners who were liked.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        assertEquals(owners, shown);
    }

    @Test
    public void aLikedVideoShowsTheLikeCountTheServerHas() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("counter" + System.nanoTime() % 100_000);
        // Likes the first feed of content type 2 from anchor 100001.
        String id = shortVideoOf(100001).getFeedsInfoId();
        assertTrue(FeedsLikeUtils.like(id, 100001, 6));
        // Fetched again after the like, so likes holds the count the server now reports, this like
        // included.
        int likes = shortVideoOf(100001).getLikeCount();

        RecyclerView list = likedList(main, 1);
        // The first row's like-count text must match the server's number exactly: a count of 5
        // must show as "5".
        assertEquals(String.valueOf(likes), ((TextView) list.getChildAt(0).findViewById(R.id.like_count)).getText().toString());
    }

    /**
     * Returns the first feed of content type 2 in the anchor's list, or fails the test if there is
     * none.
     */
    private static FeedsInfo shortVideoOf(long anchor) {
        for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(anchor, 0, null)) {
            if (f.getFeedsContentType() == 2) {
                return f;
            }
        }
        throw new AssertionError("no short video of " + anchor);
    }

    /** The "me" tab's liked videos, once the list shows rows of them. */
    private static RecyclerView likedList(LiveMainActivity main, int rows) {
        // The me tab starts MyInfoActivity, and follow picks up the activity that was started.
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity my = UserJourney.follow(main, MyInfoActivity.class);
        // Runs the main looper for one second of simulated time so the page can settle before its
        // praise zone is looked up by tag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(my.getWindow().getDecorView().findViewWithTag("praise_zone"));
        // Returns the recycler view only once it holds exactly the expected number of rows;
        // returning null keeps waitFor polling.
        RecyclerView list = UserJourney.waitFor(() -> {
            for (Fragment f : my.getSupportFragmentManager().getFragments()) {
                if (f instanceof PraisedVideoFragment && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                    return rv.getChildCount() == rows ? rv : null;
                }
            }
            return null;
        });
        assertNotNull(list);
        return list;
    }
}
