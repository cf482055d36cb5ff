/*
 * Checks that the main screen's follow tab lists the room of an anchor the user follows. setUp
 * signs in a fresh account and stores the consent choice, then clears the cached copy in
 * LauncherActivity so the launch reads the stored one. The test follows the anchor of the first
 * live room of the first tag, opens the main screen on the follow tab, finds the FollowContentView
 * and pulls to refresh, then polls the adapter until that room appears.
 */
package com.evteria.live.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.UserJourney;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The follow tab of the main screen lists the live rooms of the anchors I follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowContentViewTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Consent was given on an earlier start (LauncherActivity caches the choice).
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        // The cache is a static field, so it is reset through reflection to null; otherwise a
        // value from an earlier launch could hide the preference just written.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /**
     * Depth-first search in child order that returns the first FollowContentView met, or null when
     * the tree has none.
     */
    private static FollowContentView find(View v) {
        if (v instanceof FollowContentView) {
            return (FollowContentView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FollowContentView f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void afterFollowingALiveAnchorTheFollowTabShowsTheirRoom() throws InterruptedException {
        // The server's LiveShow type is written out in full because the name LiveShow refers to
        // the app's data class here.
        com.evteria.live.proto.LiveShow.LiveShow live =
                LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
        // A result of 0 means the follow was accepted.
        assertEquals(0, RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), live.getUser().getUId()));

        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        UserJourney.tap(main.findViewById(R.id.main_tab_follow));
        // Lets the tab switch run before the view tree is searched.
        ShadowLooper.idleMainLooper();
        FollowContentView follow = find(main.getWindow().getDecorView());
        assertNotNull(follow);

        follow.refresh(true); // pull to refresh
        LiveShow shown = null;
        // At most 100 rounds, each sleeping 50 ms of real time for the refresh to return and then
        // running 100 ms of looper time for its posted results, about 5 seconds before the
        // assertion fails.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (int p = 0; p < follow.adapter.getItemCount(); p++) {
                Object item = follow.adapter.getItem(p);
                // Rows are matched by live id, which the app's LiveShow stores the same way as the
                // server's.
                if (item instanceof LiveShow && ((LiveShow) item).getLiveId().equals(live.getLiId())) {
                    shown = (LiveShow) item;
                }
            }
        }
        assertNotNull(shown);
        // The listed room must belong to the anchor that was followed.
        assertEquals((long) live.getUser().getUId(), shown.getUid());
    }
}
