package com.evteria.live.feeds.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publishing a picture feed as the post screen does (FeedsReleasePostFragment.publish). */
@RunWith(RobolectricTestRunner.class)
public class FeedsReleaseManagerTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    private static void waitForEnd(ReleaseObject post) throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while ((post.status == 1 || post.status == 3) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aPicturePostIsUploadedPublishedAndShowsInTheAuthorsFeedList() throws Exception {
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post-" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", pic);
        ReleaseObject post = new ReleaseObject(1, pic.getPath(), null, "First words", false, 0, 0, null, false);
        post.uploadUrls = new ArrayList<>(Collections.singletonList(pic.getPath()));

        FeedsReleaseManager.getInstance().uploadAndRelease(post);
        waitForEnd(post);

        assertEquals(2, post.status);
        List<FeedsInfo> mine = FeedsInfoUtils.fetchUserFeedsListFromServer(AccountManager2.getInstance().getUuidAsLong(), 0, null);
        assertEquals(post.feedId, mine.get(0).getFeedsInfoId());
        assertEquals("First words", mine.get(0).getFeedsDesc());
        assertEquals(post.downloadUrls.get(0), mine.get(0).getUrl()); // the picture the KS3 upload gave
    }
}
