/*
 * Runs end to end under Robolectric: an anchor opens a password room, ten viewers enter it, and a
 * last viewer with a stored password taps the room's card on the home page. The WatchActivity
 * intent that is started must carry the room's live id and the password. Each passwordLogin
 * switches the signed-in account, so every request that follows it runs as that user. run and idle
 * drive the main looper so that task callbacks and posted work complete.
 */
package com.evteria.live.michannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evteria.live.UserJourney;
import com.evteria.live.db.adapter.LiveTokenAdapter;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.settings.LiveSettings;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A password room's card on the home page goes through the password check (on utilcode's top activity) into the room. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRoomCardTest {
    /**
     * Filled by callback and cleared by run, so each run only sees the arguments of its own task.
     */
    private final List<Object[]> results = new ArrayList<>();
    private final TaskCallback callback = (task, errCode, args) -> results.add(args);

    /**
     * Runs the task, drains the main looper, then returns the arguments of the first callback;
     * throws if no callback arrived by then.
     */
    private Object[] run(Runnable task) {
        results.clear();
        task.run();
        ShadowLooper.idleMainLooper();
        return results.get(0);
    }

    /**
     * The sleep lets background threads post their results, and the looper then runs them,
     * advancing 100 ms of its clock.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aPasswordRoomsCardOpensTheRoomWithTheViewersPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // Marks the CTA dialog as never to be shown, then clears LauncherActivity's static
        // ctaNeverShow field by reflection so that state from an earlier test does not remain.
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
        AccountManager2.getInstance().initAccount2();
        // An anchor starts a password room (type 2).
        String anchorCode = "code-" + System.nanoTime();
        LoginRepository.passwordLogin(1, anchorCode, null, null, null, null).blockingFirst();
        String title = "secret " + System.nanoTime();
        // The first callback argument is the room id that the enter-live task takes next.
        String roomId = (String) run(LiveTasks.createCodeTask(new WeakReference<>(callback), 0))[0];
        // Type 2 makes a password room with password "123456"; a title made unique by nanoTime
        // lets the card be found later by its text.
        String liveId = (String) run(LiveTasks.createEnterLiveTaskWithExtra(null, 2, new ArrayList<>(), true, title, null,
                roomId, "123456", null, 0, true, new WeakReference<>(callback), 0, null))[0];
        long anchor = AccountManager2.getInstance().getUuidAsLong();
        // The home page shows the rooms with the most viewers first: ten viewers come in.
        for (int i = 0; i < 10; i++) {
            LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
            EnterLiveRequest.EnterLiveBuilder.of(anchor, liveId).setType(2).setPassword("123456").build().execute();
        }
        // A viewer who typed the password on an earlier visit (the token screen stores it).
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
        // Stored under the viewer now signed in, the last account to log in.
        LiveTokenAdapter.getInstance().updateToken(liveId, "123456").blockingFirst();
        LiveMainActivity home = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Polls up to 100 times, about 5 s of sleep, until a view shows the title.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            idle();
            home.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        }
        View card = found.get(0);
        // Climbs from the title's text view to its nearest ancestor with a click listener, which
        // is taken to be the card.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }

        UserJourney.tap(card);
        Intent watch = null;
        for (int i = 0; i < 100 && watch == null; i++) {
            idle();
            // Other activities started first are skipped; only an intent for WatchActivity ends
            // the wait.
            Intent next = shadowOf(home).getNextStartedActivity(); // the policy-update dialog may come first
            watch = next != null && next.getComponent().getClassName().equals(WatchActivity.class.getName()) ? next : null;
        }
        // The anchor ends the show, so the most-watched room is again what other tests find.
        LoginRepository.passwordLogin(1, anchorCode, null, null, null, null).blockingFirst();
        // Runs before the assertions, so a failing assertion still leaves the room ended.
        LiveTasks.createLeaveLiveTask(liveId, null, new WeakReference<>(callback)).run();

        assertEquals(liveId, watch.getStringExtra("extra_live_id"));
        assertEquals("123456", watch.getStringExtra("extra_password"));
    }
}
