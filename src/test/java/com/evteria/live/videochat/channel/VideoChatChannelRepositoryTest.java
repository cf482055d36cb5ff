package com.evteria.live.videochat.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.videochat.api.FastChatOrderManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browsing the video-chat anchors (VideoChatAnchorListActivity) and calling one (FeeDeductionTask). */
@RunWith(RobolectricTestRunner.class)
public class VideoChatChannelRepositoryTest {
    /** A seeded anchor who takes paid video calls. */
    private static final long ANCHOR = 100002L;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    @Test
    public void aListedAnchorCannotBeCalledWithoutDiamonds() {
        long me = AccountManager2.getInstance().getUuidAsLong();
        AnchorListResult list = new VideoChatChannelRepository().getAnchorList(me, 0, 50, 0).blockingFirst();
        P2pLiveAnchorInfo anchor = list.getAnchors().stream().filter(a -> a.getUserId() == ANCHOR).findFirst().get();
        assertTrue(anchor.isOnline());
        assertTrue(list.getOnlineAnchorNum() >= 1);

        // The price screen's fee id 1 (30 diamonds for 5 minutes); a new user has no diamonds.
        int result = FastChatOrderManager.getInstance().sendInvite(anchor.getUserId(), 1, 30, 0, 0, 5 * 60, "", false);

        assertEquals(11010, result); // not enough diamonds: nothing is paid, no call
    }
}
