/*
 * Loads the first page of RecommendVideoVM's pager, posts a comment on its first video through
 * FeedsCommentSendRepository, then reloads from the first page. It expects the same video with its
 * comment count one higher. setUp initialises the account and Fresco, then signs in with
 * passwordLogin, so the comment is sent by a signed-in user.
 */
package com.evteria.live.shortvideo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.init.InitManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vertical short-video pager (ShortVideoPagerFragment) and a comment from its comment panel. */
@RunWith(RobolectricTestRunner.class)
public class RecommendVideoVMTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        InitManager.initFresco(app); // the app's start sets up the image pipeline the pager preloads with
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** Loads the first page as requestVideoPage does and returns the first video on it. */
    private static VideoPagerItemBean firstVideo(RecommendVideoVM vm) throws InterruptedException {
        // Clearing the LiveData lets the loop below tell the new page apart from one already
        // loaded on an earlier call.
        vm.getPagerListLiveData().setValue(null);
        // The observer is expected to put the loaded page into the view model's pager LiveData,
        // which the loop below polls.
        new VideoPagerResource(vm, "", 0).getResult().observeForever(new VideoPagerObserver(vm, true));
        // The loop polls for up to 20_000 ms, idling the Robolectric main looper every 20 ms so
        // main-thread posts and LiveData deliveries run; after the deadline the page is null and
        // getVideoList throws.
        long until = System.currentTimeMillis() + 20_000;
        while (vm.getPagerListLiveData().getValue() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        PagerListWrapper page = vm.getPagerListLiveData().getValue();
        assertNotNull(page.getVideoList());
        for (VideoPagerItemModel item : page.getVideoList()) {
            // Only items of type 1000 are taken as videos; a page without one returns null, and
            // the test's getContentUrl call then throws.
            if (item.getItemType() == 1000) {
                return item.getItem();
            }
        }
        return null;
    }

    @Test
    public void thePagerShowsTheVideosAndACommentCountsOnTheVideoAfterARefresh() throws Exception {
        RecommendVideoVM vm = new RecommendVideoVM();
        VideoPagerItemBean video = firstVideo(vm);
        assertNotNull(video.getContentUrl());

        FeedsCommentUtils.FeedsComment comment = new FeedsCommentSendPresenter(null, null)
                .buildCommentRequest("Nice clip", video.getId(), video.getOwnerUserInfo().getZuid(), 0, null, 1, 0);
        // errCode 0 must come back before the reload, so the new count can already include this
        // comment.
        assertEquals(0, new FeedsCommentSendRepository().sendComment(null, comment).blockingFirst().errCode);

        // Without the reset, firstVideo would load the page after the first one and could return a
        // different video.
        vm.setNextTimestamp(0); // a refresh (onRefresh) starts from the first page again
        VideoPagerItemBean again = firstVideo(vm);
        assertEquals(video.getId(), again.getId());
        // E.g. a video first shown with 5 comments must show 6 after the reload.
        assertEquals(video.getCommentCount() + 1, again.getCommentCount());
    }
}
