package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EndLiveReq;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A director room: the anchor's room runs from a director's console; the start-live button brings the anchor to it. */
@RunWith(RobolectricTestRunner.class)
public class DirectActivityTest {

    @Test
    public void startingALiveWhileADirectorRunsTheRoomOpensTheDirectorScreen() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        String name = "host" + System.nanoTime() % 100_000;
        long me = UserJourney.signIn(name);
        ServerSession console = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        LiveServer.getInstance().login(console, me, AccountManager2.getInstance().getServiceToken());
        String liveId = BeginLiveRsp.ADAPTER.decode(LiveServer.getInstance().handle(console, new PacketData("zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid(me).setLiveTitle("directed").setAppType(1).build().encode())).getData()).getLiveId();
        ActivityController<DirectActivity> direct = null;
        try {
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            main.findViewById(R.id.main_start_live).performClick();
            main.findViewById(R.id.tv_dialog_live).performClick();
            Intent live = UserJourney.waitFor(() -> {
                Intent next = shadowOf(main).getNextStartedActivity(); // the policy-update dialog may come first
                return next != null && LiveActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            LiveActivity anchor = Robolectric.buildActivity(LiveActivity.class, live).setup().get();

            Intent intent = UserJourney.waitFor(() -> {
                Intent next = shadowOf(anchor).getNextStartedActivity();
                return next != null && DirectActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertNotNull(intent);
            direct = Robolectric.buildActivity(DirectActivity.class, intent).setup();
            DirectActivity screen = direct.get();

            assertNotNull(UserJourney.waitFor(() -> screen.roomListener.isLiving() ? true : null));
            assertEquals(liveId, screen.roomData.getRoomId());
            assertEquals(name, ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());
        } finally {
            if (direct != null) {
                direct.pause().stop().destroy();
            }
            LiveServer.getInstance().handle(console, new PacketData("zhibo.live.end",
                    new EndLiveReq.Builder().setUuid(me).setLiveId(liveId).build().encode()));
            LiveServer.getInstance().disconnect(console);
        }
    }
}
