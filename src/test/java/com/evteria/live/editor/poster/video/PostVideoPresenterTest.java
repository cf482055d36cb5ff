package com.evteria.live.editor.poster.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publishing a short video from the post screen (PostVideoFragment.postVideo). */
@RunWith(RobolectricTestRunner.class)
public class PostVideoPresenterTest {
    private volatile ReleaseObject posted;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventClass.FeedFlagEvent event) {
        posted = event.feed;
    }

    private ReleaseObject waitForEnd() throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while ((posted == null || posted.status == 1 || posted.status == 3) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return posted;
    }

    @Test
    public void aPostedVideoIsUploadedAndShowsAsAVideoInTheAuthorsList() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File video = new File(dir, "clip-" + System.nanoTime() + ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        File cover = new File(dir, "cover-" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB), "png", cover);

        new PostVideoPresenter().shareToFeeds(video.getPath(), null, null, cover.getPath(), "My clip", true, null, "", false, 0);
        ReleaseObject release = waitForEnd();

        assertNotNull(release);
        assertEquals(2, release.status);
        List<FeedsInfo> mine = FeedsInfoUtils.fetchUserFeedsListFromServer(AccountManager2.getInstance().getUuidAsLong(), 0, null);
        assertEquals("My clip", mine.get(0).getFeedsDesc());
        assertEquals(2, mine.get(0).getFeedsContentType()); // a video
        assertEquals(release.downloadUrl, mine.get(0).getVideoUrl()); // the file the KS3 upload gave
        assertEquals(release.videoCoverUrl, mine.get(0).getCoverUrl());
    }
}
