/*
 * Drives NearbyPresenter with the test class itself as its ChannelListView. The test loads the
 * city list, finds Shanghai, loads that city's rooms and checks which seeded anchors appear.
 * Results reach the test through the volatile fields provinces and shown, which the presenter's
 * callbacks write and waitFor's polling loop reads while idling the main looper. Only showData
 * records anything; the other view methods do nothing, and isEmpty2, isVisible and
 * isNetworkAvailable always return true.
 */
package com.evteria.live.michannel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nearby channel: the cities to pick from, and the live rooms of the city picked. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPresenterTest implements ChannelListView {
    /**
     * Set by showData; null means nothing has been shown yet. It is volatile so that a write from
     * any thread is seen by the polling loop.
     */
    private volatile List<BaseViewModel> shown;
    /**
     * Set by either city-list callback; null until one of them runs.
     */
    private volatile List<Province> provinces;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    /**
     * Polls done for up to 20 seconds, idling the main looper every 20 ms. On timeout it returns
     * without failing and leaves the caller's assertions to report it.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Flattens the shown models to live ids. Only ChannelLiveViewModel sections are read, and
     * within them only LiveItem entries; everything else is skipped.
     */
    private List<String> liveIds(List<BaseViewModel> models) {
        List<String> ids = new ArrayList<>();
        for (BaseViewModel m : models) {
            if (m instanceof ChannelLiveViewModel) {
                for (ChannelLiveViewModel.BaseItem i : ((ChannelLiveViewModel) m).getItemDatas()) {
                    if (i instanceof ChannelLiveViewModel.LiveItem) {
                        ids.add(((ChannelLiveViewModel.LiveItem) i).getLiveId());
                    }
                }
            }
        }
        return ids;
    }

    @Test
    public void aCityPickedFromTheListShowsTheRoomsLiveThere() throws Exception {
        NearbyPresenter presenter = new NearbyPresenter(this);
        presenter.fetchCityList(new NearbyPresenter.CityListCallback() {
            @Override
            public void onCityListLoaded(List<Province> loaded, City localCity) {
                provinces = loaded;
            }

            @Override
            public void onCityListError(int errorCode) {
                // An empty list rather than null, so the wait ends and assertNotNull(shanghai)
                // reports the failure.
                provinces = new ArrayList<>();
            }
        });
        waitFor(() -> provinces != null);
        City shanghai = null;
        // Scans every province; if more than one city is named Shanghai, the last one found wins.
        for (Province p : provinces) {
            for (City c : p.getCitiesList()) {
                if ("Shanghai".equals(c.getName())) {
                    shanghai = c;
                }
            }
        }
        assertNotNull(shanghai);

        // The seeded anchor 100002 is live in Shanghai, 100001 in Beijing.
        presenter.setCityId(shanghai.getCityId());
        presenter.loadData();
        waitFor(() -> shown != null);
        List<String> ids = liveIds(shown);
        // The city must list at least one room.
        assertFalse(ids.isEmpty());
        for (String id : ids) {
            // Ids are matched on the anchor uid followed by an underscore, so no room of the
            // Beijing anchor may appear.
            assertFalse(id.startsWith("100001_"));
        }
        assertTrue(ids.stream().anyMatch(id -> id.startsWith("100002_")));
        // Reached only if every assertion passed.
        presenter.onDestroy();
    }

    @Override
    public void showData(List<BaseViewModel>... modes) {
        // Keeps only the first list of the varargs; any further lists are ignored.
        shown = modes[0];
    }

    @Override
    public void appendData(List<BaseViewModel>... models) {
    }

    @Override
    public boolean isEmpty2() {
        // Always tells the presenter the view is empty.
        return true;
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingMore() {
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }
}
