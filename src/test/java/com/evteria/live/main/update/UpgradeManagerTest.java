package com.evteria.live.main.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.fragment.AboutAppFragment;
import com.evteria.live.fragment.UpgradeHintFragment;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** "Check for updates" on the about page: the server's newer build is offered in the upgrade hint. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void checkingForUpdatesOffersTheServersNewerBuild() throws InterruptedException {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        AboutAppFragment.launch(settings);
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.setting_version_update).performClick();

        Fragment hint = null;
        for (int i = 0; i < 50 && hint == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            hint = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
            hint = hint instanceof UpgradeHintFragment ? hint : null;
        }
        assertNotNull(hint);
        // The app is version code 1; the server knows 2.0.0 as its latest build.
        String version = ((TextView) hint.getView().findViewById(R.id.version)).getText().toString();
        assertTrue(version, version.contains("2.0.0"));
        assertTrue(((TextView) hint.getView().findViewById(R.id.update_content)).getText().length() > 0);
    }
}
