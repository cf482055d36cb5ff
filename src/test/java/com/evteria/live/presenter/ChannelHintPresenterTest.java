/*
 * Signs in, installs a static ChannelHintView listener that records each callback as a string, and
 * asks a fresh ChannelHintPresenter for a channel's popup. It then polls until the listener fires,
 * and compares the first recorded string for the hot channel and for channel id 999.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.main.view.ChannelHintView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel's hint popup: a known channel recommends a live that is on; an unknown one has no popup. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHintPresenterTest {
    /** The server's "Hot" channel. */
    private static final int HOT = 101;

    /**
     * Written by the listener and read by load. It is cleared on each load, so entry 0 always
     * belongs to the current load.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // The listener is a static field, so each setUp replaces it with one bound to this test
        // instance's list.
        ChannelHintView.listener = new ChannelHintView.ChannelHintListener() {
            @Override
            public void onJumped() {
                heard.add("none");
            }

            @Override
            public void onDismissed() {
                heard.add("found");
            }
        };
    }

    private String load(int channelId) throws InterruptedException {
        heard.clear();
        new ChannelHintPresenter().loadPopupList(channelId);
        // Polls at most 300 times with 10 ms sleeps, about 3 s. If nothing is heard in that time,
        // heard.get(0) throws IndexOutOfBoundsException.
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard.get(0);
    }

    @Test
    public void aKnownChannelRecommendsALiveAndAnUnknownOneHasNoPopup() throws Exception {
        assertEquals("found", load(HOT));
        // After the hot channel's load, the model held on ChannelHintView must name a live with a
        // non-empty id.
        assertFalse(ChannelHintView.currentModel.getLiveInfo().getLiveId().isEmpty());

        assertEquals("none", load(999));
    }
}
