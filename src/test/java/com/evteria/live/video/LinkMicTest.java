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
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.line.fragment.LiveLineRecvAnimFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalRequest;
import com.evteria.live.proto.Signal.SignalResponse;
import com.evteria.live.proto.User.ApplyZhimaCertificationReq;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerHttp;
import com.mi.milink.sdk.server.ServerSession;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Link mic in the anchor's live, begun from the main screen's start-live button: a viewer on a
 * phone of its own asks to link (the signal invite its watch screen sends), the anchor's live
 * screen shows the ask, and the anchor accepts or declines; the viewer ends the link.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkMicTest {
    private LiveMainActivity main;
    private long anchor;
    private long viewer;
    private ServerSession viewerPhone;
    private String liveId;
    private final List<PacketData> viewerPushes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false; // static: a live screen of an earlier test is never ended
        main = UserJourney.launchMain();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        viewer = AccountManager2.getInstance().getUuidAsLong();
        String viewerToken = AccountManager2.getInstance().getServiceToken();
        viewerPhone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
                synchronized (viewerPushes) {
                    viewerPushes.add(packet);
                }
            }

            public void onKicked(int code, String tips) {
            }
        });
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(viewerPhone, viewer, viewerToken));
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void theAnchorAcceptsAViewersAskAndTheViewerEndsTheLink() throws Exception {
        certifyRealName(anchor);
        LiveActivity live = beginLive(main);
        LiveLineRecvAnimFragment ask = viewerAsks(live);
        ask.getView().findViewById(R.id.recv_tv).performClick();

        SignalPush accepted = pushToViewer(SignalAction.ACCEPT);
        assertEquals(anchor, (long) accepted.getFromVuid());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isSpeaking() ? true : null));

        SignalResponse ended = SignalResponse.ADAPTER.decode(viewerSignals(SignalAction.CANCEL, accepted.getRoomId()));
        assertEquals(0, (int) ended.getErrorCode());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isIdle() ? true : null));
    }

    @Test
    public void theAnchorDeclinesAndTheViewerIsTold() throws Exception {
        LiveActivity live = beginLive(main);
        LiveLineRecvAnimFragment ask = viewerAsks(live);
        ask.getView().findViewById(R.id.close_iv).performClick();

        assertEquals(anchor, (long) pushToViewer(SignalAction.CANCEL).getFromVuid());
        assertTrue(CallStateManager.getInstance().isIdle());
    }

    /** The viewer enters the live and asks the anchor to link, as its watch screen's apply does (video, invite type 2, its line info). */
    private LiveLineRecvAnimFragment viewerAsks(LiveActivity live) throws Exception {
        liveId = UserJourney.waitFor(() -> live.roomData.getRoomId());
        LiveServer.getInstance().handle(viewerPhone, new PacketData("zhibo.live.enter", new EnterLiveReq.Builder()
                .setUuid(viewer).setZuid(anchor).setLiveId(liveId).build().toByteArray()));
        SignalResponse asked = SignalResponse.ADAPTER.decode(viewerSignals(SignalAction.INVITE, 0));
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

    private byte[] viewerSignals(SignalAction action, long roomId) {
        SignalRequest.Builder q = new SignalRequest.Builder().setAction(action).setFromVuid(viewer)
                .setFromId(String.valueOf(viewer)).setFromAccountType(AccountType.VUID).setToId(String.valueOf(anchor))
                .setToAccountType(AccountType.VUID).setSignalSeq("viewer-" + System.nanoTime()).setEngine("vidyo").setMode(2)
                .setClientPassThrough("{\"notifyCallType\":1,\"notifyLiveId\":\"" + liveId + "\"}");
        if (roomId > 0) {
            q.setRoomId(roomId);
        } else {
            q.setInviteType(2);
        }
        String command = "zhibo.signal." + (action == SignalAction.INVITE ? "invite" : "cancel");
        return LiveServer.getInstance().handle(viewerPhone, new PacketData(command, q.build().toByteArray())).getData();
    }

    /** The signal of the action that reaches the viewer's phone. */
    private SignalPush pushToViewer(SignalAction action) {
        return UserJourney.waitFor(() -> {
            synchronized (viewerPushes) {
                for (PacketData p : viewerPushes) {
                    if (p.getCommand().startsWith("zhibo.signal.")) {
                        SignalPush push = SignalPush.ADAPTER.decode(p.getData());
                        if (push.getAction() == action) {
                            return push;
                        }
                    }
                }
            }
            return null;
        });
    }

    /** The anchor's real-name certification, as its certification page completes it (accepting a link asks for it). */
    static void certifyRealName(long anchor) throws Exception {
        PacketData rsp = PacketSender.getInstance().sendSync(new PacketData("zhibo.user.applyzhimacertification",
                new ApplyZhimaCertificationReq.Builder().setCertName("Wang Fang").setCertNo("110101199003071234").setZuid(anchor)
                        .setRetUrl("walilive://ali_zhima_verify").build().toByteArray()), 10_000);
        Matcher bizNo = Pattern.compile("biz_no=([\\w-]+)").matcher(new String(rsp.getData(), StandardCharsets.ISO_8859_1));
        assertTrue(bizNo.find());
        assertEquals(200, LiveServer.getInstance().http().answer(new ServerHttp.Request("GET", "localhost", "/zhima/certify",
                Collections.singletonMap("biz_no", bizNo.group(1)), null, new byte[0])).status);
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals(2, MyUserInfoManager.getInstance().getUser().realNameCertificationStatus);
    }

    /** The start-live button, the dialog's live button (asked twice, as it asks), the permissions allowed, a title, begin. */
    static LiveActivity beginLive(LiveMainActivity main) {
        main.findViewById(R.id.main_start_live).performClick();
        main.findViewById(R.id.tv_dialog_live).performClick();
        allow(main, 1);
        main.findViewById(R.id.tv_dialog_live).performClick();
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText("Sing with me");
        live.findViewById(R.id.begin_btn).performClick();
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
