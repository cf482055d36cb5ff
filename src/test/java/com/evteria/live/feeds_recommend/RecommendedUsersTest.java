package com.evteria.live.feeds_recommend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.view.SlidingTabLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The videos tab of a user who follows no one offers more users to follow; the recommended users
 * list shows them and its follow buttons follow two of them.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedUsersTest {

    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 2000);
        return root;
    }

    /** The row of the recommended users list showing the name, once shown. */
    private static View row(View root, String name) {
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            laidOut(root).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (v.getId() == R.id.txt_username && v.getHeight() > 0) {
                    return (View) v.getParent();
                }
            }
            return null;
        });
    }

    @Test
    public void twoRecommendedUsersAreFollowedFromTheList() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("lonely" + System.nanoTime() % 100_000);

        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.channel_tab)).getTabStrip();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Videos".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_tv)).getText().toString())) {
                tabs.getChildAt(i).performClick();
            }
        }
        View root = main.getWindow().getDecorView();
        View more = UserJourney.waitFor(() -> laidOut(root).findViewById(R.id.feeds_empty_more_item_imgMore));
        assertNotNull(more);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        more.performClick();

        // Chen Yu (uid 100002) and Wang Lei (100004) are among the anchors recommended.
        long[] uids = {100002L, 100004L};
        String[] names = {"Chen Yu", "Wang Lei"};
        for (int i = 0; i < 2; i++) {
            View user = row(root, names[i]);
            assertNotNull(names[i], user);
            TextView follow = user.findViewById(R.id.follow_btn);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            follow.performClick();
            long uid = uids[i];
            assertNotNull(names[i], UserJourney.waitFor(() -> RelationManager.isFollowing(me, uid) ? "followed" : null));
        }
    }
}
