/*
 * Drives the comments tab of LongVideoDetailActivity to check that comments from an older feed
 * request never show under a newer feed. The test signs in, makes two anchors' first videos, and
 * follows a third account so that its replies are listed. It opens the page on the first video,
 * gets past the mobile-data notice, and waits for the first reply to show. It then binds the first
 * feed and the second back to back, and expects the list to end up with the second feed's reply
 * alone.
 */
package com.evteria.live.longvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.longvideo.adapter.VideoPagerAdapter;
import com.evteria.live.longvideo.view.LongVideoCommentView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.server.FeedOperator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The comments tab of a long video's page (LongVideoDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class LongVideoCommentTest {
    /**
     * Reads the anchor's first video id from page 0 of their list, then fetches its full detail as
     * the signed-in user, so that bindFeed gets a complete FeedInfo.
     */
    private static FeedInfo article(long anchor) {
        String id = ArticleInfoStore.getUserPageArticleList(anchor, 0).getFeedInfoListList().get(0)
                .getFeedContent().getArticleDetail().getArticleId();
        return ArticleInfoStore.getArticleDetail(AccountManager2.getInstance().getUuidAsLong(), id).getFeedInfo();
    }

    /** The texts of the comment rows the list shows. */
    private static List<String> shown(LongVideoCommentView comments) {
        List<String> texts = new ArrayList<>();
        // Only the rows the RecyclerView has laid out count, as getChildCount gives attached child
        // views and not the adapter's items.
        RecyclerView list = comments.findViewById(R.id.comment_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.content_tv);
            // Rows without a content_tv are skipped, so rows that are not comments add nothing to
            // the list.
            if (content != null) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void aFeedBoundWhileThePreviousFeedsPageIsPendingShowsItsOwnComments() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        long me = UserJourney.signIn("Mei");
        FeedInfo first = article(100001L);
        FeedInfo second = article(100002L);
        // The page lists the comments of those the user follows.
        assertTrue(RelationManager.follow(me, 100003L) >= 0);
        // Both replies come from the followed account; each video gets a single text that can be
        // told apart, so the final list shows which feed it came from.
        FeedOperator.reply(first.getFeedContent().getArticleDetail().getArticleId(), 0, 100003L, "About the first");
        FeedOperator.reply(second.getFeedContent().getArticleDetail().getArticleId(), 0, 100003L, "About the second");

        Bundle bundle = new Bundle();
        bundle.putString("feed_id", first.getFeedContent().getArticleDetail().getArticleId());
        // An empty recommend value is put in alongside the feed id; the activity reads both from
        // the bundle stored under the bundle extra.
        bundle.putString("recommend", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongVideoDetailActivity.class).putExtra("bundle", bundle);
        LongVideoDetailActivity page = Robolectric.buildActivity(LongVideoDetailActivity.class, intent).setup().get();
        // The host's network counts as mobile data: the user goes on past the traffic notice.
        UserJourney.tap(((CommonAlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        VideoPagerAdapter pages = (VideoPagerAdapter) ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        // Page 1 of the pager's adapter is taken as the comments view; the supplier gives null
        // until that page exists.
        LongVideoCommentView comments = UserJourney.waitFor(() -> (LongVideoCommentView) pages.getPageView(1));
        // The supplier gives the view only once the first reply is on screen, so a null here means
        // the first feed's comments never loaded.
        assertNotNull(UserJourney.waitFor(() -> shown(comments).contains("About the first") ? comments : null));

        // The first feed's page asked again, and the second feed bound before it answers.
        comments.bindFeed(first);
        // Bound at once after the first, so the first feed's request is still pending when the
        // second one starts.
        comments.bindFeed(second);
        UserJourney.waitFor(() -> shown(comments).contains("About the second") ? comments : null);
        // Comparing the whole list's text needs exactly one row, so a late first-feed reply left
        // in the list also fails.
        assertEquals("[About the second]", shown(comments).toString());
    }
}
