package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.widget.EditText;

import com.evteria.live.main.R;
import com.evteria.live.utils.LogUploader;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Sending feedback with the logs (FeedBackActivity, LogUploader). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /** Takes the result the upload reports. */
    public static class Result {
        volatile LogUploader.UploadResult result;

        @Subscribe
        public void onEvent(LogUploader.UploadResult r) {
            result = r;
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // A device's shared storage, where the logs are kept, is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** Types the text, taps submit and returns the result of the upload. */
    private static LogUploader.UploadResult send(String text) throws InterruptedException {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertFalse(screen.findViewById(R.id.submit).isEnabled());
        ((EditText) screen.findViewById(R.id.input_edit)).setText(text);
        assertTrue(screen.findViewById(R.id.submit).isEnabled());
        Result result = new Result();
        EventBus.getDefault().register(result);
        try {
            screen.findViewById(R.id.submit).performClick();
            for (int i = 0; i < 100 && result.result == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
        } finally {
            EventBus.getDefault().unregister(result);
        }
        assertNotNull(result.result);
        return result.result;
    }

    @Test
    public void feedbackIsAcceptedWithTheLogs() throws Exception {
        assertEquals(12, send("The video stutters after a minute").code);
    }

    @Test
    public void blankFeedbackIsRefused() throws Exception {
        assertEquals(11, send("   ").code);
    }
}
