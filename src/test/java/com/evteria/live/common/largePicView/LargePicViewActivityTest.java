/*
 * Checks that the big picture screen opens at the tapped picture within a feed's list of pictures.
 * setUp marks consent as already given and clears the choice cached by LauncherActivity, so no
 * cached value from an earlier test remains. The test starts the screen from a plain host
 * activity, as a feed's picture item does, builds the started screen from the captured intent, and
 * checks the pager's page count, its current page and that page's picture URL.
 */
package com.evteria.live.common.largePicView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evteria.live.activity.WatchHistoryActivity;
import com.evteria.live.feeds.utils.SimplePathPicLoader;
import com.evteria.live.main.LauncherActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Tapping a picture of a feed opens the big picture screen on that picture, paging through the feed's pictures. */
@RunWith(RobolectricTestRunner.class)
public class LargePicViewActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Consent was given on an earlier start (LauncherActivity caches the choice).
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        // The cached field is static, so it is reset by reflection to null, leaving no choice
        // cached by an earlier test in this JVM.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @Test
    public void theBigPictureScreenOpensOnTheTappedPictureOfTheListItIsGiven() {
        List<String> pictures = Arrays.asList("http://127.0.0.1/pic/a.jpg", "http://127.0.0.1/pic/b.jpg",
                "http://127.0.0.1/pic/c.jpg");
        // Any built activity can serve as the host that starts the screen.
        WatchHistoryActivity host = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        // A bare view with no content of its own is passed as the tapped view.
        View tapped = new View(host);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a tap well after the start, not a double tap

        // As a feed's picture item does (PicItemClickListener).
        LargePicViewActivity.start(host, tapped, SimplePathPicLoader.picPath2Attachment(pictures.get(1)),
                new SimplePathPicLoader(pictures.get(1), pictures), true, true, true, false, false, false);
        // Robolectric records the start instead of launching the screen, so the intent is taken
        // here and the screen is built from it.
        Intent open = shadowOf(host).getNextStartedActivity();
        LargePicViewActivity big = Robolectric.buildActivity(LargePicViewActivity.class, open).setup().get();
        // Runs the work posted during setup before the pager is read.
        ShadowLooper.idleMainLooper();

        assertEquals(3, big.fragment.mViewPager.getAdapter().getCount());
        // Page 1 is b.jpg, the picture passed as the current one: the second of the three.
        assertEquals(1, big.fragment.mViewPager.getCurrentItem());
        assertEquals(pictures.get(1), ((PicViewAdapter) big.fragment.mViewPager.getAdapter()).getCurrentAttachment().getUrl());
    }
}
