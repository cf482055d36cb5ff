package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.fragment.LinkPKSettingFragment;
import com.evteria.live.fragment.RecipientsSelectAnchorLinkFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftReq;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.PushMessage;
import com.evteria.live.proto.LivePk.PKAcceptReq;
import com.evteria.live.proto.LivePk.PKEndReq;
import com.evteria.live.proto.LivePk.PKEndRsp;
import com.evteria.live.proto.LivePk.PKInviteReq;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LivePk.PKSettingContent;
import com.evteria.live.proto.LivePk.PKSettingDuration;
import com.evteria.live.proto.LivePk.PKSettingPunish;
import com.evteria.live.proto.LivePk.PKSysMsg;
import com.evteria.live.proto.LiveShow.ZhiboSignInReq;
import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Relation.FollowRequest;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalRequest;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.engine.talker.CallStateManager;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A PK between the anchor of the app, live from the main screen's start-live button, and a rival
 * anchor live on a phone of its own (it sends what its live screen sends): the anchor's PK button
 * calls the rival, a friend, to link; on the linked cover the anchor asks for a PK, its setting
 * page invites, the rival accepts and the anchor's screen begins it; a viewer's gift scores, the
 * rival ends it and the anchor's screen shows who won. (PkDeclineTest: the anchor declines.)
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {
    private LiveMainActivity main;
    private long anchor;
    Phone rival;
    private Phone viewer;

    /** A second account's phone: its MiLink connection to the server and the pushes it gets. */
    static final class Phone {
        final long uid;
        final ServerSession session;
        final List<PacketData> pushes = new ArrayList<>();

        Phone() {
            this(null);
        }

        /** A phone of a fresh account, named as its profile's upload after sign-in names it (null: no name). */
        Phone(String name) {
            assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
            uid = AccountManager2.getInstance().getUuidAsLong();
            if (name != null) {
                assertEquals(0, (int) UserRepository.uploadUserProperties(null, name, null, null, null).getRetCode());
            }
            session = LiveServer.getInstance().connect(new PushSink() {
                public void onPush(PacketData packet) {
                    synchronized (pushes) {
                        pushes.add(packet);
                    }
                }

                public void onKicked(int code, String tips) {
                }
            });
            assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(session, uid, AccountManager2.getInstance().getServiceToken()));
        }

        byte[] send(String command, com.squareup.wire.Message<?, ?> request) {
            return LiveServer.getInstance().handle(session, new PacketData(command, request.encode())).getData();
        }

        /** The call signal of the action that reached this phone, or null. */
        SignalPush signal(SignalAction action) throws Exception {
            synchronized (pushes) {
                for (PacketData p : pushes) {
                    if (p.getCommand().startsWith("zhibo.signal.") && SignalPush.ADAPTER.decode(p.getData()).getAction() == action) {
                        return SignalPush.ADAPTER.decode(p.getData());
                    }
                }
            }
            return null;
        }

        /** Whether a PK room message of the kind (LivePk.PKSysMsg type) has reached this phone. */
        boolean gotPk(int kind) throws Exception {
            synchronized (pushes) {
                for (PacketData p : pushes) {
                    if ("zhibo.push.roommsg".equals(p.getCommand())) {
                        for (Message m : PushMessage.ADAPTER.decode(p.getData()).message) {
                            if (m.msg_type == 354 && PKSysMsg.ADAPTER.decode(m.msg_ext).type == kind) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false; // static: a live screen of an earlier test is never ended
        main = UserJourney.launchMain();
        rival = new Phone("Rita");
        viewer = new Phone();
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void thePkButtonLinksALiveFriendWhoAcceptsItsPkAndAViewersGiftWinsIt() throws Exception {
        LiveActivity live = LinkMicTest.beginLive(main);
        String roomA = UserJourney.waitFor(() -> live.roomData.getRoomId());
        String roomB = rivalBegins(rival);
        rival.send("zhibo.relation.follow", new FollowRequest.Builder().setUserId(rival.uid).setTargetId(anchor).build());
        assertEquals(RelationManager.FOLLOW_BOTHWAY, RelationManager.follow(anchor, rival.uid)); // friends, as the friend PK lists them

        UserJourney.tap(live.findViewById(R.id.pk_link));
        Dialog modes = UserJourney.waitFor(ShadowDialog::getLatestDialog);
        ListView modeList = find(modes.getWindow().getDecorView(), ListView.class);
        UserJourney.tap(modeList.getChildAt(0)); // friend PK
        RecipientsSelectAnchorLinkFragment pick = UserJourney.waitFor(() -> {
            Fragment f = live.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
            return f instanceof RecipientsSelectAnchorLinkFragment && ((RecipientsSelectAnchorLinkFragment) f).recyclerView.getChildCount() > 0
                    ? (RecipientsSelectAnchorLinkFragment) f : null;
        });
        View friend = pick.recyclerView.getChildAt(0);
        assertEquals("Rita", ((TextView) friend.findViewById(R.id.txt_username)).getText().toString());
        assertTrue(friend.getHeight() < pick.recyclerView.getHeight());
        UserJourney.tap(friend);
        UserJourney.tap(pick.titleBar.getRightTextBtn());
        SignalPush call = UserJourney.waitFor(() -> rival.signal(SignalAction.INVITE));
        assertEquals(4, (int) call.getInviteType());

        // The rival picks up; the linked anchor's cover offers the PK, whose setting page sends the invite.
        rival.send("zhibo.signal.accept", new SignalRequest.Builder().setAction(SignalAction.ACCEPT).setFromVuid(rival.uid)
                .setFromId(String.valueOf(rival.uid)).setFromAccountType(AccountType.VUID).setToId(String.valueOf(anchor))
                .setToAccountType(AccountType.VUID).setSignalSeq("rival-" + System.nanoTime()).setEngine("vidyo").setMode(2)
                .setRoomId(call.getRoomId()).build());
        View startPk = slowWait(() -> {
            View b = live.findViewById(R.id.imgStartPK);
            return b != null && b.isShown() ? b : null;
        });
        UserJourney.tap(startPk);
        View send = UserJourney.waitFor(() -> {
            Fragment f = live.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
            return f instanceof LinkPKSettingFragment && f.getView() != null
                    && "Sing-off".contentEquals(((TextView) f.getView().findViewById(R.id.link_pk_setting_layout_txtContent1)).getText())
                    ? f.getView().findViewById(R.id.link_pk_setting_layout_txtStartPK) : null;
        });
        UserJourney.tap(send);
        assertNotNull(UserJourney.waitFor(() -> rival.gotPk(1) ? true : null)); // PK_INVITE

        rival.send("zhibo.live.pkaccept", new PKAcceptReq.Builder().setUuid(rival.uid).setPkLiveid(roomB).setPkUuid(anchor)
                .setType(0).setAdminUuid(0L).build());
        assertNotNull(UserJourney.waitFor(() -> live.linkPKView.isPking() ? true : null)); // the anchor began it
        assertNotNull(UserJourney.waitFor(() -> rival.gotPk(11) ? true : null)); // PK_INFO in the rival's room

        // A viewer in the anchor's room gives the rose of its daily sign-in; the rival ends the PK.
        viewer.send("zhibo.live.enter", new EnterLiveReq.Builder().setUuid(viewer.uid).setZuid(anchor).setLiveId(roomA).build());
        viewer.send("zhibo.signin.signin", new ZhiboSignInReq.Builder().setSignVersionNumber(2).setUuid(viewer.uid).build());
        viewer.send("zhibo.gift.buy", new BuyGiftReq.Builder().setUserId(viewer.uid).setReceiverId(anchor).setRoomId(roomA)
                .setGiftId(1).setGiftCount(1).setUseGiftCard(true).setTimestamp(System.currentTimeMillis()).build());
        PKEndRsp end = PKEndRsp.ADAPTER.decode(rival.send("zhibo.live.pkend", new PKEndReq.Builder()
                .setUuid(rival.uid).setLiveid(roomB).setPkUuid(anchor).setType(0).build()));
        assertEquals(0L, (long) end.getScore());
        assertEquals(1L, (long) end.getPkScore());
        assertNotNull(UserJourney.waitFor(() -> live.linkPKView.isResultShown() ? true : null));
        assertEquals(View.VISIBLE, live.linkPKView.findViewById(R.id.link_pk_layout_imgRightFail).getVisibility()); // only the loser's fail mark
        assertNotEquals(View.VISIBLE, live.linkPKView.findViewById(R.id.link_pk_layout_imgLeftFail).getVisibility());
        rivalHangsUp(call.getRoomId());
    }

    /** The rival hangs up the link; the anchor's call ends. */
    private void rivalHangsUp(long signalRoom) {
        rival.send("zhibo.signal.cancel", new SignalRequest.Builder().setAction(SignalAction.CANCEL).setFromVuid(rival.uid)
                .setFromId(String.valueOf(rival.uid)).setFromAccountType(AccountType.VUID).setToId(String.valueOf(anchor))
                .setToAccountType(AccountType.VUID).setSignalSeq("rival-" + System.nanoTime()).setEngine("vidyo").setRoomId(signalRoom).build());
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().isIdle() ? true : null));
    }

    /** As UserJourney.waitFor, for the steps that pass through the call's worker threads (up to three times as long). */
    private static <T> T slowWait(java.util.concurrent.Callable<T> check) {
        T value = null;
        for (int i = 0; i < 3 && value == null; i++) {
            value = UserJourney.waitFor(check);
        }
        return value;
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

    static String rivalBegins(Phone rival) throws Exception {
        BeginLiveRsp rsp = BeginLiveRsp.ADAPTER.decode(rival.send("zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid(rival.uid).setLiveTitle("Rival night").setType(0).build()));
        assertEquals(0, (int) rsp.getRetCode());
        return rsp.getLiveId();
    }

    /** The rival invites the anchor to a PK, as its PK setting page sends it; the anchor's live screen asks and gets the answer. */
    static void answerPkInvite(Phone rival, long anchor, LiveActivity live, String roomB, int button) {
        PKSetting setting = new PKSetting.Builder().setContent(new PKSettingContent.Builder().setId(1).setName("Sing-off").setType(0).build())
                .setDuration(new PKSettingDuration.Builder().setId(1).setName("5 min").build())
                .setPunish(new PKSettingPunish.Builder().setId(1).setName("Dance").setType(1).build()).build();
        rival.send("zhibo.live.pkinvite", new PKInviteReq.Builder().setUuid(rival.uid).setPkUuid(anchor).setLiveid(roomB)
                .setType(0).setSetting(setting).setAdminUuid(0L).setPkType(1).build());
        CommonAlertDialog asked = UserJourney.waitFor(() -> live.progressDialog instanceof CommonAlertDialog && live.progressDialog.isShowing()
                ? (CommonAlertDialog) live.progressDialog : null);
        UserJourney.tap(asked.getButton(button));
    }
}
