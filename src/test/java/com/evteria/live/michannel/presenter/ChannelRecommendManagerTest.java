/*
 * Checks that a newly signed-in user is asked for interest tags, and that once tags are sent the
 * same question answers false. Each test signs in a new account in setUp, so it starts with no
 * tags. Both askForTags and the test body wait by idling the Robolectric main looper, because
 * results posted to the main thread only run when it is idled.
 */
package com.evteria.live.michannel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.eventbus.EventClass;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interest tags of onboarding (InterestedTagSelectFragment): asked for until the user picks some. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRecommendManagerTest {

    /**
     * Counts down on the first SignalEventIn delivered to it by the default EventBus, which the
     * test takes as the sign that the tags went out.
     */
    public static class Sent {
        final CountDownLatch done = new CountDownLatch(1);

        @Subscribe
        public void onEvent(EventClass.SignalEventIn e) {
            done.countDown();
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the application info a native library directory: a lib folder beside the app's
        // files directory.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Signs in with a fresh time-based code on each run, so the account is new; the login must
        // return code 0.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    private static boolean askForTags() throws InterruptedException {
        AtomicReference<Boolean> ask = new AtomicReference<>();
        // The answer arrives asynchronously, and ask stays null until it does.
        ChannelRecommendManager.getUserRecommendConfig().subscribe(ask::set);
        long until = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 seconds, 20 ms a pass, idling the main looper so that work posted to
        // it runs.
        while (ask.get() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ask.get();
    }

    @Test
    public void aNewUserIsAskedForTagsUntilPickingSome() throws Exception {
        assertTrue(askForTags());
        Sent sent = new Sent();
        // Registered before the tags are sent, so the event cannot arrive unseen.
        EventBus.getDefault().register(sent);
        // The tags go out off the main thread; the answer is posted back to it.
        ChannelRecommendManager.setUserRecommendTags(Arrays.asList("Dance", "Sing"));
        long until = System.currentTimeMillis() + 20_000;
        // Waits at most 20 seconds for the event; after a timeout the final check still runs.
        while (sent.done.getCount() > 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        EventBus.getDefault().unregister(sent);
        // Tags have now been picked, so the question must answer false.
        assertFalse(askForTags());
    }
}
