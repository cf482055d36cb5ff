package com.evteria.live.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.ServerHttp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in elsewhere by scanning its QR code (MyInfoActivity's scan, LoginScanResultFragment's confirm). */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    /** What the page waiting to log in asks the server: a new code, or the state of its code. */
    private static JsonObject webPage(String path, String code) {
        Map<String, String> query = new HashMap<>();
        query.put("code", code);
        ServerHttp.Reply reply = LiveServer.getInstance().http()
                .answer(new ServerHttp.Request("GET", "localhost", path, query, null, new byte[0]));
        return new JsonParser().parse(new String(reply.body)).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void aScannedAndConfirmedCodeLogsThePageInAsTheScanner() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        String code = webPage("/qrlogin/new", "").get("code").getAsString();

        assertEquals(0, (int) AccountManager.scanQrCode(code).getRetCode());
        assertEquals("scanned", webPage("/qrlogin/state", code).get("state").getAsString());
        assertEquals(0, (int) AccountManager.confirmLoginByQrCode(code).getRetCode());

        JsonObject state = webPage("/qrlogin/state", code);
        assertEquals("confirmed", state.get("state").getAsString());
        assertEquals(AccountManager2.getInstance().getUuidAsLong(), state.get("uid").getAsLong());
        assertEquals(7101, (int) AccountManager.scanQrCode(code).getRetCode()); // used once only
    }

    @Test
    public void aCodeNotScannedByTheUserCannotBeConfirmed() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        String code = webPage("/qrlogin/new", "").get("code").getAsString();

        assertEquals(7102, (int) AccountManager.confirmLoginByQrCode(code).getRetCode());
        assertEquals("waiting", webPage("/qrlogin/state", code).get("state").getAsString());
    }
}
