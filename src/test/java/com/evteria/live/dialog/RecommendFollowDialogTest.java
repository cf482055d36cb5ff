/*
 * Signs in a new account, marks consent as given, then opens RecommendFollowDialog directly. It
 * checks that the follow-all button follows every listed anchor and finishes the dialog. Both
 * waits poll the same way: sleep 50 ms on the test thread so background work can go on, then run
 * main-looper tasks due within 100 ms. Each gives up after 100 rounds, which is about five seconds
 * of real sleep.
 */
package com.evteria.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The recommended-anchors dialog: follow all of them with one tap. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFollowDialogTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the application a nativeLibraryDir inside its own data directory before the
        // account is initialised.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The test needs login result 0 before the dialog is built.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Consent was given on an earlier start (LauncherActivity caches the choice).
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        // LauncherActivity holds the choice in the static field ctaNeverShow. Nulling it through
        // reflection drops any value left from an earlier test, so the value stored just above is
        // what counts.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @Test
    public void followAllFollowsEveryRecommendedAnchorAndCloses() throws InterruptedException {
        RecommendFollowDialog dialog = Robolectric.buildActivity(RecommendFollowDialog.class).setup().get();
        // Stops once the view model's user list is set, or after 100 rounds; a list still null
        // then fails the next assert.
        for (int i = 0; i < 100 && dialog.getViewModel().getUserList().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        List<RecommendFollowUserInfo> anchors = dialog.getViewModel().getUserList().getValue();
        assertNotNull(anchors);
        assertFalse(anchors.isEmpty());

        // One tap on follow-all.
        UserJourney.tap(dialog.findViewById(R.id.iv_recommend_follow_all));
        // The same polling, this time until the dialog is finishing.
        for (int i = 0; i < 100 && !dialog.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertTrue(dialog.isFinishing());
        // Follow state is checked for the current uuid against each anchor in the list captured
        // before the tap.
        long me = AccountManager2.getInstance().getUuidAsLong();
        for (RecommendFollowUserInfo anchor : anchors) {
            assertTrue(RelationManager.isFollowing(me, anchor.getUserId()));
        }
    }
}
