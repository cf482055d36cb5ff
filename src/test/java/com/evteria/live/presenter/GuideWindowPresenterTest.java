/*
 * Runs GuideWindowPresenter, reached through getInstance with a ViewStub, through a new user's
 * reward popup on a plain Activity. setUp initialises Fresco and destroys any instance left from
 * before. picturesDecoded puts 8x8 bitmaps into Fresco's memory cache under the cache keys of the
 * popup's two picture URLs, so loads of those URLs find decoded images. start gives the presenter
 * a stub in a fresh content root and calls onStart, and waitFor idles the main looper until a
 * condition holds. The test takes the prize and checks the local mark, then clears the mark and
 * sees that no popup appears.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.common.utils.PreferenceUtils;
import com.evteria.live.UserJourney;
import com.evteria.live.init.InitManager;
import com.evteria.live.main.R;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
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
        // A plain Activity, built through its full start, serves as both the context and the
        // screen that holds the stub.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        picturesDecoded();
        GuideWindowPresenter popup = start(screen);
        waitFor(() -> popup.guideWindow != null && popup.guideWindow.isShown()); // once both pictures are loaded
        // Taps the popup's button, which claims the reward.
        UserJourney.tap(popup.guideWindow.findViewById(R.id.click_btn));
        waitFor(() -> popup.prizeShown);
        // Taking the prize sets this preference to true, which is the local mark cleared below.
        assertTrue(PreferenceUtils.getSettingBoolean(screen, "setting_guide_window_show", false));
        // Ends the first popup before the second start, in the same way setUp ends an earlier one.
        popup.onDestroy();

        // Even with the local mark cleared, the server offers the reward no more.
        PreferenceUtils.putBoolean(screen, "setting_guide_window_show", false);
        GuideWindowPresenter again = start(screen);
        // There is no event to wait for when nothing shows, so the test waits a fixed 20 idles
        // with 50 ms sleeps, about 1 s.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // No popup view was set on the second presenter.
        assertNull(again.guideWindow);
        again.onDestroy();
    }

    /** The pop-up's background and button pictures, decoded as Fresco has them on a device (the host decodes none). */
    private static void picturesDecoded() {
        ImagePipeline pipeline = Fresco.getImagePipeline();
        for (String name : new String[]{"newuser_base.png", "newuser_button.png"}) { // the server stand-in's picture host
            // Builds a file URI under the temp directory. With tmpdir /tmp this gives
            // "file:/tmp/live-pictures/newuser_base.png", which must match the URL the popup
            // requests.
            String url = new File(System.getProperty("java.io.tmpdir"), "live-pictures/" + name).toURI().toString();
            // Uses the pipeline's own cache key for a request of that URL, with a null caller
            // context. The bitmap's releaser does nothing, so the cached bitmap is never recycled.
            pipeline.getBitmapMemoryCache().cache(pipeline.getCacheKey(ImageRequest.fromUri(url), null), CloseableReference.of(
                    new CloseableStaticBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0)));
        }
    }

    private static GuideWindowPresenter start(Activity screen) {
        FrameLayout root = new FrameLayout(screen);
        // The stub names the main_guide_window layout, and the presenter receives the stub rather
        // than an inflated view.
        ViewStub stub = new ViewStub(screen, R.layout.main_guide_window);
        root.addView(stub);
        screen.setContentView(root);
        GuideWindowPresenter p = GuideWindowPresenter.getInstance(stub);
        assertNotNull(p);
        // onStart begins the popup's work; the presenter is returned without waiting for it.
        p.onStart();
        return p;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about 5 s. The closing assertion evaluates the
        // condition once more, so a late success still passes.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
