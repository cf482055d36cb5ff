package com.evteria.live.feeds_recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.feeds_recommend.fragment.RecomListFragment;
import com.evteria.live.utils.FragmentUtils;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommended users list shows users to follow; its follow buttons follow two of them and then
 * read so; one followed elsewhere while the list shows is followed again without harm.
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
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("lonely" + System.nanoTime() % 100_000);

        // The list opens over the main screen as its callers open it (the "more" of the recommended
        // rooms and the button of an empty feeds list, FragmentUtils.addFragment2); those show only
        // while a feeds list of the main screen is empty, which the World's feeds don't leave it.
        FragmentUtils.addFragment2(main, RecomListFragment.class);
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
        assertNotNull(row(root, names[2]));
        // Sun Mei is followed from another screen while the list still offers her.
        assertEquals(0, RelationManager.follow(me, uids[2]));
        int herFollowers = RelationManager.getFollowerList(uids[2], 100, 0).getTotal();
        String following = main.getString(R.string.already_followed);
        for (int i = 0; i < 3; i++) {
            View user = row(root, names[i]);
            assertNotNull(names[i], user);
            TextView follow = user.findViewById(R.id.follow_btn);
            assertEquals(main.getString(R.string.follow), follow.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserJourney.tap(follow);
            long uid = uids[i];
            assertNotNull(names[i], UserJourney.waitFor(() -> RelationManager.isFollowing(me, uid) ? "followed" : null));
            assertNotNull(names[i], UserJourney.waitFor(() -> following.equals(follow.getText().toString()) ? follow : null));
        }
        assertEquals(herFollowers, (int) RelationManager.getFollowerList(uids[2], 100, 0).getTotal());
    }
}
