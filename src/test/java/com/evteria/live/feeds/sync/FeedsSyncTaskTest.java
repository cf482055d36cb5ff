/*
 * Checks that another user's like and comment on my feed, and their follow of me, reach me as
 * stored notices. One test switches accounts with signIn: it signs in both users, publishes a feed
 * as me, then acts as the other user. It then signs back in as me and starts the launch sync and
 * the follow sync. waitFor polls the notice stores, idling the main looper, until both kinds
 * arrive or 20 seconds pass.
 */
package com.evteria.live.feeds.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.dao.FeedsNotifyMsg;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.broadcast.NotificationPushHandler;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.smallvideo.FollowNotifyStore;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.client.ipc.MiLinkClientIpc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interaction notices screen (ShowFeedsNewMessageActivity): another user's like and comment on
 * my feed, and their follow, reach me when the screen syncs.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsSyncTaskTest {
    /**
     * Each instance gets its own login codes from nanoTime, so each run signs in two fresh
     * accounts.
     */
    private final String myCode = "code-" + System.nanoTime();
    private final String otherCode = "code-other-" + System.nanoTime();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    private static long signIn(String code) throws InterruptedException {
        // Account type 1 with the code; a result code of 0 is required before the new id is read.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        long uid = AccountManager2.getInstance().getUuidAsLong();
        // Waits until the MiLink client reports the same uid, so later requests go out as this
        // account.
        waitFor(() -> MiLinkClientIpc.getLoginUid() == uid);
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo()); // the profile, as the app loads it
        return AccountManager2.getInstance().getUuidAsLong();
    }

    /**
     * Polls every 50 ms, idling the main looper, for at most 20 seconds; on timeout it returns
     * quietly, so callers assert afterward.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void anotherUsersLikeCommentAndFollowReachMeAsNotices() throws Exception {
        // Both accounts are signed in once up front; the second call leaves me signed in for the
        // publish.
        long other = signIn(otherCode);
        long me = signIn(myCode);
        ReleaseObject post = new ReleaseObject(1, null, null, "My walk", false, 0, 0, null, false);
        // An empty upload list: the feed carries only its text.
        post.uploadUrls = new ArrayList<>();
        FeedsReleaseManager.getInstance().uploadAndRelease(post);
        // Waits for either of the two end statuses; the assertion then requires status 2.
        waitFor(() -> post.status == 0 || post.status == 2);
        assertEquals(2, post.status);

        // Acting as the other user for the like, the comment and the follow.
        signIn(otherCode);
        assertTrue(new FeedsLikeRepository().likeFeedsById(post.feedId, me, 1, true).blockingFirst());
        FeedsCommentUtils.FeedsComment comment = new FeedsCommentUtils.FeedsComment();
        comment.fromUid = other;
        comment.feedId = post.feedId;
        comment.feedOwnerId = me;
        comment.content = "Nice walk";
        // An errCode of 0 means the server took the comment.
        assertEquals(0, new FeedsCommentSendRepository().sendComment(null, comment).blockingFirst().errCode);
        assertTrue(RelationManager.follow(other, me) >= 0);

        // Signed in as me again, both syncs run for my account.
        signIn(myCode);
        FeedsSyncTask.startLaunchSync();
        NotificationPushHandler.syncFollowNotification();
        // Two feed notices (the like and the comment) and at least one follow notice must all
        // arrive before the checks.
        waitFor(() -> FeedsNotifyMsgBiz.getNotifyMsgsByUid(me).size() == 2
                && !FollowNotifyStore.getFollowNotifications(me).isEmpty());

        List<FeedsNotifyMsg> notices = FeedsNotifyMsgBiz.getNotifyMsgsByUid(me);
        assertEquals(2, notices.size());
        for (FeedsNotifyMsg n : notices) {
            assertEquals(other, (long) n.getFromUid());
            assertEquals(post.feedId, n.getFeedId());
        }
        assertEquals(other, (long) FollowNotifyStore.getFollowNotifications(me).get(0).getUid());
        // Exactly one new follower is counted, the other user.
        assertEquals(1, FollowNotifyStore.getNewFollowerCount());
    }
}
