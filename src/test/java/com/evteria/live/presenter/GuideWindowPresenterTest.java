package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.common.utils.PreferenceUtils;
import com.evteria.live.init.InitManager;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home pop-up of the main screen: the new-user reward and taking its prize. */
@RunWith(RobolectricTestRunner.class)
public class GuideWindowPresenterTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        InitManager.initFresco(app); // the app's start sets up the image pipeline the pop-up loads with
        GuideWindowPresenter.getInstance(null).onDestroy(); // as when an earlier main screen is destroyed
    }

    @Test
    public void aNewUserTakesTheRewardAndIsNotOfferedItAgain() throws Exception {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        GuideWindowPresenter popup = start(screen);
        waitFor(() -> popup.guideWindow != null);
        popup.guideWindow.findViewById(R.id.click_btn).performClick();
        waitFor(() -> popup.prizeShown);
        assertTrue(PreferenceUtils.getSettingBoolean(screen, "setting_guide_window_show", false));
        popup.onDestroy();

        // Even with the local mark cleared, the server offers the reward no more.
        PreferenceUtils.putBoolean(screen, "setting_guide_window_show", false);
        GuideWindowPresenter again = start(screen);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(again.guideWindow);
        again.onDestroy();
    }

    private static GuideWindowPresenter start(Activity screen) {
        FrameLayout root = new FrameLayout(screen);
        ViewStub stub = new ViewStub(screen, R.layout.main_guide_window);
        root.addView(stub);
        screen.setContentView(root);
        GuideWindowPresenter p = GuideWindowPresenter.getInstance(stub);
        assertNotNull(p);
        p.onStart();
        return p;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
