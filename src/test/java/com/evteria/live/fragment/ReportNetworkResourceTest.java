/*
 * Reports a short video through ReportNetworkResource and checks that a report on an existing
 * video succeeds and one on a made-up id fails. setUp signs in and keeps the first feed entry of
 * content type 2 as the video. openScreen hosts a ReportFragment with the arguments the player
 * passes. report observes the resource's result until a value arrives that is not loading.
 */
package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsListRepository;
import com.evteria.live.shortvideo.model.CommentResultModel;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.xiaomi.http.Resource;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a short video from the report screen: accepted for a video that exists, refused for one that doesn't. */
@RunWith(RobolectricTestRunner.class)
public class ReportNetworkResourceTest {
    private FeedsInfo video;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A code of 0 counts as signed in; the nanoTime suffix makes each run's code different.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // blockingFirst waits for the feed's first emission, and the null check keeps the first
        // matching entry even if several match.
        for (FeedsInfo f : new FeedsListRepository().loadFeedsList(AccountManager2.getInstance().getUuidAsLong()).blockingFirst()) {
            if (video == null && f.getFeedsContentType() == 2) {
                video = f;
            }
        }
        // setUp fails here when the feed holds no entry of that type.
        assertNotNull(video);
    }

    /** The report screen as the short video player opens it, on videoId. */
    private static ReportFragment openScreen(long owner, String videoId) {
        // A bare FragmentActivity serves as host; commitNow attaches the fragment synchronously,
        // so its arguments and view are ready before report runs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putLong("uid", owner);
        args.putString("videoId", videoId);
        args.putString("reportPosition", "location_short_video");
        args.putString("reportType", "user");
        ReportFragment screen = new ReportFragment();
        screen.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    private static Resource<CommentResultModel> report(ReportFragment screen) throws Exception {
        AtomicReference<Resource<CommentResultModel>> done = new AtomicReference<>();
        // observeForever needs no lifecycle owner; loading values are skipped, so only a finished
        // result is kept.
        new ReportNetworkResource(screen, 1).getResult().observeForever(r -> {
            if (r != null && !r.loading()) {
                done.set(r);
            }
        });
        // At most 500 rounds of idling the main looper with a 10 ms sleep, about 5 seconds; the
        // loop stops at the first result and returns null if none came.
        for (int i = 0; i < 500 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.get();
    }

    @Test
    public void aReportOfAVideoIsAcceptedAndOfAMissingVideoRefused() throws Exception {
        assertTrue(report(openScreen(video.getOwnerUserId(), video.getFeedsInfoId())).success());

        // Appending "-gone" to a real id gives an id absent from the feed, so the server should
        // refuse the report.
        assertFalse(report(openScreen(video.getOwnerUserId(), video.getFeedsInfoId() + "-gone")).success());
    }
}
