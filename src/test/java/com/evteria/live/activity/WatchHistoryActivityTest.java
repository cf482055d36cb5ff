package com.evteria.live.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The watch history screen lists the anchors whose rooms I entered. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Consent was given on an earlier start (LauncherActivity caches the choice).
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /** The view showing the text, or null. */
    private static View findText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void anAnchorWhoseRoomIEnteredIsInMyWatchHistory() throws InterruptedException {
        LiveShow live = new LiveShow(LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0));
        Activity list = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        WatchActivity.open(list, live);
        Intent open = shadowOf(list).getNextStartedActivity();
        Robolectric.buildActivity(WatchActivity.class, open).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        WatchHistoryActivity history = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            row = findText(history, live.getNickname());
        }
        assertNotNull(row);
    }
}
