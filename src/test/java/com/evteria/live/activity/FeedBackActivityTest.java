/*
 * Walks a signed-in user from the main screen through the me page, settings and account security
 * to the feedback screen, then checks its submit button and the upload results. Text of only
 * spaces must leave submit disabled. A send with no active network must leave the button enabled.
 * Two sends with a network must each post a LogUploader.UploadResult on the default EventBus,
 * which a Results subscriber collects for the final check.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.utils.LogUploader;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Sending feedback with the logs, from the phone binding page's "problems" link (me, settings, account security). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }


    /** Takes the results the uploads report. */
    public static class Results {
        /**
         * The test thread polls this list's size while onEvent adds to it; a copy-on-write list
         * lets the reads and the adds come from different threads without locking.
         */
        final List<Integer> codes = new CopyOnWriteArrayList<>();

        /**
         * No thread mode is given, so EventBus calls this on the thread that posts the result; the
         * class and method are public so EventBus can find and call them.
         */
        @Subscribe
        public void onEvent(LogUploader.UploadResult r) {
            // Only the code is kept, in arrival order, which the last assertion compares as a
            // whole.
            codes.add(r.code);
        }
    }

    private static void pause() {
        // Moves the main looper's clock on by a second and runs what falls due, so each tap lands
        // after the previous one has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void twoFeedbacksAreSentWithTheLogsAndABlankOneCannotBe() throws Exception {
        // A device's shared storage, where the logs are kept, is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("writer" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.setting_account));
        SecuritySettingActivity security = UserJourney.follow(settings, SecuritySettingActivity.class);
        pause();
        UserJourney.tap(security.findViewById(R.id.bind_phone));
        // The problems link shows in the security screen's own window after the bind-phone tap, so
        // it is polled there until it exists.
        assertNotNull(UserJourney.waitFor(() -> security.findViewById(R.id.problem_tv)));
        UserJourney.tap(security.findViewById(R.id.problem_tv));
        FeedBackActivity feedback = UserJourney.follow(security, FeedBackActivity.class);

        EditText text = feedback.findViewById(R.id.input_edit);
        text.setText("   ");
        // Whitespace-only text counts as blank: submit stays disabled for it.
        assertFalse(feedback.findViewById(R.id.submit).isEnabled());

        // Sent without a network, the feedback waits: the button is there again for the next try.
        ConnectivityManager connectivity = (ConnectivityManager) feedback.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back once the offline tap is done.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        text.setText("The video stutters after a minute");
        UserJourney.tap(feedback.findViewById(R.id.submit));
        // Restored before the enabled check so that the sends in the loop go out.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertTrue(feedback.findViewById(R.id.submit).isEnabled());

        Results results = new Results();
        EventBus.getDefault().register(results);
        try {
            // The first message repeats the offline try's text, so the same feedback is sent again
            // once there is a network.
            for (String message : new String[]{"The video stutters after a minute", "Gifts do not show in small rooms"}) {
                // Taken before the tap, so the wait ends only on a new result: on the second pass
                // sent is 1 and the wait ends when the size reaches 2.
                int sent = results.codes.size();
                text.setText(message);
                assertTrue(feedback.findViewById(R.id.submit).isEnabled());
                UserJourney.tap(feedback.findViewById(R.id.submit));
                assertNotNull(UserJourney.waitFor(() -> results.codes.size() > sent ? results : null));
            }
        } finally {
            // Unregistered in finally so the subscriber does not stay on the shared default bus if
            // an assertion fails.
            EventBus.getDefault().unregister(results);
        }
        // Both reached the feedback host (12: stored with the logs).
        assertEquals(List.of(12, 12), results.codes);
    }
}
