package com.evteria.live.longvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sharing a video: once the share SDK reports success, the video screens (BriefInfoView,
 * SmallVideoContainer) record the share on the server, and the video's share count shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleInfoStoreShareTest {
    private long me;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        me = AccountManager2.getInstance().getUuidAsLong();
    }

    private int sharedCount(String feedId) {
        return ArticleInfoStore.getArticleDetail(me, feedId).getFeedInfo().getFeedContent().getArticleDetail().getSharedCnt();
    }

    @Test
    public void aSharedVideoCountsOneMoreShare() {
        long anchor = 100001L; // the first anchor the server starts with, who has a long video
        String feedId = ArticleInfoStore.getUserPageArticleList(anchor, 0).getFeedInfoListList().get(0)
                .getFeedContent().getArticleDetail().getArticleId();
        int before = sharedCount(feedId);

        assertTrue(ArticleInfoStore.shareArticle(feedId, anchor));

        assertEquals(before + 1, sharedCount(feedId));
    }

    @Test
    public void sharingAVideoThatIsGoneIsRefused() {
        assertFalse(ArticleInfoStore.shareArticle("no-such-video-" + System.nanoTime(), 100001L));
    }
}
