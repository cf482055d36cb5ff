/*
 * Checks the open-API authorization screen under Robolectric: setUp signs a user in through
 * LoginRepository, installs a package for the asking app and clears recorded broadcasts and
 * toasts. open starts ThirdPartyAuthorizationActivity with the app id, key and package as extras.
 * With the right key, the screen shows the user's nickname and the app's label, and a start tap
 * ends in a broadcast to the asking package carrying result code 0 and an upstream URL. With a
 * wrong key, a toast ending in a server code appears, the screen stays open and nothing is
 * broadcast.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.init.InitManager;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A third-party app asks to start the signed-in user's live (open API). */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAuthorizationActivityTest {
    /** The app registered with the server for the open API, and its secret. */
    private static final String APP_ID = "20001";
    /**
     * The key the passing test sends; the refusal test sends "wrong-key" instead.
     */
    private static final String APP_KEY = "open-key-20001";
    private static final String APP_PACKAGE = "com.example.thirdparty";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the native library folder next to the files folder, so a files folder of
        // data/files gives data/lib.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        InitManager.initFresco(app); // the app's start sets up the image pipeline the avatar view needs
        // Signs a user in before each test and requires result code 0; the nanoTime suffix gives
        // each run its own code string.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        PackageInfo asking = new PackageInfo(); // the asking app, installed on the device
        asking.packageName = APP_PACKAGE;
        asking.applicationInfo = new ApplicationInfo();
        asking.applicationInfo.packageName = APP_PACKAGE;
        // The label the screen must show as the asking app's name.
        asking.applicationInfo.nonLocalizedLabel = "Example Streamer";
        shadowOf(app.getPackageManager()).installPackage(asking);
        // Clearing broadcasts and toasts leaves the later checks seeing only what the test itself
        // caused.
        shadowOf(app).clearBroadcastIntents();
        ShadowToast.reset();
    }

    @Test
    public void anAuthorisedAppGetsTheUpstreamOfTheLiveItStarted() throws Exception {
        ThirdPartyAuthorizationActivity screen = open(APP_KEY);
        // Sets the nickname to streamer on the server, then syncs the profile so the screen can
        // show it.
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, "streamer", null, null, null).getRetCode());
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo()); // the profile, as the main screen loads it
        TextView user = screen.findViewById(R.id.user_name_tv);
        // The name line must read as the nickname followed by " (ID "; only that prefix is
        // checked.
        assertNotNull(UserJourney.waitFor(() -> user.getText().toString().startsWith("streamer (ID ") ? user : null));
        assertEquals("Example Streamer", ((TextView) screen.findViewById(R.id.thrid_party_name)).getText().toString());

        UserJourney.tap(screen.findViewById(R.id.start_live_btn));
        // Up to 200 rounds of looper idling with 25 ms sleeps, about 5 s, wait for the screen to
        // finish, giving background replies time to post back to the main thread.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        Intent result = broadcast("com.evteria.live.action.openlive");
        assertEquals(APP_PACKAGE, result.getPackage());
        // The default of -1 makes a missing extra fail against 0.
        assertEquals(0, result.getIntExtra("result_code", -1));
        assertTrue(result.getStringExtra("upstream_url").length() > 0);
    }

    @Test
    public void anAppWithAWrongSecretIsRefusedAndNoLiveStarts() throws Exception {
        ThirdPartyAuthorizationActivity screen = open("wrong-key");

        UserJourney.tap(screen.findViewById(R.id.start_live_btn));
        // The same bounded wait, ending on the first toast instead of on finishing.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("code:5031"));
        assertFalse(screen.isFinishing());
        // setUp cleared the broadcasts, so any recorded one here came from the refused tap.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    private static ThirdPartyAuthorizationActivity open(String appKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyAuthorizationActivity.class)
                .putExtra("app_id", APP_ID).putExtra("app_key", appKey).putExtra("package_name", APP_PACKAGE)
                .putExtra("is_for_what", 0);
        return Robolectric.buildActivity(ThirdPartyAuthorizationActivity.class, intent).setup().get();
    }

    /**
     * Returns the first recorded broadcast with the action, or fails with the list of all recorded
     * intents.
     */
    private static Intent broadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent i : sent) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        throw new AssertionError("no " + action + " among " + sent);
    }
}
