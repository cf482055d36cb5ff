/*
 * Signs in a new account and reads its income record through ShortVideoIncomeHistoryViewModel. It
 * then publishes one video through PostVideoPresenter and reads the record and the per-video
 * income detail again. await polls a LiveData of Resource, idling the main looper until a value
 * that is not loading appears or 20 seconds pass. publishVideo listens for FeedFlagEvent on
 * EventBus and waits for the feed's status to leave 1 and 3. Each read builds a new view model, so
 * each read makes its own request.
 */
package com.evteria.live.recharge.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.evteria.live.editor.poster.video.PostVideoPresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp;
import com.evteria.live.proto.shortvideos.QueryVideoIncomeRecordRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.xiaomi.http.Resource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The income of my short videos (the income screen and its videos list). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoIncomeHistoryViewModelTest {
    /**
     * Written by onEvent, which EventBus may call on the posting thread, and read by the polling
     * loop; volatile lets the loop see the newest event.
     */
    private volatile ReleaseObject posted;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /**
     * Returns the data of the value that ended the loop. If the 20 seconds run out first, it
     * returns whatever value is there, which may still be loading.
     */
    private static <T> T await(LiveData<Resource<T>> live) throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while ((live.getValue() == null || live.getValue().loading()) && System.currentTimeMillis() < until) {
            // Idling delivers LiveData updates that were posted to the main thread; the short
            // sleep gives background work time to run between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return live.getValue().data;
    }

    @Subscribe
    public void onEvent(EventClass.FeedFlagEvent event) {
        posted = event.feed;
    }

    /** Publishes a short video from the post screen (PostVideoFragment.postVideo). */
    private void publishVideo() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File video = new File(dir, "clip-" + System.nanoTime() + ".mp4");
        // Writes a small eight-byte file as the video; the nanoTime names keep files from earlier
        // runs from being reused.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File cover = new File(dir, "cover-" + System.nanoTime() + ".png");
        // Writes a 9 by 16 PNG as the cover image.
        ImageIO.write(new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB), "png", cover);
        // Registration comes just before shareToFeeds so the first FeedFlagEvent is not missed; it
        // is undone after the wait.
        EventBus.getDefault().register(this);
        // The description "Income clip" is what the detail list is later checked for.
        new PostVideoPresenter().shareToFeeds(video.getPath(), null, null, cover.getPath(), "Income clip", true, null, "", false, 0);
        long until = System.currentTimeMillis() + 20_000;
        // Keeps waiting while no event has arrived or the last status is 1 or 3, and stops on any
        // other status or after 20 seconds.
        while ((posted == null || posted.status == 1 || posted.status == 3) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        EventBus.getDefault().unregister(this);
        // The test goes on only when the last status seen is 2.
        assertEquals(2, posted.status);
    }

    @Test
    public void aPublishedVideoCountsInMyIncomeRecordAndListsWithItsIncome() throws Exception {
        QueryVideoIncomeRecordRsp before = await(new ShortVideoIncomeHistoryViewModel().getShortVideoIncomeInfo());
        // A new account starts with zero published videos, which gives the baseline the later
        // count of 1 is measured from.
        assertEquals(0, (int) before.getPublishVideoCnt());

        publishVideo();

        QueryVideoIncomeRecordRsp record = await(new ShortVideoIncomeHistoryViewModel().getShortVideoIncomeInfo());
        assertEquals(1, (int) record.getPublishVideoCnt());
        assertEquals(0, (int) record.getReceiveGiftVideoCnt()); // no gifts yet
        assertEquals(0.0, record.getTotalIncome(), 0);
        // The one published video is the only detail row, carrying its description and zero
        // income.
        GetVideoIncomeDetailRsp byDate = await(new VideosViewModel().loadIncomeDetail(0, 1, 20));
        assertEquals(1, byDate.getDetailsList().size());
        assertEquals("Income clip", byDate.getDetailsList().get(0).getInfo().getDesc());
        assertEquals(0, (int) byDate.getDetailsList().get(0).getIncome());
    }
}
