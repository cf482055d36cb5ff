/*
 * Follows the path from a live-start push to the anchor's room. A fan follows a new anchor, the
 * anchor begins a live on a second server session, and the fan's app must post a notification
 * whose id comes from the anchor's id. setUp registers the push notifier with the packet sender,
 * as the app's start does, and puts the app in the background so that the reminder arrives as a
 * notification. The notification's content intent is then opened through JumpActivity, which must
 * start the room screen with the anchor and live ids and then finish.
 */
package com.evteria.live.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.common.utils.ServiceLocator;
import com.evteria.live.activity.JumpActivity;
import com.evteria.live.init.InitManager;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live-start push from the server shows a notification; opening it opens the anchor's room. */
@RunWith(RobolectricTestRunner.class)
public class LivePushNotifierTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The app's start sets up the image pipeline and registers the live-start push handler
        // with the MiLink client (InitManager).
        InitManager.initFresco(app);
        PacketSender.getInstance().addListener(LivePushNotifier.getInstance());
        // The app is in the background (screens that earlier tests of this JVM left started are
        // counted as stopped), so the reminder comes as a notification, not as an in-app popup.
        while (ServiceLocator.getSharedPrefs().isAppForeground()) {
            ServiceLocator.getSharedPrefs().onActivityStopped();
        }
    }

    private static long signIn(String code) {
        // Returns the uuid of the account this code signs in to; after the call, only that account
        // is signed in.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void aFollowedAnchorGoingLiveShowsANotificationThatOpensTheRoom() throws Exception {
        long anchor = signIn("code-" + System.nanoTime());
        // The anchor's token is saved now, because signing the fan in below replaces the current
        // account.
        String anchorToken = AccountManager2.getInstance().getServiceToken();
        long fan = signIn("code-" + System.nanoTime());
        // Any result of zero or more counts as followed; a negative result fails the test.
        assertTrue(RelationManager.follow(fan, anchor) >= 0);

        // The anchor begins a live on its own phone: another MiLink connection to the server.
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        // The session logs in with the saved token, so the live begun below is the anchor's.
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(phone, anchor, anchorToken));
        // The begin request goes straight to the server on the anchor's session, and the live id
        // is decoded from the reply for the checks at the end.
        String liveId = BeginLiveRsp.ADAPTER.decode(LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid(anchor).setLiveTitle("push night").build().toByteArray())).getData()).getLiveId();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Waits up to 20 seconds of wall-clock time, running main-looper work and checking every
        // 50 ms for a notification whose id is the anchor id cast to int.
        long until = System.currentTimeMillis() + 20_000;
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(nm).getNotification((int) anchor);
            Thread.sleep(50);
        }
        assertNotNull(shown);

        // The saved intent of the pending intent is what tapping the notification would send.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        JumpActivity jump = Robolectric.buildActivity(JumpActivity.class, open).setup().get();
        // Half a second of looper time lets JumpActivity handle its intent and start the room
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent watch = shadowOf(jump).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(anchor, watch.getLongExtra("extra_owner_id", 0));
        assertEquals(liveId, watch.getStringExtra("extra_live_id"));
        // JumpActivity only forwards to the room, so it must have finished after starting it.
        assertTrue(jump.isFinishing());
    }
}
