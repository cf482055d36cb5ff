package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.line.fragment.LiveLineRecvAnimFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftReq;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.PushMessage;
import com.evteria.live.proto.LivePk.PKBeginReq;
import com.evteria.live.proto.LivePk.PKBeginRsp;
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
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalRequest;
import com.mi.live.data.account.AccountManager2;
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

/**
 * A PK between the anchor of the app, live from the main screen's start-live button, and a rival
 * anchor live on a phone of its own (it sends what its live screen sends): the rival links with
 * the anchor and invites it to a PK, the anchor accepts or declines in its live screen's dialog,
 * a viewer's gift scores, the rival ends it and the anchor's screen shows who won.
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {
    private LiveMainActivity main;
    private long anchor;
    private Phone rival;
    private Phone viewer;

    /** A second account's phone: its MiLink connection to the server and the pushes it gets. */
    static final class Phone {
        final long uid;
        final ServerSession session;
        final List<PacketData> pushes = new ArrayList<>();

        Phone() {
            assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
            uid = AccountManager2.getInstance().getUuidAsLong();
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
        main = UserJourney.launchMain();
        rival = new Phone();
        viewer = new Phone();
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void linkedAnchorsPkAndTheViewersGiftDecidesIt() throws Exception {
        LinkMicTest.certifyRealName(anchor);
        LiveActivity live = LinkMicTest.beginLive(main);
        String roomA = UserJourney.waitFor(() -> live.roomData.getRoomId());
        String roomB = rivalBegins();

        // The rival calls the anchor to link, as its friend-PK pick does (video, invite type 4).
        rival.send("zhibo.signal.invite", new SignalRequest.Builder().setAction(SignalAction.INVITE).setFromVuid(rival.uid)
                .setFromId(String.valueOf(rival.uid)).setFromAccountType(AccountType.VUID).setToId(String.valueOf(anchor))
                .setToAccountType(AccountType.VUID).setSignalSeq("rival-" + System.nanoTime()).setEngine("vidyo").setMode(2)
                .setInviteType(4).setClientPassThrough("{\"notifyCallType\":2,\"notifyLiveId\":\"" + roomB + "\"}").build());
        LiveLineRecvAnimFragment ask = UserJourney.waitFor(() -> {
            for (Fragment f : live.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveLineRecvAnimFragment && f.getView() != null) {
                    return (LiveLineRecvAnimFragment) f;
                }
            }
            return null;
        });
        ask.getView().findViewById(R.id.recv_tv).performClick();
        assertNotNull(UserJourney.waitFor(() -> live.gradingPresenter.isLinking() ? true : null));

        answerPkInvite(live, roomB, DialogInterface.BUTTON_POSITIVE);
        PKBeginRsp begun = UserJourney.waitFor(() -> {
            PKBeginRsp r = PKBeginRsp.ADAPTER.decode(rival.send("zhibo.live.pkbegin", new PKBeginReq.Builder()
                    .setUuid(rival.uid).setLiveid(roomB).setPkUuid(anchor).setPkLiveid(roomA).setPkType(0).build()));
            return r.getRetCode() == 0 ? r : null;
        });
        assertNotNull(begun);
        assertNotNull(UserJourney.waitFor(() -> live.linkPKView.isPking() ? true : null));

        // A viewer in the anchor's room gives the rose of its daily sign-in.
        viewer.send("zhibo.live.enter", new EnterLiveReq.Builder().setUuid(viewer.uid).setZuid(anchor).setLiveId(roomA).build());
        viewer.send("zhibo.signin.signin", new ZhiboSignInReq.Builder().setSignVersionNumber(2).setUuid(viewer.uid).build());
        viewer.send("zhibo.gift.buy", new BuyGiftReq.Builder().setUserId(viewer.uid).setReceiverId(anchor).setRoomId(roomA)
                .setGiftId(1).setGiftCount(1).setUseGiftCard(true).setTimestamp(System.currentTimeMillis()).build());

        PKEndRsp end = PKEndRsp.ADAPTER.decode(rival.send("zhibo.live.pkend", new PKEndReq.Builder()
                .setUuid(rival.uid).setLiveid(roomB).setPkUuid(anchor).setType(0).build()));
        assertEquals(0L, (long) end.getScore());
        assertEquals(1L, (long) end.getPkScore());
        assertNotNull(UserJourney.waitFor(() -> live.linkPKView.isResultShown() ? true : null));
        assertEquals(View.VISIBLE, live.linkPKView.findViewById(R.id.link_pk_layout_imgRightFail).getVisibility());
    }

    @Test
    public void theAnchorDeclinesAPkInviteAndTheRivalCannotBegin() throws Exception {
        LiveActivity live = LinkMicTest.beginLive(main);
        String roomA = UserJourney.waitFor(() -> live.roomData.getRoomId());
        String roomB = rivalBegins();

        answerPkInvite(live, roomB, DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(UserJourney.waitFor(() -> rival.gotPk(3) ? true : null)); // PK_DECLINE
        assertEquals(5054, (int) PKBeginRsp.ADAPTER.decode(rival.send("zhibo.live.pkbegin", new PKBeginReq.Builder()
                .setUuid(rival.uid).setLiveid(roomB).setPkUuid(anchor).setPkLiveid(roomA).setPkType(0).build())).getRetCode());
        assertEquals(true, CallStateManager.getInstance().isIdle()); // no link was asked
    }

    private String rivalBegins() throws Exception {
        BeginLiveRsp rsp = BeginLiveRsp.ADAPTER.decode(rival.send("zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid(rival.uid).setLiveTitle("Rival night").setType(0).build()));
        assertEquals(0, (int) rsp.getRetCode());
        return rsp.getLiveId();
    }

    /** The rival invites the anchor to a PK, as its PK setting page sends it; the anchor's live screen asks and gets the answer. */
    private void answerPkInvite(LiveActivity live, String roomB, int button) {
        PKSetting setting = new PKSetting.Builder().setContent(new PKSettingContent.Builder().setId(1).setName("Sing-off").setType(0).build())
                .setDuration(new PKSettingDuration.Builder().setId(1).setName("5 min").build())
                .setPunish(new PKSettingPunish.Builder().setId(1).setName("Dance").setType(1).build()).build();
        rival.send("zhibo.live.pkinvite", new PKInviteReq.Builder().setUuid(rival.uid).setPkUuid(anchor).setLiveid(roomB)
                .setType(0).setSetting(setting).setAdminUuid(0L).setPkType(1).build());
        CommonAlertDialog asked = UserJourney.waitFor(() -> live.progressDialog instanceof CommonAlertDialog && live.progressDialog.isShowing()
                ? (CommonAlertDialog) live.progressDialog : null);
        asked.getButton(button).performClick();
    }
}
