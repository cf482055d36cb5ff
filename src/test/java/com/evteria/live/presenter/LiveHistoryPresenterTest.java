/*
 * Signs in, follows the anchor of the first live in the tag list, and then asks
 * LiveHistoryPresenter to refresh into a recording view. It polls until refreshData hands that
 * view a list. Only refreshData is recorded; the other view callbacks do nothing. The test expects
 * exactly one item: that anchor, typed as live, with the live's share URL as its scheme.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.contract.ILiveHisContract;
import com.evteria.live.data.LiveHistoryModel;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The recently visited anchors list (LiveHistoryFragment's presenter). */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryPresenterTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** The list the view was given. */
    static final class View implements ILiveHisContract.Companion.ILiveHisView {
        /**
         * Stays null until the presenter calls refreshData, and the polling loop waits on that.
         */
        List<LiveHistoryModel> shown;

        public void showRefresh(boolean refresh) {
        }

        public void appendData(List<LiveHistoryModel> modelList) {
        }

        public void refreshData(List<LiveHistoryModel> modelList) {
            shown = modelList;
        }

        public void showEmptyView(boolean show) {
        }
    }

    @Test
    public void aFollowedLiveAnchorIsListedAsLive() throws InterruptedException {
        LiveShow live = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
        // A follow result of 0 is taken as success.
        assertEquals(0, RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), live.getUser().getUId()));

        View view = new View();
        new LiveHistoryPresenter(view).refreshData();
        // Up to 100 rounds. Each round sleeps 50 ms, then advances the main looper's clock by 100
        // ms and runs what falls due, so delayed posts within that window run too.
        for (int i = 0; i < 100 && view.shown == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertNotNull(view.shown);
        // A new account's history holds only the followed anchor.
        assertEquals(1, view.shown.size());
        assertEquals((long) live.getUser().getUId(), view.shown.get(0).getAnchorId());
        assertEquals(1, view.shown.get(0).getType()); // live: the item opens the room
        assertEquals(live.getShareUrl(), view.shown.get(0).getScheme());
    }
}
