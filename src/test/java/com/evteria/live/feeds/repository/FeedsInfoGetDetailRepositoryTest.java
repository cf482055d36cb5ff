package com.evteria.live.feeds.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed detail screen (FeedsDetailActivity): open a feed, like it, comment on it, read its comments. */
@RunWith(RobolectricTestRunner.class)
public class FeedsInfoGetDetailRepositoryTest {
    private long me;
    private FeedsInfo listed;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        me = AccountManager2.getInstance().getUuidAsLong();
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo()); // the signed-in user's profile, as the app loads it
        listed = new FeedsListRepository().loadFeedsList(me).blockingFirst().get(0);
    }

    private FeedsInfo open() {
        return new FeedsInfoGetDetailRepository()
                .getOneFeedsInfoDetail(me, listed.getFeedsInfoId(), false, listed.getOwnerUserId()).blockingFirst();
    }

    @Test
    public void aLikeAndACommentShowInTheNextReadOfTheFeedAndItsComments() {
        FeedsInfo feed = open();
        int likes = feed.getLikeCount();
        int comments = feed.getCommentCount();
        assertFalse(feed.isSelfLike());

        assertTrue(new FeedsLikeRepository().likeFeeds(feed, true).blockingFirst());
        FeedsCommentUtils.FeedsComment comment = new FeedsCommentUtils.FeedsComment();
        comment.fromUid = MyUserInfoManager.getInstance().getUid();
        comment.fromNickname = MyUserInfoManager.getInstance().getNickname();
        comment.feedId = feed.getFeedsInfoId();
        comment.feedOwnerId = feed.getOwnerUserId();
        comment.content = "Lovely view";
        assertEquals(0, new FeedsCommentSendRepository().sendComment(feed, comment).blockingFirst().errCode);

        FeedsInfo again = open();
        assertEquals(likes + 1, again.getLikeCount());
        assertTrue(again.isSelfLike());
        assertEquals(comments + 1, again.getCommentCount());
        // The comment list as the screen pulls its first page (FeedsCommentPresenter.pullCommentsOfFeed).
        FeedsCommentUtils.FeedCommentsFetchResult page = new FeedsPublishRepository()
                .sendFeeds(feed.getFeedsInfoId(), 0, 20, false, false, true, 0).blockingFirst();
        assertEquals(comments + 1, page.total);
        assertEquals("Lovely view", page.comments.get(0).reviewText);

        assertTrue(new FeedsLikeRepository().likeFeeds(again, false).blockingFirst());
        assertEquals(likes, open().getLikeCount());
    }
}
