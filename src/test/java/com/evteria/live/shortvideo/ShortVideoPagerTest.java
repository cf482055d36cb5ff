package com.evteria.live.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.FeedsLikeUtils;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.michannel.smallvideo.PraisedVideoFragment;
import com.evteria.live.video.smallvideo.PopCommentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The short-video pager, opened from the liked videos of the "me" tab: its like and comments. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPagerTest {
    private static final long ANCHOR = 100003;

    @Test
    public void theLikeIsTakenBackAndGivenAgainAndTwoCommentsReachTheVideoAndShow() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("viewer" + System.nanoTime() % 100_000);
        String id = video().getFeedsInfoId();
        assertTrue(FeedsLikeUtils.like(id, ANCHOR, 6));

        ShortVideoDetailActivity pager = openFromLikedList(main);
        pager.findViewById(R.id.lav_short_video_cancel_like).performClick();
        assertNotNull(UserJourney.waitFor(() -> video().isSelfLike() ? null : id));
        pager.findViewById(R.id.lav_short_video_like).performClick();
        assertNotNull(UserJourney.waitFor(() -> video().isSelfLike() ? id : null));

        pager.findViewById(R.id.tv_short_video_comment).performClick();
        PopCommentFragment panel = UserJourney.waitFor(() -> {
            for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
                if (f instanceof PopCommentFragment && f.getView() != null) {
                    return (PopCommentFragment) f;
                }
            }
            return null;
        });
        assertNotNull(panel);
        for (String text : new String[]{"Great clip", "Once more please"}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ((EditText) panel.getView().findViewById(R.id.text_editor)).setText(text);
            panel.getView().findViewById(R.id.send_btn).performClick();
            assertNotNull(UserJourney.waitFor(() -> shown(panel.getView().findViewById(R.id.recycler_view), text)));
        }
        List<String> onServer = new ArrayList<>();
        for (FeedsCommentModel.CommentInfo c : new FeedsPublishRepository().sendFeeds(id, 0, 20, false, false, true, 0)
                .blockingFirst().comments) {
            onServer.add(c.reviewText);
        }
        assertEquals("[Once more please, Great clip]", onServer.subList(0, 2).toString());
    }

    /** The anchor's short video, as the server gives it to the signed-in user. */
    private static FeedsInfo video() {
        for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(ANCHOR, 0, null)) {
            if (f.getFeedsContentType() == 2) {
                return f;
            }
        }
        throw new AssertionError("no short video of " + ANCHOR);
    }

    /** The "me" tab's liked videos, and a tap on the first one. */
    private static ShortVideoDetailActivity openFromLikedList(LiveMainActivity main) {
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity my = UserJourney.follow(main, MyInfoActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        my.getWindow().getDecorView().findViewWithTag("praise_zone").performClick();
        RecyclerView list = UserJourney.waitFor(() -> {
            for (Fragment f : my.getSupportFragmentManager().getFragments()) {
                if (f instanceof PraisedVideoFragment && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                    return rv.getChildCount() == 1 ? rv : null;
                }
            }
            return null;
        });
        assertNotNull(list);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getChildAt(0).findViewById(R.id.cover_zone).performClick();
        ShortVideoDetailActivity pager = UserJourney.follow(my, ShortVideoDetailActivity.class);
        assertNotNull(UserJourney.waitFor(() -> pager.findViewById(R.id.lav_short_video_cancel_like)));
        return pager;
    }

    private static View shown(RecyclerView rows, String text) {
        for (int c = 0; c < rows.getChildCount(); c++) {
            ArrayList<View> hits = new ArrayList<>();
            rows.getChildAt(c).findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
            if (!hits.isEmpty()) {
                return hits.get(0);
            }
        }
        return null;
    }
}
