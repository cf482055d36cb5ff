/*
 * An anchor account starts a password room, and ten new accounts enter it with the password so
 * that the room shows on the home page. A newly signed-in user then finds the room's card by its
 * title, taps it, types the password on the keypad grid and presses OK. The test passes when the
 * next started WatchActivity carries that live id and password. Tasks run synchronously through
 * run, which collects what the TaskCallback receives once the main looper has idled. The anchor
 * ends the room in finally.
 */
package com.evteria.live.token_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A password room's card asks for the password on the keypad; the right one opens the room. */
@RunWith(RobolectricTestRunner.class)
public class TokenFragmentTest {
    private final List<Object[]> results = new ArrayList<>();
    /**
     * Each delivery appends its args array, and run returns the first one.
     */
    private final TaskCallback callback = (task, errCode, args) -> results.add(args);

    /**
     * Runs the task on this thread and then flushes the main looper, where the callback is
     * delivered. If nothing was delivered, get(0) throws and the test fails.
     */
    private Object[] run(Runnable task) {
        results.clear();
        task.run();
        ShadowLooper.idleMainLooper();
        return results.get(0);
    }

    /** A tap on a key of the keypad (the grid takes it as its item's click). */
    private static void tapKey(GridView keys, int position) {
        // getChildAt counts only on-screen children, so the adapter position is shifted by the
        // first visible position.
        UserJourney.tap(keys.getChildAt(position - keys.getFirstVisiblePosition()));
    }

    @Test
    public void thePasswordTypedOnTheKeypadOpensTheRoom() throws Exception {
        UserJourney.prepareHost();
        // An anchor starts a password room (type 2) that ten viewers watch, so its card is on the home page.
        String anchorCode = "code-" + System.nanoTime();
        LoginRepository.passwordLogin(1, anchorCode, null, null, null, null).blockingFirst();
        String title = "keypad " + System.nanoTime();
        // The code task delivers a room id as its first argument, which the enter task then uses
        // to start the room.
        String roomId = (String) run(LiveTasks.createCodeTask(new WeakReference<>(callback), 0))[0];
        // Starts a type 2 room with the password 123456; the first argument delivered back is the
        // live id.
        String liveId = (String) run(LiveTasks.createEnterLiveTaskWithExtra(null, 2, new ArrayList<>(), true, title, null,
                roomId, "123456", null, 0, true, new WeakReference<>(callback), 0, null))[0];
        // Read while the anchor is still signed in, before the loop below signs in other accounts.
        long anchor = AccountManager2.getInstance().getUuidAsLong();
        for (int i = 0; i < 10; i++) {
            LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
            // Each entry is made by a different account and carries the password.
            EnterLiveRequest.EnterLiveBuilder.of(anchor, liveId).setType(2).setPassword("123456").build().execute();
        }
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("keyer" + System.nanoTime() % 100_000);
        try {
            ArrayList<View> found = new ArrayList<>();
            // Searches the whole window for the title. found gathers matches across polls, and
            // only its first entry is used.
            assertNotNull(UserJourney.waitFor(() -> {
                main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
                return found.isEmpty() ? null : true;
            }));
            View card = found.get(0);
            // Climbs from the title text to the nearest ancestor with a click listener, which is
            // the card.
            while (!card.hasOnClickListeners()) {
                card = (View) card.getParent();
            }

            UserJourney.tap(card);
            GridView keys = UserJourney.waitFor(() -> main.findViewById(R.id.gv_keybord));
            for (int key = 0; key < 6; key++) { // the keys 1 to 6
                tapKey(keys, key);
            }
            UserJourney.tap(main.findViewById(R.id.token_ok));

            // Polls started activities until one targets WatchActivity; any other starts along the
            // way are consumed and skipped.
            Intent watch = UserJourney.waitFor(() -> {
                Intent next = shadowOf(main).getNextStartedActivity();
                return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertEquals(liveId, watch.getStringExtra("extra_live_id"));
            assertEquals("123456", watch.getStringExtra("extra_password"));
        } finally {
            // The anchor ends the show, so the most-watched room is again what other tests find.
            LoginRepository.passwordLogin(1, anchorCode, null, null, null, null).blockingFirst();
            LiveTasks.createLeaveLiveTask(liveId, null, new WeakReference<>(callback)).run();
        }
    }
}
