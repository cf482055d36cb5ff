package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.fragment.AboutAppFragment;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings hub (UserSettingActivity): the cache size, clearing it, and the about page. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // Settings are reached from the "me" page of a signed-in user (they close for a guest).
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheAboutPageShowsTheVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "images/one.bin");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            f.setLength(3L * 1024 * 1024);
        }
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settle();
        TextView size = settings.findViewById(R.id.cache_size);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("Cache: 3.00"));

        settings.findViewById(R.id.clear_cache).performClick();
        CommonAlertDialog ask = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(cached.exists());
        assertTrue(size.getText().toString().startsWith("Cache: 0.00"));

        settings.findViewById(R.id.setting_about).performClick();
        settle();
        Fragment about = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(about instanceof AboutAppFragment);
        TextView version = about.getView().findViewById(R.id.about_version_name);
        assertFalse(version.getText().toString().isEmpty());
    }
}
