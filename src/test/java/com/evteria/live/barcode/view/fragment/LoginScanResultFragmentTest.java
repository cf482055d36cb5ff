package com.evteria.live.barcode.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.barcode.view.activity.CaptureActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.ServerHttp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing a web page in by scanning its QR code with the "me" page's scan, and confirming. */
@RunWith(RobolectricTestRunner.class)
public class LoginScanResultFragmentTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }


    /** What the web page waiting to be signed in asks the server: a new code, or its code's state. */
    private static JsonObject webPage(String path, String code) {
        ServerHttp.Reply reply = LiveServer.getInstance().http().answer(new ServerHttp.Request("GET", "localhost", path,
                Collections.singletonMap("code", code), null, new byte[0]));
        return new JsonParser().parse(new String(reply.body)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Taps scan; the camera screen reads the page's QR code and hands back its text. */
    private static void scan(MyInfoActivity page, String qrText) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(page.findViewById(R.id.scan_icon));
        Intent camera = UserJourney.waitFor(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("key_bar_code_content", qrText));
    }

    private static View confirmPage(MyInfoActivity page) {
        return UserJourney.waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof LoginScanResultFragment && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    @Test
    public void aScannedCodeSignsTheWebPageInOnceConfirmed() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("scanner" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity page = UserJourney.follow(main, MyInfoActivity.class);

        String code = webPage("/qrlogin/new", "").get("code").getAsString();
        String qr = "https://account.liveapp.example/qrlogin?code=" + code;
        scan(page, qr);
        View confirm = confirmPage(page);
        assertNotNull(confirm);
        assertEquals("scanned", webPage("/qrlogin/state", code).get("state").getAsString());
        UserJourney.tap(confirm.findViewById(R.id.ok_confirm_btn));
        assertEquals(View.VISIBLE, (int) UserJourney.waitFor(() ->
                confirm.findViewById(R.id.ok_btn).getVisibility() == View.VISIBLE ? View.VISIBLE : null));
        assertEquals(page.getString(R.string.login_connected_tips), ((TextView) confirm.findViewById(R.id.img_tip)).getText().toString());
        JsonObject state = webPage("/qrlogin/state", code);
        assertEquals("confirmed", state.get("state").getAsString());
        assertEquals(me, state.get("uid").getAsLong());
        UserJourney.tap(confirm.findViewById(R.id.ok_btn));
        shadowOf(Looper.getMainLooper()).idle();

        // The code signs in once only: scanning it again opens no confirmation.
        scan(page, qr);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoginScanResultFragment));

        // A sign-in QR code whose link has no "=" in its query: the page says the code is wrong.
        ShadowToast.reset();
        scan(page, "https://account.liveapp.example/qrlogin?code");
        String wrong = page.getString(R.string.scan_login_params_error);
        assertEquals(wrong, UserJourney.waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()) ? wrong : null));
    }
}
