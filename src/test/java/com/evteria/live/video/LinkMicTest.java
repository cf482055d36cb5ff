package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.RecipientsSelectActivity;
import com.evteria.live.adapter.UserListAdapter2;
import com.evteria.live.data.UserListData;
import com.evteria.live.line.fragment.LiveLineRecvAnimFragment;
import com.evteria.live.line.view.LiveLineCoverView;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.Live.LeaveLiveReq;
import com.evteria.live.proto.Live.LeaveLiveRsp;
import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalRequest;
import com.evteria.live.proto.Signal.SignalResponse;
import com.evteria.live.proto.User.ApplyZhimaCertificationReq;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.RoomOperator;
import com.mi.milink.sdk.server.ServerHttp;
import com.mi.milink.sdk.server.ServerSession;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Link mic in the anchor's live, begun from the main screen's start-live button, with two viewers
 * in the room, each on a phone of its own. The anchor's plus panel invites one of the room's
 * viewers, who accepts; or a viewer asks to link (the signal invite its watch screen sends), the
 * anchor's live screen shows the ask, and the anchor accepts or declines; the viewer, or the anchor
 * on the link cover over the viewer, ends the link.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkMicTest {
    private LiveMainActivity main;
    private long anchor;
    private PkTest.Phone viewer;
    private PkTest.Phone other;
    private String liveId;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false; // static: a live screen of an earlier test is never ended
        main = UserJourney.launchMain();
        viewer = new PkTest.Phone("Amy");
        other = new PkTest.Phone("Bob");
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void thePlusPanelInvitesAViewerOfTheRoomWhoAcceptsAndTheAnchorEndsTheLinkOnItsCover() throws Exception {
        certifyRealName(viewer.session, viewer.uid); // the anchor may invite only a certified viewer
        LiveActivity live = beginLive(main);
        enter(live, viewer);
        enter(live, other);

        RecipientsSelectActivity picker = openPicker(live);
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Amy", "Bob"), names(rows, 2));
        View amy = rows.getChildAt(0);
        assertEquals("Amy", ((TextView) amy.findViewById(R.id.txt_username)).getText().toString());
        assertTrue(amy.getHeight() < rows.getHeight()); // a row, not a page of stacked views
        UserJourney.tap(amy);
        assertTrue(picker.isFinishing());
        shadowOf(live).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        SignalPush invited = UserJourney.waitFor(() -> viewer.signal(SignalAction.INVITE));
        assertEquals(anchor, (long) invited.getFromVuid());
        assertEquals(0, (int) SignalResponse.ADAPTER.decode(viewerSignals(viewer, SignalAction.ACCEPT, anchor, invited.getRoomId())).getErrorCode());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isSpeaking() ? true : null));
        View cover = UserJourney.waitFor(() -> linkCover(live));
        assertNotNull(cover);

        UserJourney.tap(cover.findViewById(R.id.close_btn)); // the anchor ends the link on the cover; the viewer is told
        assertEquals(anchor, (long) UserJourney.waitFor(() -> viewer.signal(SignalAction.CANCEL)).getFromVuid());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isIdle() && linkCover(live) == null ? true : null));
    }

    @Test
    public void aViewerWhoLeftIsNotListed() throws Exception {
        LiveActivity live = beginLive(main);
        enter(live, viewer);
        enter(live, other);
        assertEquals(0, (int) LeaveLiveRsp.ADAPTER.decode(other.send("zhibo.live.leave", new LeaveLiveReq.Builder()
                .setUuid(other.uid).setZuid(anchor).setLiveId(liveId).build())).getRetCode());

        RecipientsSelectActivity picker = openPicker(live);
        assertEquals(Collections.singletonList("Amy"), names(picker.findViewById(R.id.recycler_view), 1));
    }

    @Test
    public void theAnchorAcceptsAViewersAskAndTheViewerEndsTheLink() throws Exception {
        certifyRealName(anchor);
        LiveActivity live = beginLive(main);
        LiveLineRecvAnimFragment ask = viewerAsks(live);
        UserJourney.tap(ask.getView().findViewById(R.id.recv_tv));

        SignalPush accepted = UserJourney.waitFor(() -> viewer.signal(SignalAction.ACCEPT));
        assertEquals(anchor, (long) accepted.getFromVuid());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isSpeaking() ? true : null));
        assertNotNull(UserJourney.waitFor(() -> linkCover(live)));

        SignalResponse ended = SignalResponse.ADAPTER.decode(viewerSignals(viewer, SignalAction.CANCEL, anchor, accepted.getRoomId()));
        assertEquals(0, (int) ended.getErrorCode());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isIdle() ? true : null));
    }

    @Test
    public void theAnchorDeclinesAndTheViewerIsTold() throws Exception {
        LiveActivity live = beginLive(main);
        LiveLineRecvAnimFragment ask = viewerAsks(live);
        UserJourney.tap(ask.getView().findViewById(R.id.close_iv));

        assertEquals(anchor, (long) UserJourney.waitFor(() -> viewer.signal(SignalAction.CANCEL)).getFromVuid());
        assertTrue(CallStateManager.getInstance().isIdle());
    }

    @Test
    public void aGemCountPastTheIntRangeInTheRedPacketPanelIsRefusedAsOverTheMaximum() {
        LiveActivity live = beginLive(main);
        UserJourney.tap(live.findViewById(R.id.plus_ctrl_btn));
        UserJourney.tap(UserJourney.waitFor(() -> tagged(live.getWindow().getDecorView(), 12))); // the red packet item
        EditText gems = UserJourney.waitFor(() -> {
            EditText edit = live.findViewById(R.id.diamond_edit);
            return edit != null && edit.isShown() ? edit : null;
        });

        gems.setText("99999999999");
        ((EditText) live.findViewById(R.id.bag_num_edit)).setText("30");
        UserJourney.tap(live.findViewById(R.id.send));

        assertNotNull(UserJourney.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("钻石数不能大于") ? true : null));
        assertTrue(gems.isShown()); // not sent: a sent envelope closes the panel
    }

    /** The phone's user enters the anchor's live. */
    private void enter(LiveActivity live, PkTest.Phone phone) throws Exception {
        liveId = RoomOperator.live(anchor);
        assertEquals(0, (int) EnterLiveRsp.ADAPTER.decode(phone.send("zhibo.live.enter", new EnterLiveReq.Builder()
                .setUuid(phone.uid).setZuid(anchor).setLiveId(liveId).build())).getRetCode());
    }

    /** The plus button, its link-mic item: the picker of the room's viewers opens (the new-anchor guide the live opens by itself is set aside). */
    private static RecipientsSelectActivity openPicker(LiveActivity live) {
        UserJourney.tap(live.findViewById(R.id.plus_ctrl_btn));
        UserJourney.tap(UserJourney.waitFor(() -> tagged(live.getWindow().getDecorView(), 0)));
        Intent pick = UserJourney.waitFor(() -> {
            Intent next = shadowOf(live).getNextStartedActivity();
            return next != null && RecipientsSelectActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull(pick);
        return Robolectric.buildActivity(RecipientsSelectActivity.class, pick).setup().get();
    }

    /** The names the picker lists once it lists n. */
    private static List<String> names(RecyclerView rows, int n) {
        return UserJourney.waitFor(() -> {
            UserListAdapter2 list = (UserListAdapter2) rows.getAdapter();
            if (list == null || list.getItemCount() != n || rows.getChildCount() == 0) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                names.add(((UserListData) list.getItem(i)).userNickname);
            }
            return names;
        });
    }

    /** The link cover over the live once it shows, or null. */
    private static View linkCover(LiveActivity live) {
        View cover = find(live.getWindow().getDecorView(), LiveLineCoverView.class);
        return cover != null && cover.isShown() ? cover : null;
    }

    /** The viewer enters the live and asks the anchor to link, as its watch screen's apply does (video, invite type 2, its line info). */
    private LiveLineRecvAnimFragment viewerAsks(LiveActivity live) throws Exception {
        enter(live, viewer);
        SignalResponse asked = SignalResponse.ADAPTER.decode(viewerSignals(viewer, SignalAction.INVITE, anchor, 0));
        assertEquals(0, (int) asked.getErrorCode());
        return UserJourney.waitFor(() -> {
            for (Fragment f : live.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveLineRecvAnimFragment && f.getView() != null) {
                    return (LiveLineRecvAnimFragment) f;
                }
            }
            return null;
        });
    }

    private byte[] viewerSignals(PkTest.Phone phone, SignalAction action, long to, long roomId) {
        SignalRequest.Builder q = new SignalRequest.Builder().setAction(action).setFromVuid(phone.uid)
                .setFromId(String.valueOf(phone.uid)).setFromAccountType(AccountType.VUID).setToId(String.valueOf(to))
                .setToAccountType(AccountType.VUID).setSignalSeq("viewer-" + System.nanoTime()).setEngine("vidyo").setMode(2);
        if (roomId > 0) {
            q.setRoomId(roomId);
        } else {
            q.setInviteType(2).setClientPassThrough("{\"notifyCallType\":1,\"notifyLiveId\":\"" + liveId + "\"}");
        }
        return phone.send("zhibo.signal." + action.name().toLowerCase(java.util.Locale.ROOT), q.build());
    }

    /** The shown view carrying the tag (the plus panel tags its items with their kind). */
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

    /** The first view of the type inside the given one. */
    private static <T extends View> T find(View in, Class<T> type) {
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

    /** The anchor's real-name certification, as its certification page completes it (accepting a link asks for it). */
    static void certifyRealName(long anchor) throws Exception {
        completeCertification(PacketSender.getInstance().sendSync(new PacketData("zhibo.user.applyzhimacertification",
                certification(anchor)), 10_000).getData());
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals(2, MyUserInfoManager.getInstance().getUser().realNameCertificationStatus);
    }

    /** A viewer's real-name certification, applied for from its own phone. */
    static void certifyRealName(ServerSession phone, long uid) throws Exception {
        completeCertification(LiveServer.getInstance().handle(phone, new PacketData("zhibo.user.applyzhimacertification",
                certification(uid))).getData());
    }

    private static byte[] certification(long uid) {
        return new ApplyZhimaCertificationReq.Builder().setCertName("Wang Fang").setCertNo("110101199003071234").setZuid(uid)
                .setRetUrl("walilive://ali_zhima_verify").build().toByteArray();
    }

    /** The certifying page of the application's answer (its biz_no), completed. */
    private static void completeCertification(byte[] applied) {
        Matcher bizNo = Pattern.compile("biz_no=([\\w-]+)").matcher(new String(applied, StandardCharsets.ISO_8859_1));
        assertTrue(bizNo.find());
        assertEquals(200, LiveServer.getInstance().http().answer(new ServerHttp.Request("GET", "localhost", "/zhima/certify",
                Collections.singletonMap("biz_no", bizNo.group(1)), null, new byte[0])).status);
    }

    /** The start-live button, the dialog's live button (asked twice, as it asks), the permissions allowed, a title, begin. */
    static LiveActivity beginLive(LiveMainActivity main) {
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText("Sing with me");
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        long anchor = MyUserInfoManager.getInstance().getUid();
        // Begun once the server has the anchor's live and the screen holds its id (the id it holds before the begin's answer is not it).
        assertNotNull(UserJourney.waitFor(() -> {
            String began = RoomOperator.live(anchor);
            return began != null && began.equals(live.roomData.getRoomId()) ? began : null;
        }));
        return live;
    }

    /** Answers the next n permission dialogs the screen opens, as a device's dialog does when the user allows. */
    static void allow(Activity screen, int n) {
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
