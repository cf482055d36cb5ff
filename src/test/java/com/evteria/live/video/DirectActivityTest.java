/*
 * Robolectric tests drive a directed live from start to finish against the in-process LiveServer.
 * openDirectorScreen first uses a separate console session to begin the anchor's live. It then
 * taps the anchor through the main screen until the live screen hands over to DirectActivity and
 * its PreDirectorFragment waiting page resumes. The fields it fills (name, me, liveId, console,
 * live, direct) are shared with each test and with tearDown. tearDown destroys the director
 * screen, ends the live through the console and disconnects it.
 */
package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EndLiveReq;
import com.evteria.live.proto.Live.RoomInfoReq;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.evteria.live.video.fragment.PreDirectorFragment;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A director room: the anchor's room runs from a director's console; the start-live button brings
 * the anchor to its waiting page, from which the anchor enters the room or ends the live.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectActivityTest {
    /**
     * Set by openDirectorScreen; if a test fails before direct or console is set, tearDown skips
     * that cleanup.
     */
    private String name;
    private long me;
    private String liveId;
    private ServerSession console;
    private ActivityController<LiveActivity> live;
    private ActivityController<DirectActivity> direct;

    @After
    public void tearDown() {
        if (direct != null) {
            // Only the director screen is closed here; the handed-over live screen is destroyed in
            // the first test only.
            direct.pause().stop().destroy();
        }
        if (console != null) {
            // Ends the live even when the test already ended it, so the server keeps no live for
            // this user.
            LiveServer.getInstance().handle(console, new PacketData("zhibo.live.end",
                    new EndLiveReq.Builder().setUuid(me).setLiveId(liveId).build().encode()));
            LiveServer.getInstance().disconnect(console);
        }
    }

    /**
     * A director's console begins the anchor's live; the anchor then taps the start-live button
     * and the live screen hands over to the director screen, whose waiting page shows.
     */
    private DirectActivity openDirectorScreen() throws Exception {
        UserJourney.prepareHost();
        // A static flag, reset so that a live screen left by an earlier test does not count as
        // active.
        LiveActivity.isLiveActive = false;
        LiveMainActivity main = UserJourney.launchMain();
        // Suffix from nanoTime modulo 100000, e.g. 123456789 gives "host56789"; it varies between
        // runs but is not guaranteed unique.
        name = "host" + System.nanoTime() % 100_000;
        me = UserJourney.signIn(name);
        // The console only sends requests, so pushes and kicks are ignored.
        console = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        LiveServer.getInstance().login(console, me, AccountManager2.getInstance().getServiceToken());
        // The id decoded from the begin answer is later checked against the room, used for room
        // info and ended in tearDown.
        liveId = BeginLiveRsp.ADAPTER.decode(LiveServer.getInstance().handle(console, new PacketData("zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid(me).setLiveTitle("directed").setAppType(1).build().encode())).getData()).getLiveId();
        // Granted up front so the start-live flow is not stopped by permission requests.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH);
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        // waitFor polls until non-null; started activities other than LiveActivity are consumed
        // and skipped.
        Intent toLive = UserJourney.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity(); // the policy-update dialog may come first
            return next != null && LiveActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        // setup drives create, start and resume; resuming is what starts the director screen.
        live = Robolectric.buildActivity(LiveActivity.class, toLive).setup();

        Intent intent = UserJourney.waitFor(() -> {
            Intent next = shadowOf(live.get()).getNextStartedActivity();
            return next != null && DirectActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull(intent);
        direct = Robolectric.buildActivity(DirectActivity.class, intent).setup();
        DirectActivity screen = direct.get();
        // Waits until the waiting page is both attached and resumed.
        assertNotNull(UserJourney.waitFor(() -> waitingPage(screen)));
        return screen;
    }

    private static PreDirectorFragment waitingPage(DirectActivity screen) {
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
        // Null for any other fragment or one not yet resumed, which waitFor treats as keep
        // waiting.
        return page instanceof PreDirectorFragment && page.isResumed() ? (PreDirectorFragment) page : null;
    }

    @Test
    public void theAnchorEntersTheDirectedRoomFromItsWaitingPage() throws Exception {
        DirectActivity screen = openDirectorScreen();
        // The live screen that handed over has finished; the system then closes it.
        assertTrue(live.get().isFinishing());
        // Robolectric does not destroy a finishing activity itself, so the test does it.
        live.pause().stop().destroy();

        UserJourney.tap(screen.findViewById(R.id.enter_room));

        // waitFor stops only on non-null, so the condition is mapped to true or null.
        assertNotNull(UserJourney.waitFor(() -> waitingPage(screen) == null ? true : null));
        assertNotNull(UserJourney.waitFor(() -> screen.roomListener.isLiving() ? true : null));
        // The room id matches the console-begun live, showing the director screen joined that same
        // live.
        assertEquals(liveId, screen.roomData.getRoomId());
        assertEquals(name, ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void theAnchorEndsTheDirectedLiveFromItsWaitingPageOnceConfirmed() throws Exception {
        DirectActivity screen = openDirectorScreen();

        UserJourney.tap(screen.findViewById(R.id.end_live));
        CommonAlertDialog ask = (CommonAlertDialog) UserJourney.waitFor(ShadowDialog::getLatestDialog);
        UserJourney.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE)); // cancel: the live goes on
        // A downstream URL still present means the cancelled dialog left the live running.
        assertTrue(roomInfo().hasDownStreamUrl());

        UserJourney.tap(screen.findViewById(R.id.end_live));
        // Waits for a dialog other than the first so the cancelled one is not tapped again.
        CommonAlertDialog again = (CommonAlertDialog) UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != ask ? ShadowDialog.getLatestDialog() : null);
        UserJourney.tap(again.getButton(DialogInterface.BUTTON_POSITIVE));

        assertNotNull(UserJourney.waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.main_act_container) instanceof AnchorEndLiveFragment ? true : null));
        RoomInfoRsp ended = roomInfo();
        assertFalse(ended.hasDownStreamUrl());
        // Once ended, the room has a playback URL and no downstream URL.
        assertTrue(ended.hasPlaybackUrl());
    }

    private RoomInfoRsp roomInfo() throws Exception {
        // The anchor asks about its own room, so me is both uuid and zuid.
        return RoomInfoRsp.ADAPTER.decode(LiveServer.getInstance().handle(console, new PacketData("zhibo.live.roominfo",
                new RoomInfoReq.Builder().setUuid(me).setZuid(me).setLiveId(liveId).build().encode())).getData());
    }
}
