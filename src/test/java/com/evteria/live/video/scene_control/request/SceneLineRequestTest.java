/*
 * Links a viewer to the anchor's mic with two accounts. `AccountManager2` holds one signed-in
 * account at a time, so each request is preceded by signing in the account that acts. `setUp`
 * begins the anchor's live and then enters it as the viewer, which leaves the viewer signed in
 * when a test starts. `tearDown` signs the anchor back in to end the live.
 */
package com.evteria.live.video.scene_control.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Link mic in a live room: the anchor invites a viewer to the mic (scene control), the viewer answers. */
@RunWith(RobolectricTestRunner.class)
public class SceneLineRequestTest {
    /**
     * Each code is made from `nanoTime` at construction, so each test instance signs in two new
     * accounts.
     */
    private final String anchorCode = "code-" + System.nanoTime();
    private final String viewerCode = "code-" + System.nanoTime();
    private long anchor;
    private long viewer;
    private String room;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The live must begin on the anchor's account before signing in as the viewer.
        anchor = signIn(anchorCode);
        BeginLiveRsp begun = (BeginLiveRsp) new BeginLiveRequest(null, 0, null, true, "sing with me", null, null, null,
                0, 0, null, false, 0, null).sendSync();
        room = begun.getLiveId();
        viewer = signIn(viewerCode);
        // Enters the anchor's room as the viewer, who is now the signed-in account.
        EnterLiveRequest.EnterLiveBuilder.of(anchor, room).build().execute();
    }

    /** Ends the live, so that other tests' lists are as they were. */
    @After
    public void tearDown() {
        // The last sign-in may have been the viewer's, and ending the live needs the anchor's
        // account.
        signIn(anchorCode);
        new EndLiveRequest(room).sendSync();
    }

    private static long signIn(String code) {
        // Fails the test unless login returns code 0, then returns the id of the now signed-in
        // account.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void anInvitedViewerAcceptsAndTheAnchorEndsTheLink() {
        // SinceControlPresenter.inviteAnchor, on the anchor's account.
        signIn(anchorCode);
        // `sendInviteRequest` returns an int code, where 0 means the invite was sent.
        assertEquals(0, SceneLineRequest.sendInviteRequest(anchor, anchor, room, viewer, 1));

        // ScenePresenter.acceptInvite, from the invite the viewer was told of.
        signIn(viewerCode);
        // Succeeds only after the invite above; the second test shows the same call failing
        // without it.
        assertTrue(SceneLineRequest.sendAcceptInvite(anchor, viewer, "", anchor, room, 1));

        signIn(anchorCode);
        assertTrue(SceneLineRequest.sendFinishRequest(anchor, room, viewer, anchor, 1));
    }

    @Test
    public void aViewerNotInvitedCannotTakeTheMic() {
        // Runs on the viewer's account left by `setUp`. Without an invite, accepting must return
        // false.
        assertFalse(SceneLineRequest.sendAcceptInvite(anchor, viewer, "", anchor, room, 1));
    }
}
