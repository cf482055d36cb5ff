package com.evteria.live.wxapi;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat hands its sign-in and share results to this screen; the WeChat SDK's classes must load. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void theWeChatResultScreenOpens() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();

        assertNotNull(Robolectric.buildActivity(WXEntryActivity.class).setup().get());
    }
}
