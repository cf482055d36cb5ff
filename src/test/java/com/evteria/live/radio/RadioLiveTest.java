/*
 * Runs a radio live end to end through the app's screens. The main screen's start-live button
 * offers a radio choice, each permission request is granted as it arrives, and the prepare page
 * begins a live whose nonzero signal id marks it ready. A second account, the viewer, logs into
 * its own session opened directly on LiveServer. Its requests to enter, apply for a seat and take
 * the application back are handled for that session, while the app signs in as the anchor. The
 * anchor works the seat panel: accepting, muting and hanging up, or accepting a taken-back
 * application, which brings a toast.
 */
package com.evteria.live.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.RadioSignal.DiantaiSignalReq;
import com.evteria.live.proto.RadioSignal.DiantaiSignalRsp;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.view.RadioUserPanel;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The radio live from the main screen's start-live button; a second account on its own connection asks for a seat. */
@RunWith(RobolectricTestRunner.class)
public class RadioLiveTest {
    private LiveMainActivity main;
    private long viewer;
    private long anchor;
    /**
     * The viewer's own server session; every viewer request goes through it.
     */
    private ServerSession viewerPhone;

    @Before
    public void setUp() throws Exception {
        // The seats' voice bars animate for ever: frames come only as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false; // static: the live screen of the class's earlier test is never ended
        main = UserJourney.launchMain();
        // The viewer signs in first on the app so that its uid and token can be read. The name
        // "Listener" set next is what the seat rows show later.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        viewer = AccountManager2.getInstance().getUuidAsLong();
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, "Listener", null, null, null).getRetCode());
        // Read before the anchor signs in, because afterwards the account manager holds the
        // anchor's token.
        String viewerToken = AccountManager2.getInstance().getServiceToken();
        // The viewer's session ignores pushes and kicks.
        viewerPhone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        // Logs the viewer into its own session with the saved token.
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(viewerPhone, viewer, viewerToken));
        // The anchor's name ends with nanoTime % 100000, up to five digits, and signIn returns the
        // anchor's uid.
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void theAnchorSeatsTheViewerWhoAskedThenMutesAndKicksHim() throws Exception {
        LiveActivity live = beginRadio("Night talk");
        RoomBaseDataModel room = live.roomData;
        // The viewer enters by a raw "zhibo.live.enter" packet carrying the viewer's uuid, the
        // anchor as zuid and the room id. The reply is decoded with the message's ADAPTER.
        assertEquals(0, (int) EnterLiveRsp.ADAPTER.decode(viewerAsks("zhibo.live.enter", new EnterLiveReq.Builder()
                .setUuid(viewer).setZuid(anchor).setLiveId(room.getRoomId()).build().toByteArray())).getRetCode());
        // The viewer applies for a seat in this live.
        assertEquals(0, signal("zhibo.diantai.apply", room, viewer).getRet());

        // The link button opens the seat panel dialog.
        UserJourney.tap(live.findViewById(R.id.link_mic_btn));
        RecyclerView rows = seatPanel();
        // Waits until the first row's button reads "accept", then taps it.
        View asked = row(rows, 0, live.getString(R.string.accept));
        UserJourney.tap(asked.findViewById(R.id.action_btn));

        // The same row now offers hang-up and a visible mute button.
        View seated = row(rows, 0, live.getString(R.string.hang_up));
        assertEquals(View.VISIBLE, seated.findViewById(R.id.mute_btn).getVisibility());
        assertEquals("Listener", ((TextView) seated.findViewById(R.id.name_tv)).getText().toString());
        RadioUserPanel seats = live.findViewById(R.id.user_panel); // the first seat after the anchor's
        assertEquals("Listener", ((TextView) seats.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());

        UserJourney.tap(seated.findViewById(R.id.mute_btn));
        // The lambda returns null until the mute button is selected, which keeps waitFor waiting.
        assertNotNull(UserJourney.waitFor(() -> rows.getChildAt(0).findViewById(R.id.mute_btn).isSelected() ? true : null));
        Thread.sleep(600); // the row's button takes one tap per 500 ms (throttleFirst); the accept was one
        // After the mute, the row's button hangs up, and the panel then empties.
        UserJourney.tap(rows.getChildAt(0).findViewById(R.id.action_btn));
        assertNotNull(UserJourney.waitFor(() -> rows.getAdapter().getItemCount() == 0 ? true : null));
    }

    @Test
    public void acceptingOneWhoTookHisAskBackIsRefused() throws Exception {
        LiveActivity live = beginRadio("Late talk");
        RoomBaseDataModel room = live.roomData;
        assertEquals(0, signal("zhibo.diantai.apply", room, viewer).getRet());
        UserJourney.tap(live.findViewById(R.id.link_mic_btn));
        // The row is captured while it still reads "accept", before the viewer takes the
        // application back.
        View asked = row(seatPanel(), 0, live.getString(R.string.accept));
        assertEquals(0, signal("zhibo.diantai.cancel_apply", room, viewer).getRet());

        UserJourney.tap(asked.findViewById(R.id.action_btn));
        // The refusal shows as a toast with that text.
        assertEquals(live.getString(R.string.radio_is_not_in_applying_list), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
    }

    /** The start-live button, its radio choice (the dialog closes; each permission granted asks the next), the prepare page's begin. */
    private LiveActivity beginRadio(String title) {
        // The first tap opens the start choice and the second picks radio. Three permission
        // requests are then answered on the main screen and one on the live screen.
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_radio));
        allow(main, 3);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText(title);
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        // A nonzero signal id means the live has begun.
        assertNotNull(UserJourney.waitFor(() -> live.roomData.getSignalId() != 0 ? true : null));
        return live;
    }

    /** The anchor's seat panel, the dialog that the link button opens. */
    private static RecyclerView seatPanel() {
        return UserJourney.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Waits for the latest dialog to be showing and returns its recycler view.
            return d != null && d.isShowing() ? d.findViewById(R.id.recycler_view) : null;
        });
    }

    /** The panel's row at the position once its button reads the text. */
    private static View row(RecyclerView rows, int position, String action) {
        View row = UserJourney.waitFor(() -> {
            View r = rows.getChildAt(position);
            // Matches the row only once its button text equals the expected action.
            return r != null && action.equals(((TextView) r.findViewById(R.id.action_btn)).getText().toString()) ? r : null;
        });
        assertNotNull(row);
        return row;
    }

    private DiantaiSignalRsp signal(String command, RoomBaseDataModel room, long from) throws Exception {
        // The request names the viewer as both sender and only target, with the room id and the
        // radio id cast to int from the room's signal id. The reply is parsed from the returned
        // bytes.
        return DiantaiSignalRsp.parseFrom(viewerAsks(command, DiantaiSignalReq.newBuilder().setFromZuid(from)
                .setRoomId(room.getRoomId()).setDiantaiId((int) room.getSignalId()).addToZuids(from).build().toByteArray()));
    }

    private byte[] viewerAsks(String command, byte[] request) {
        // LiveServer handles the packet for the viewer's session and returns the reply bytes.
        return LiveServer.getInstance().handle(viewerPhone, new PacketData(command, request)).getData();
    }

    /**
     * Each round waits for a permission-request intent and takes it off the queue. It grants the
     * permissions that intent names and returns RESULT_OK with a results array of zeros, and 0 is
     * PERMISSION_GRANTED.
     */
    private static void allow(Activity screen, int n) {
        for (int i = 0; i < n; i++) {
            Intent ask = UserJourney.waitFor(() -> {
                // Peeks first so that an intent which is not a permission request stays queued;
                // only a permission request is taken.
                Intent next = shadowOf(screen).peekNextStartedActivity();
                return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                        ? shadowOf(screen).getNextStartedActivity() : null;
            });
            assertNotNull(ask);
            String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(screen.getApplication()).grantPermissions(asked);
            shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        }
    }
}
