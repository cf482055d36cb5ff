/*
 * Checks the long-video detail flow against the server through ArticleInfoStore's static calls,
 * with no screen involved. setUp gives the application a native library folder, signs in a new
 * account, and takes the first video from the anchor's page. The first test records a play, a like
 * and a collection, then reads the detail again and the collection list. The second test collects
 * and uncollects the same video, then checks that both the list and the detail show it as not
 * collected.
 */
package com.evteria.live.longvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.longvideo.model.CollectionModel;
import com.evteria.live.proto.Article.GetArticleInfoResponse;
import com.evteria.live.proto.Feeds.ArticleDetail;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watching a long video from an anchor's page, liking and collecting it (LongVideoDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ArticleInfoStoreTest {
    /**
     * The account signed in by setUp; its uuid is passed to getArticleDetail so the answer carries
     * this viewer's like and collection flags.
     */
    private long me;
    private long anchor;
    private String feedId;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric leaves nativeLibraryDir unset, so it is pointed at a lib folder beside the
        // app's files directory before any account or network code starts.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A code built from System.nanoTime differs on each run, so each setUp signs in with a
        // code not used before; a non-zero result code fails the setup.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        me = AccountManager2.getInstance().getUuidAsLong();
        anchor = 100001L; // the first anchor the server starts with, who has a long video
        // Takes the first item of page 0 of the anchor's list, so setUp fails with an index error
        // if that anchor has no videos.
        FeedInfo article = ArticleInfoStore.getUserPageArticleList(anchor, 0).getFeedInfoListList().get(0);
        feedId = article.getFeedContent().getArticleDetail().getArticleId();
    }

    @Test
    public void aLikedAndCollectedLongVideoShowsSoInItsDetailAndInMyCollections() {
        ArticleDetail before = ArticleInfoStore.getArticleDetail(me, feedId).getFeedInfo().getFeedContent().getArticleDetail();
        assertFalse(before.getVideoListList().isEmpty()); // what the player plays
        // This play record is what the viewer-count check further down relies on, so it must come
        // before the detail is read again.
        assertTrue(ArticleInfoStore.setArticlePlayNum(feedId, anchor));

        assertTrue(ArticleInfoStore.likeArticle(feedId, anchor));
        assertTrue(ArticleInfoStore.createCollection(feedId));

        GetArticleInfoResponse after = ArticleInfoStore.getArticleDetail(me, feedId);
        assertTrue(after.getFeedInfo().getFeedLikeContent().getMyselfLike());
        assertTrue(after.getFeedInfo().getFeedContent().getArticleDetail().getIsCollected());
        // The viewer count is expected to grow by exactly one, from the single play recorded
        // above.
        assertEquals(before.getViewerCnt() + 1, (int) after.getFeedInfo().getFeedContent().getArticleDetail().getViewerCnt());
        List<CollectionModel> mine = ArticleInfoStore.queryCollectionList();
        // Exactly one collection holds only if the account had none before, which the fresh
        // sign-in in setUp is meant to give.
        assertEquals(1, mine.size());
        assertEquals(feedId, mine.get(0).getFeedId());
    }

    @Test
    public void aCancelledCollectionLeavesMyCollections() {
        assertTrue(ArticleInfoStore.createCollection(feedId));
        // Collecting first makes the cancel act on an existing collection rather than on an empty
        // list.
        assertTrue(ArticleInfoStore.cancelCollection(feedId));

        assertTrue(ArticleInfoStore.queryCollectionList().isEmpty());
        assertFalse(ArticleInfoStore.getArticleDetail(me, feedId).getFeedInfo().getFeedContent().getArticleDetail().getIsCollected());
    }
}
