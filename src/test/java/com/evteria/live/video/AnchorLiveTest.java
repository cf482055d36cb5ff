/*
 * Runs the anchor's flows end to end under Robolectric against the in-process LiveServer. The app
 * goes live as the anchor through its prepare screen, while two other accounts play viewers: each
 * has a ServerSession of its own and sends protobuf requests straight to the server. setUp must
 * log the viewers in first and the anchor last, because each login changes the app's current
 * account and the app has to act as the anchor. Helpers open the live screen by answering its
 * permission requests in order, poll the server until the anchor's room has a stream, and enter
 * that room from the viewer's session.
 */
package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.incentive.activity.NewAnchorGuideActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.Live.RoomInfoReq;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

/**
 * The anchor's jobs from the main screen's start-live button; a second account on its own phone
 * (a MiLink connection of its own to the server) is the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {
    /**
     * The main screen, launched before any account signs in; every test starts its live from here.
     */
    private LiveMainActivity main;
    /**
     * The anchor's uuid as signIn returns it; the viewers' requests name it as zuid.
     */
    private long anchor;
    private long viewer;
    /**
     * The viewer's own server session, apart from the app's, so its requests reach the server as
     * the viewer.
     */
    private ServerSession viewerPhone;
    private final List<PacketData> viewerPushes = new ArrayList<>();
    /** A second viewer on a phone of its own. */
    private long secondViewer;
    private ServerSession secondPhone;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false; // static: a live screen of an earlier test is never ended
        main = UserJourney.launchMain();
        // The code varies with nanoTime, so each run logs in under a new value; the uuid and token
        // must be read right after, before the next login changes the current account.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        viewer = AccountManager2.getInstance().getUuidAsLong();
        String viewerToken = AccountManager2.getInstance().getServiceToken();
        // connect gives the viewer a session of its own; the sink gets what the server pushes to
        // that session.
        viewerPhone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
                synchronized (viewerPushes) {
                    viewerPushes.add(packet);
                }
            }

            public void onKicked(int code, String tips) {
            }
        });
        // The session acts as the viewer only after login with the viewer's uuid and token;
        // asserting LOGIN_OK stops the test here if that fails.
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(viewerPhone, viewer, viewerToken));
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        // A second viewer goes through the same steps, so that its later enter counts as a
        // different user.
        secondViewer = AccountManager2.getInstance().getUuidAsLong();
        secondPhone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(secondPhone, secondViewer,
                AccountManager2.getInstance().getServiceToken()));
        // Signed in last, so the app's current account is the anchor for every live the tests
        // begin.
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        // Granted at install (the headset receiver of the live screen needs it).
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void theAnchorBeginsALiveThatTheViewerEnters() throws Exception {
        LiveActivity live = beginLive("Evening songs");
        // liveRoomOf waits until the room has a downstream URL, so the enter only happens once the
        // live is up.
        EnterLiveRsp entered = enter(liveRoomOf(anchor).getLiveid());
        assertEquals(0, (int) entered.getRetCode());
        assertEquals("Evening songs", entered.getLiveTitle());
        // The logo view shows the anchor's uuid after an ID: prefix; for uuid 100123 it reads
        // ID:100123.
        assertEquals("ID:" + anchor, ((TextView) live.findViewById(R.id.mi_play_logo_iv)).getText().toString());
    }

    @Test
    public void aPhoneWithoutBluetoothBeginsALiveThatTheViewerEnters() throws Exception {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false); // back to true at Robolectric's reset after each test
        beginLive("No headset");
        assertEquals(0, (int) enter(liveRoomOf(anchor).getLiveid()).getRetCode());
    }

    @Test
    public void theAnchorsTopBarCountsTheViewersThatEnteredEachOnce() throws Exception {
        LiveActivity live = beginLive("Full house");
        String liveId = liveRoomOf(anchor).getLiveid();
        // The viewer count in the anchor's own top bar, which the app updates as viewers enter.
        TextView count = live.findViewById(R.id.watch_top_info_view).findViewById(R.id.watch_top_viewer_count_tv);
        assertEquals(0, (int) enter(liveId).getRetCode());
        assertEquals(0, (int) enter(liveId).getRetCode()); // the same viewer again: still one viewer
        // The count changes some time after the enter, so the test polls until it reads 1 instead
        // of asserting at once.
        assertEquals("1", UserJourney.waitFor(() -> "1".equals(count.getText().toString()) ? "1" : null));

        // The second viewer's enter is built by hand and sent through its own session, as enter()
        // does for the first viewer.
        assertEquals(0, (int) EnterLiveRsp.ADAPTER.decode(LiveServer.getInstance().handle(secondPhone, new PacketData("zhibo.live.enter",
                new EnterLiveReq.Builder().setUuid(secondViewer).setZuid(anchor).setLiveId(liveId).build().toByteArray())).getData()).getRetCode());
        // A different uuid raises the count to 2, which the repeated enter of the first viewer did
        // not do.
        assertEquals("2", UserJourney.waitFor(() -> "2".equals(count.getText().toString()) ? "2" : null));
    }

    @Test
    public void theAnchorEndsTheLiveAndSeesItsSummary() throws Exception {
        LiveActivity live = beginLive("Short show");
        String liveId = liveRoomOf(anchor).getLiveid();
        enter(liveId);
        // The top bar's close button asks for confirmation, and the dialog's positive button ends
        // the live.
        UserJourney.tap(live.findViewById(R.id.watch_top_info_view).findViewById(R.id.close_btn));
        UserJourney.tap(((CommonAlertDialog) UserJourney.waitFor(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE));

        // Polls the main container until the end-of-live fragment is in it, then takes that
        // fragment's viewer count.
        TextView viewers = UserJourney.waitFor(() -> {
            Fragment end = live.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
            return end instanceof AnchorEndLiveFragment ? (TextView) end.getView().findViewById(R.id.viewer_tv) : null;
        });
        // One distinct viewer entered, so the summary reads 1 viewer.
        assertEquals("1 viewer", viewers.getText().toString());
        // After the end, the room has no downstream URL but has a playback URL, so the replay was
        // kept.
        RoomInfoRsp after = RoomInfoRsp.ADAPTER.decode(viewerAsks("zhibo.live.roominfo", new RoomInfoReq.Builder()
                .setUuid(viewer).setZuid(anchor).setLiveId(liveId).build().toByteArray()));
        assertFalse(after.hasDownStreamUrl());
        assertTrue(after.hasPlaybackUrl());

        // The replay was kept; the end page's delete takes it away once confirmed.
        CommonAlertDialog shown = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        // The delete button is found through the parent of the viewer count, in the same layout of
        // the end page.
        UserJourney.tap(((View) viewers.getParent()).findViewById(R.id.delete_btn));
        // The confirmation is the latest dialog that differs from the one captured before the tap.
        CommonAlertDialog confirm = (CommonAlertDialog) UserJourney.waitFor(() ->
                ShadowDialog.getLatestDialog() != shown ? ShadowDialog.getLatestDialog() : null);
        UserJourney.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // waitFor stops only on a non-null value, so the lambda gives liveId once the playback URL
        // is gone and null while it remains.
        assertNotNull(UserJourney.waitFor(() -> RoomInfoRsp.ADAPTER.decode(viewerAsks("zhibo.live.roominfo", new RoomInfoReq.Builder()
                .setUuid(viewer).setZuid(anchor).setLiveId(liveId).build().toByteArray())).hasPlaybackUrl() ? null : liveId));
    }

    @Test
    public void aFingerLiftedFromThePreviewLeavesTheLiveGoingOn() throws Exception {
        LiveActivity live = beginLive("Touch the camera");
        String liveId = liveRoomOf(anchor).getLiveid();
        View preview = live.findViewById(R.id.live_display_view).findViewById(R.id.galileo_surface_view);
        assertTrue(preview.isShown() && preview.getWidth() > 0 && preview.getHeight() > 0); // the camera's picture
        // A tap at the preview's centre: down and up at the same point, 100 ms apart.
        float x = preview.getWidth() / 2f;
        float y = preview.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));

        // The live must still run after the touch: the screen is not finishing and a viewer can
        // still enter the room.
        assertFalse(live.isFinishing());
        assertEquals(0, (int) enter(liveId).getRetCode());
    }

    @Test
    public void aFirstLiveShowsTheNewAnchorGuideThatTwoTapsClose() {
        LiveActivity live = beginLive("First time");
        // follow waits for the guide screen that the first live opens from the live screen.
        NewAnchorGuideActivity guide = UserJourney.follow(live, NewAnchorGuideActivity.class);
        View page = guide.findViewById(R.id.out_view);
        // The first tap on the page shows the guide's second view, and the second tap finishes the
        // guide.
        UserJourney.tap(page);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_view2).getVisibility());
        UserJourney.tap(page);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aPasswordRoomLetsInOnlyTheViewerGivenItsPassword() throws Exception {
        LiveActivity live = openLiveScreen();
        // The type selector opens a dialog whose list holds the live types; the list's own
        // ListView is found inside the dialog's view tree.
        UserJourney.tap(live.findViewById(R.id.live_type_view));
        Dialog types = UserJourney.waitFor(ShadowDialog::getLatestDialog);
        ListView items = find(types.getWindow().getDecorView(), ListView.class);
        tapItem(items, 1); // the password room
        // The keypad appears after the choice, and its first six items are tapped in order.
        GridView keys = UserJourney.waitFor(() -> live.findViewById(R.id.gv_keybord));
        for (int key = 0; key < 6; key++) {
            tapItem(keys, key); // 1 2 3 4 5 6
        }
        // OK confirms the typed password before the title is typed and begin is tapped.
        UserJourney.tap(live.findViewById(R.id.token_ok));
        ((EditText) live.findViewById(R.id.title_input)).setText("Friends only");
        UserJourney.tap(live.findViewById(R.id.begin_btn));

        // Once the live is up the password panel shows, and its text must be the password typed.
        TextView password = UserJourney.waitFor(() -> live.findViewById(R.id.water_token_pro).isShown()
                ? (TextView) live.findViewById(R.id.token_show) : null);
        assertEquals("123456", password.getText().toString());
        // The room id comes from the live screen's own room data, not from a server lookup.
        String liveId = live.roomData.getRoomId();
        assertEquals(5024, (int) enter(liveId, "").getRetCode()); // a wrong password (PasswordVerifier)
        // The right password lets the viewer in with code 0.
        assertEquals(0, (int) enter(liveId, "123456").getRetCode());
    }

    /** Opens the live screen, types a title and taps begin. */
    private LiveActivity beginLive(String title) {
        LiveActivity live = openLiveScreen();
        ((EditText) live.findViewById(R.id.title_input)).setText(title);
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        return live;
    }

    /** The viewer enters the room from its phone. */
    private EnterLiveRsp enter(String liveId) throws Exception {
        // A room without a password is entered with a null password.
        return enter(liveId, null);
    }

    private EnterLiveRsp enter(String liveId, String password) throws Exception {
        // Builds the enter request with the viewer's uuid and the anchor's zuid, sends it through
        // the viewer's session and decodes the reply.
        return EnterLiveRsp.ADAPTER.decode(viewerAsks("zhibo.live.enter", new EnterLiveReq.Builder()
                .setUuid(viewer).setZuid(anchor).setLiveId(liveId).setPassword(password).build().toByteArray()));
    }

    /** Taps the list's row at the position once it shows; the list takes it as its item's tap. */
    private static void tapItem(AdapterView<?> list, int position) {
        // getChildAt counts only the rows laid out, so the position is made relative to the first
        // visible one; position 3 with row 1 first visible is child 2. waitFor retries while
        // getChildAt gives null.
        UserJourney.tap(UserJourney.waitFor(() -> list.getChildAt(position - list.getFirstVisiblePosition())));
    }

    /** The first view of the type inside the given one. */
    private static <T extends View> T find(View in, Class<T> type) {
        // Depth-first, checking each view before its children and the children in order; gives
        // null when the tree has no view of the type.
        if (type.isInstance(in)) {
            return type.cast(in);
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            T found = find(((ViewGroup) in).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The start-live button, the dialog's live button (asked twice, as it asks), the permissions allowed. */
    private LiveActivity openLiveScreen() {
        // The start button opens a dialog; its live button asks for one permission on the first
        // tap and two on the second, after which the live screen starts.
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1); // the prepare page asks for the location
        return live;
    }

    /** Answers the next n permission dialogs the screen opens, as a device's dialog does when the user allows. */
    private static void allow(Activity screen, int n) {
        // Each round waits for a system permission request, takes it off the queue, grants just
        // the names in it and answers RESULT_OK; new int[n] holds only zeros, which is
        // PERMISSION_GRANTED, for every name.
        for (int i = 0; i < n; i++) {
            Intent ask = UserJourney.waitFor(() -> {
                // Peeking first leaves a start that is not a permission request in the queue
                // instead of consuming it.
                Intent next = shadowOf(screen).peekNextStartedActivity();
                return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                        ? shadowOf(screen).getNextStartedActivity() : null;
            });
            String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(screen.getApplication()).grantPermissions(asked);
            shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        }
    }

    /** The viewer's phone sends a command to the server and gets the reply's data. */
    private byte[] viewerAsks(String command, byte[] request) {
        // handle returns the reply packet to the viewer's session, and only its data bytes are
        // passed back for decoding.
        return LiveServer.getInstance().handle(viewerPhone, new PacketData(command, request)).getData();
    }

    /** The anchor's room as a viewer finds it once it is live (null if it does not go live). */
    private RoomInfoRsp liveRoomOf(long zuid) {
        // An empty live id with getLatestLive set asks for the anchor's latest live; the room
        // counts only with code 0 and a downstream URL, and waitFor retries until then.
        return UserJourney.waitFor(() -> {
            RoomInfoRsp r = RoomInfoRsp.ADAPTER.decode(viewerAsks("zhibo.live.roominfo", new RoomInfoReq.Builder()
                    .setUuid(viewer).setZuid(zuid).setLiveId("").setGetLatestLive(true).build().toByteArray()));
            return r.getRetCode() == 0 && r.hasDownStreamUrl() ? r : null;
        });
    }
}
