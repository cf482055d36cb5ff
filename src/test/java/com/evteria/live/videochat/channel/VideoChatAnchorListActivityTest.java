package com.evteria.live.videochat.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.R;
import com.evteria.live.proto.DateToPlay.DateToPlayProto;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalRequest;
import com.evteria.live.proto.VideoChat.CloseType;
import com.evteria.live.proto.VideoChat.PayChatInvitePushMsgExt;
import com.evteria.live.proto.VideoChat.PayChatNotification;
import com.evteria.live.proto.VideoChat.PayChatReplyReq;
import com.evteria.live.proto.VideoChat.PayChatSetUserFeeReq;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.videochat.activity.GuestChatActivity;
import com.evteria.live.videochat.activity.VideoChatFeedBackActivity;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;
import com.mi.milink.sdk.server.VideoChatOperator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Paid video chat: the anchors page of the app's link lists the anchors; a call without diamonds is refused, a paid one
 * reaches the anchor, whose decline (refunded) or acceptance the caller is told of; her pick-up connects the call, the
 * caller's hang-up closes the order and the caller rates it and files a complaint.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatAnchorListActivityTest {

    @Test
    public void aListedAnchorsCallIsRefusedForWantOfDiamonds() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("caller" + System.nanoTime() % 100_000);
        // The seeded video-chat anchor 100002 (Chen Yu) takes calls.
        VideoChatWatchActivity watch = watch("@Chen Yu");
        assertEquals(100002L, watch.getIntent().getLongExtra("ANCHOR_ID", 0));

        View invite = watch.findViewById(R.id.operation_layout_imgInvite);
        UserJourney.tap(invite);
        ShadowToast.reset();
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));

        assertNotNull(UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("11010")); // not enough diamonds: no call, nothing paid
        assertTrue(invite.isEnabled());
    }

    @Test
    public void aPaidCallReachesTheAnchorWhoseAcceptanceTheCallerSees() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        // The anchor, on a phone of her own: approved by the server's audit, 30 diamonds for 5 minutes, taking calls.
        String name = "Lin" + System.nanoTime() % 100_000;
        long anchor = UserJourney.signIn(name);
        List<PacketData> pushed = new ArrayList<>();
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
                synchronized (pushed) {
                    pushed.add(packet);
                }
            }

            public void onKicked(int code, String tips) {
            }
        });
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(phone, anchor, AccountManager2.getInstance().getServiceToken()));
        send(phone, "zhibo.p2pliveuser.applyanchor", DateToPlayProto.ApplyP2pLiveAnchorReq.newBuilder().setUuid(anchor).setAuditVideo("a.mp4")
                .setProfile(DateToPlayProto.P2pLiveUserProfile.newBuilder().setCover("c.jpg").setVideo("v.mp4")).build().toByteArray());
        VideoChatOperator.approve(anchor);
        send(phone, "zhibo.paychat.userfeesetting", new PayChatSetUserFeeReq.Builder().setUuid(anchor).setFeeId(1).build().encode());
        send(phone, "zhibo.p2pliveuser.setavailstatus", DateToPlayProto.SetP2pLiveStatusReq.newBuilder().setUuid(anchor).setAvailStatus(1).build().toByteArray());

        // The caller has 100 diamonds (a paid recharge); the call costs 30 of them and reaches the anchor.
        long me = UserJourney.signIn("caller" + System.nanoTime() % 100_000);
        VideoChatOperator.giveDiamonds(me, 100);

        // A first call she declines: the caller is told so (and of the refund), and the 30 diamonds come back.
        VideoChatWatchActivity first = watch("@" + name);
        UserJourney.tap(first.findViewById(R.id.operation_layout_imgInvite));
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        send(phone, "zhibo.paychat.reply", new PayChatReplyReq.Builder().setCallerId(me).setCalledId(anchor)
                .setSessionKey(UserJourney.waitFor(() -> order(pushed)).getSessionKey()).setReplyOperator(2).build().encode());
        ArrayList<View> declined = new ArrayList<>();
        assertNotNull(UserJourney.waitFor(() -> {
            first.getWindow().getDecorView().findViewsWithText(declined, first.getString(R.string.video_chat_refuse_order_guest), View.FIND_VIEWS_WITH_TEXT);
            return declined.isEmpty() ? null : declined;
        }));
        assertEquals(100, VideoChatOperator.diamonds(me));
        synchronized (pushed) {
            pushed.clear();
        }

        VideoChatWatchActivity watch = watch("@" + name);
        View invite = watch.findViewById(R.id.operation_layout_imgInvite);
        UserJourney.tap(invite);
        TextView price = ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle); // the fee's price, for its 5 minutes
        assertEquals("Video chat, price in diamonds: 30", price.getText().toString());
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        assertNotNull(UserJourney.waitFor(() -> invite.isEnabled() ? null : invite));
        assertEquals(70, VideoChatOperator.diamonds(me));
        PayChatInvitePushMsgExt call = UserJourney.waitFor(() -> order(pushed));
        assertEquals(me, (long) call.getCallerId());

        // The anchor accepts; the caller's screen tells of it.
        send(phone, "zhibo.paychat.reply", new PayChatReplyReq.Builder().setCallerId(me).setCalledId(anchor)
                .setSessionKey(call.getSessionKey()).setReplyOperator(1).build().encode());
        ArrayList<View> told = new ArrayList<>();
        assertNotNull(UserJourney.waitFor(() -> {
            watch.getWindow().getDecorView().findViewsWithText(told, name + " 接受了你的邀请", View.FIND_VIEWS_WITH_TEXT);
            return told.isEmpty() ? null : told;
        }));

        // The caller opens the chat with the anchor (her page, then its message button): the order's card there starts the call.
        UserJourney.tap(watch.findViewById(R.id.operation_layout_imgAvatar));
        PersonInfoActivity page = UserJourney.follow(watch, PersonInfoActivity.class);
        UserJourney.tap(UserJourney.<View>waitFor(() -> page.findViewById(R.id.sixin_button_click_area)));
        ChatMessageActivity chat = UserJourney.follow(page, ChatMessageActivity.class);
        View start = UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            chat.findViewById(R.id.recycler_view).findViewsWithText(found, chat.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
        });
        ShadowChoreographer.setPaused(true); // the call screen's ripples animate for ever: frames come only as the clock moves
        UserJourney.tap(start);
        GuestChatActivity talk = UserJourney.follow(chat, GuestChatActivity.class);
        assertEquals(anchor, talk.getIntent().getLongExtra("key_anchor_id", 0));

        // The call rings on the anchor's phone (call signalling); she picks up and the call connects.
        SignalPush ring = UserJourney.waitFor(() -> {
            synchronized (pushed) {
                for (PacketData p : pushed) {
                    if ("zhibo.signal.invite".equals(p.getCommand())) {
                        return SignalPush.ADAPTER.decode(p.getData());
                    }
                }
            }
            return null;
        });
        // As a person would, she picks up once the caller hears it ring (the caller's invite answered), not before.
        assertNotNull(UserJourney.waitFor(() -> CallStateManager.getInstance().getCallState().name().startsWith("INVITING") ? ring : null));
        send(phone, "zhibo.signal.accept", new SignalRequest.Builder().setAction(SignalAction.ACCEPT).setSignalSeq("pick-up")
                .setRoomId(ring.roomId).setFromVuid(anchor).setToId(String.valueOf(me)).setMode(2).build().encode());
        View talking = talk.findViewById(R.id.guest_action_container);
        assertNotNull(UserJourney.waitFor(() -> talking.isShown() ? talking : null));

        // The caller hangs up with the call screen's own button and confirms: the order is closed and the rating opens;
        // five stars and an impression reach the World.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        UserJourney.tap(talk.findViewById(R.id.tv_close));
        UserJourney.tap(UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() == before ? null : ShadowDialog.getLatestDialog()).findViewById(R.id.button1));
        View stars = UserJourney.waitFor(() -> talk.findViewById(R.id.order_evaluation_imgStar5));
        View fun = UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            talk.findViewById(R.id.order_evaluation_labelGood).findViewsWithText(found, "有趣", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
        assertEquals("status=4 close=" + CloseType.CALLERHUNGUP.getValue(), VideoChatOperator.order(call.getSessionKey(), me));

        // From the rating page the caller files a complaint about the call: it reaches the server with the order's number.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserJourney.tap(talk.findViewById(R.id.order_evaluation_txtComplaint));
        Intent complaint = UserJourney.waitFor(() -> shadowOf(talk).getNextStartedActivity());
        assertEquals(VideoChatFeedBackActivity.class.getName(), talk.getPackageManager().resolveActivity(complaint, 0).activityInfo.name);
        VideoChatFeedBackActivity feedback = Robolectric.buildActivity(VideoChatFeedBackActivity.class, complaint).setup().get();
        ((EditText) feedback.findViewById(R.id.input_edit)).setText("The picture froze twice");
        // Frames come only as the clock moves (the call screen's ripples): the page is tapped once it is laid out.
        UserJourney.tap(UserJourney.waitFor(() -> feedback.findViewById(R.id.submit).getWidth() > 0 ? feedback.findViewById(R.id.submit) : null));
        assertEquals("The picture froze twice,mOrderId = " + call.getSessionKey(), UserJourney.waitFor(() -> VideoChatOperator.feedback(me)));

        // An impression without stars is refused; with five stars it is sent, once.
        UserJourney.tap(fun);
        ShadowToast.reset();
        UserJourney.tap(talk.findViewById(R.id.order_evaluation_txtSubmit));
        assertEquals("请选择星级评价", UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        UserJourney.tap(stars);
        UserJourney.tap(talk.findViewById(R.id.order_evaluation_txtSubmit));
        assertNotNull(UserJourney.waitFor(() -> talk.isFinishing() ? talk : null));
        assertEquals("status=4 close=" + CloseType.CALLERHUNGUP.getValue() + " stars=5.0 tags=3", VideoChatOperator.order(call.getSessionKey(), me));

        // The chat behind the call hears of the ended order and its card offers the rating: the server says it is rated.
        assertEquals("订单评价成功", UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        ShadowToast.reset();
        UserJourney.tap(UserJourney.<View>waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            chat.findViewById(R.id.recycler_view).findViewsWithText(found, "评价", View.FIND_VIEWS_WITH_TEXT);
            View last = found.isEmpty() ? null : found.get(found.size() - 1); // this call's card, after the declined one's
            return last == null || !last.isShown() ? null : last;
        }));
        assertEquals("该订单已经评价过了", UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void anAnchorsCommentsOpenFromHerPageAndCloseAgain() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("viewer" + System.nanoTime() % 100_000);
        VideoChatWatchActivity watch = watch("@Chen Yu");

        // Her page's comments entry opens the comments panel over it; a tap beside the panel takes it away again.
        UserJourney.tap(watch.findViewById(R.id.operation_layout_imgMessage));
        assertNotNull(UserJourney.waitFor(() -> {
            View comments = watch.findViewById(R.id.video_chat_comment_empty);
            return comments != null && comments.isShown() ? comments : null;
        }));
        UserJourney.tap(watch.findViewById(R.id.empty));
        assertNotNull(UserJourney.waitFor(() -> watch.findViewById(R.id.video_chat_comment_empty) == null ? watch : null));
    }

    /** The first order pushed to the anchor's phone, if any. */
    private static PayChatInvitePushMsgExt order(List<PacketData> pushed) throws Exception {
        synchronized (pushed) {
            for (PacketData p : pushed) {
                if ("zhibo.push.paychatmsg".equals(p.getCommand())) {
                    return PayChatInvitePushMsgExt.parseFrom(PayChatNotification.parseFrom(p.getData()).getExt().toByteArray());
                }
            }
        }
        return null;
    }

    private static byte[] send(ServerSession phone, String command, byte[] request) {
        PacketData answer = LiveServer.getInstance().handle(phone, new PacketData(command, request));
        assertEquals(0, answer.getMnsCode());
        return answer.getData();
    }

    /** Opens the anchors page from the app's link and, from the card of the anchor named, the anchor's watch page. */
    private static VideoChatWatchActivity watch(String name) {
        Activity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://videochat/anchor_list"))).setup().get();
        VideoChatAnchorListActivity anchors = UserJourney.follow(link, VideoChatAnchorListActivity.class);
        RecyclerView cards = anchors.findViewById(R.id.recycler_view);

        View card = UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            cards.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty() && cards.getAdapter() != null) {
                cards.scrollBy(0, cards.getHeight() / 2);
            }
            return found.isEmpty() ? null : found.get(0);
        });
        while (card.getParent() != cards) {
            card = (View) card.getParent();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(card);
        shadowOf(anchors.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH);
        VideoChatWatchActivity watch = UserJourney.follow(anchors, VideoChatWatchActivity.class);
        // As a user does, the call is asked for once the page shows the anchor's price.
        assertNotNull(UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            watch.getWindow().getDecorView().findViewsWithText(found, "分钟", View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (!((TextView) v).getText().toString().startsWith("0/")) {
                    return v;
                }
            }
            return null;
        }));
        return watch;
    }
}
