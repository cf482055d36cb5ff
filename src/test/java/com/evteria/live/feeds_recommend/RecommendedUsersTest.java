package com.evteria.live.feeds_recommend;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.feeds_recommend.fragment.RecomListFragment;
import com.evteria.live.utils.FragmentUtils;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommended users list shows users to follow; its follow buttons follow two of them. */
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

        // The list opens over the main screen as its callers open it (the "more" of the recommended
        // rooms and the button of an empty feeds list, FragmentUtils.addFragment2); those show only
        // while a feeds list of the main screen is empty, which the World's feeds don't leave it.
        FragmentUtils.addFragment2(main, RecomListFragment.class);
        View root = main.getWindow().getDecorView();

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
