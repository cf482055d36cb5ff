package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.init.KickManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.RoomMessageResponse;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The anchor manages the room from a live begun at the start-live button: taps the viewer's name in
 * the comment list and, on his card, makes him a manager and bans his speaking; then sets the notice
 * board from the tools panel. (The card's kick button shows only with a kick right that nothing in the
 * app stores: no way in.)
 */
@RunWith(RobolectricTestRunner.class)
public class RoomManageTest {
    @Test
    public void theAnchorMakesTheViewerAManagerAndBansHim() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false;
        LiveMainActivity main = UserJourney.launchMain();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        long viewer = AccountManager2.getInstance().getUuidAsLong();
        String viewerToken = AccountManager2.getInstance().getServiceToken();
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(phone, viewer, viewerToken));
        long anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);

        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText("Rules night");
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        assertTrue(UserJourney.waitFor(() -> LiveActivity.isLiveActive ? true : null));
        String liveId = live.roomData.getRoomId();

        assertEquals(0, (int) enter(phone, viewer, anchor, liveId).getRetCode());

        // The viewer says hello; the anchor taps his name in the live screen's comment list: his card.
        assertEquals(0, say(phone, liveId, "hello"));
        View comments = live.findViewById(R.id.comment_rv);
        TextView line = UserJourney.waitFor(() -> shown(comments, "hello"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the name's double-tap guard
        tapName(line);
        TextView manage = UserJourney.waitFor(() -> {
            View v = live.findViewById(R.id.private_manage_tv);
            return v != null && v.isShown() ? (TextView) v : null;
        });
        // The card has his profile from the server before its buttons act on him.
        assertNotNull(UserJourney.waitFor(() -> ((TextView) live.findViewById(R.id.my_id_tv)).getText().toString().contains(String.valueOf(viewer)) ? true : null));
        UserJourney.tap(manage);
        // The server's yes makes him one of the room's managers the anchor's phone keeps (KickManager).
        assertNotNull(UserJourney.waitFor(() -> KickManager.getInstance().hasAnchor(viewer) ? true : null));

        TextView forbid = live.findViewById(R.id.forbid_speak_tv);
        UserJourney.tap(forbid);
        assertNotNull(UserJourney.waitFor(() -> forbid.isSelected() ? forbid : null));
        assertEquals(5005, say(phone, liveId, "still here?")); // banned from speaking

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the card's double-tap guard
        UserJourney.tap(live.findViewById(R.id.out_view)); // beside the card: it closes

        // The notice board: the tools panel's announcement item, a text, send; the room's list shows it once the server took it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(live.findViewById(R.id.plus_ctrl_btn));
        UserJourney.tap(UserJourney.waitFor(() -> tagged(live.getWindow().getDecorView(), 13)));
        View board = live.findViewById(R.id.announcement_area);
        ((EditText) board.findViewById(R.id.input_et)).setText("No spoilers tonight");
        UserJourney.tap(board.findViewById(R.id.send_btn));
        assertNotNull(UserJourney.waitFor(() -> shown(comments, "No spoilers tonight")));
    }

    /** The viewer's phone sends a comment to the room; the reply's code. */
    private static int say(ServerSession phone, String liveId, String text) throws Exception {
        return RoomMessageResponse.ADAPTER.decode(LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.roommsg",
                new Message.Builder().setRoomId(liveId).setMsgType(303).setMsgBody(text).build().toByteArray())).getData()).getRet();
    }

    /** The comment list's line that shows the text (null until the list shows it). */
    private static TextView shown(View comments, String text) {
        return find(comments, text);
    }

    /**
     * Taps the sender's name at the line's start: the line must be one a user can tap, and the name
     * is a link in its text, which takes the finger's touch.
     */
    private static void tapName(TextView line) {
        UserJourney.tap(line);
        float x = line.getTotalPaddingLeft() + line.getLayout().getPrimaryHorizontal(0) + 1;
        float y = line.getTotalPaddingTop() + line.getLayout().getLineTop(0) + 1;
        long t = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text view inside the given one that shows the text. */
    private static TextView find(View in, String text) {
        if (in instanceof TextView && ((TextView) in).getText().toString().contains(text)) {
            return (TextView) in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            TextView found = find(((ViewGroup) in).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The viewer's phone asks to enter the room. */
    private static EnterLiveRsp enter(ServerSession phone, long viewer, long anchor, String liveId) throws Exception {
        return EnterLiveRsp.ADAPTER.decode(LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.enter",
                new EnterLiveReq.Builder().setUuid(viewer).setZuid(anchor).setLiveId(liveId).build().toByteArray())).getData());
    }

    /** The shown view inside the given one that carries the tag (the tools panel's items carry their ids). */
    private static View tagged(View in, Object tag) {
        if (tag.equals(in.getTag()) && in.isShown()) {
            return in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            View found = tagged(((ViewGroup) in).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void allow(Activity screen, int n) {
        for (int i = 0; i < n; i++) {
            Intent ask = UserJourney.waitFor(() -> {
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
}
