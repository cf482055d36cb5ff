/*
 * Checks that SubChannelPresenter lists rooms of both seeded anchors and that setGender narrows a
 * later refresh. The test class is the SubChannelView. showData stores the list, and refresh
 * clears it, triggers the presenter, polls the main looper until a list arrives and flattens it to
 * live ids. The test calls setParam before the first refresh and setGender before the refresh it
 * checks.
 */
package com.evteria.live.michannel.sublist.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sub channel list as SubChannelActivity opens it, and narrowed by the gender picked. */
@RunWith(RobolectricTestRunner.class)
public class SubChannelPresenterTest implements SubChannelView {
    /**
     * Written by showData and read by the polling loop; volatile so each write is seen there.
     */
    private volatile List<BaseViewModel> shown;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    private List<String> refresh(SubChannelPresenter presenter) throws InterruptedException {
        // Cleared first, so the wait ends only on the list from this refresh and not on the
        // previous one.
        shown = null;
        presenter.refresh();
        long until = System.currentTimeMillis() + 20_000;
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> ids = new ArrayList<>();
        // Every model is cast to ChannelLiveViewModel and every item to LiveItem; any other type
        // ends the test with a ClassCastException.
        for (BaseViewModel m : shown) {
            for (ChannelLiveViewModel.BaseItem i : ((ChannelLiveViewModel) m).getItemDatas()) {
                ids.add(((ChannelLiveViewModel.LiveItem) i).getLiveId());
            }
        }
        return ids;
    }

    @Test
    public void theListShowsLiveRoomsAndTheGenderPickedNarrowsIt() throws Exception {
        SubChannelPresenter presenter = new SubChannelPresenter(this);
        // The parameters are set before the first refresh, which uses them.
        presenter.setParam(new SubChannelParam(1, "Sub", 101, 0));
        List<String> all = refresh(presenter);
        // The seeded anchors 100001 (female) and 100002 (male) are live.
        assertTrue(all.stream().anyMatch(id -> id.startsWith("100001_")));
        assertTrue(all.stream().anyMatch(id -> id.startsWith("100002_")));

        // The list after setGender(2) is named women: 100001 must stay and 100002 must be gone.
        presenter.setGender(2);
        List<String> women = refresh(presenter);
        assertTrue(women.stream().anyMatch(id -> id.startsWith("100001_")));
        assertFalse(women.stream().anyMatch(id -> id.startsWith("100002_")));
    }

    @Override
    public void showData(List<BaseViewModel> enterListViewModels) {
        shown = enterListViewModels;
    }

    @Override
    public void showMoreData(List<BaseViewModel> enterListViewModels) {
    }

    @Override
    public void hideLoading() {
    }
}
