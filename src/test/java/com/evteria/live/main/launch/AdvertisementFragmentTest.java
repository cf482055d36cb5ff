package com.evteria.live.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;

import com.common.utils.storage.StorageHelper;
import com.evteria.live.UserJourney;
import com.evteria.live.dao.LoadingBanner;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.db.adapter.LoadingBannerAdapter;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The splash advertisement: a start keeps the server's loading banner, the next start shows it once that day. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementFragmentTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** A new process: its splash is not decided yet (or, with true, already decided). */
    private static void newProcess(boolean splashDecided) throws Exception {
        Field started = AdvertisementManager.class.getDeclaredField("loadStarted");
        started.setAccessible(true);
        started.set(null, splashDecided);
    }

    /** Counts the splashes that went away. */
    public static class Dismissals {
        volatile int count;

        @Subscribe
        public void onEvent(EventClass.AdvertisementDismissEvent event) {
            count++;
        }
    }

    private static LiveMainActivity start() {
        return Robolectric.buildActivity(LiveMainActivity.class).setup().get();
    }

    private static AdvertisementFragment splashOf(LiveMainActivity main) {
        return UserJourney.waitFor(() -> (AdvertisementFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AdvertisementFragment.class.getName()));
    }

    @Test
    public void theNextStartShowsTheServersBannerAndTheOneAfterItThePlainSplash() throws Exception {
        // A device in Chinese (banners are shown there alone) with its shared storage mounted.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        // The framework's clock (DateUtils reads it) shows the same date as the app's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserJourney.prepareHost();
        // The app's start has found its storage folders (it looks for them in the background).
        assertNotNull(UserJourney.waitFor(() -> StorageHelper.externalPath));

        // A start: the main screen fetches the loading banners and keeps the picture.
        newProcess(true);
        UserJourney.launchMain();
        LoadingBanner kept = UserJourney.waitFor(() -> {
            for (LoadingBanner b : LoadingBannerAdapter.getInstance().loadBanners()) {
                if (b.getChannelId() == 10000 && b.getLocalPath() != null && new File(b.getLocalPath()).isFile()) {
                    return b;
                }
            }
            return null;
        });
        assertNotNull(kept);

        // The next start shows that banner with its skip count; tapping it opens the room it names.
        newProcess(false);
        LiveMainActivity main = start();
        AdvertisementFragment ad = splashOf(main);
        assertNotNull(ad);
        assertNotNull(UserJourney.waitFor(() -> ad.adShown ? ad : null));
        assertEquals(kept.getBannerId(), ad.banner.getBannerId());
        assertTrue(ad.cancelButton.getText().toString().startsWith(main.getString(R.string.ad_skip)));
        UserJourney.tap(ad.getView().findViewById(R.id.tv_go_to_third));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SchemeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(kept.getSkipUrl(), open.getDataString());
        assertNotNull(UserJourney.waitFor(() -> ad.isAdded() ? null : ad));

        // The start after it, the same day, shows the plain splash: the banner is not shown again.
        long shown = LoadingBannerAdapter.getInstance().findBannerById(kept.getBannerId()).getLastShowTime();
        Dismissals dismissals = new Dismissals();
        EventBus.getDefault().register(dismissals);
        try {
            newProcess(false);
            start();
            assertNotNull(UserJourney.waitFor(() -> dismissals.count > 0 ? dismissals : null));
        } finally {
            EventBus.getDefault().unregister(dismissals);
        }
        assertEquals(shown, (long) LoadingBannerAdapter.getInstance().findBannerById(kept.getBannerId()).getLastShowTime());
    }
}
