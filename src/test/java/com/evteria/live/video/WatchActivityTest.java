/*
 * Robolectric tests that drive the watch screen as a viewer. A test launches the main screen,
 * signs in a new account, taps a card of the hot list and builds the watch activity from the
 * intent that tap started. Other users are simulated as extra sessions on the in-process
 * LiveServer: they send wire-encoded requests and collect the pushes they receive, and tearDown
 * disconnects them, destroys the activity and resets any RxJava scheduler hook. Tests that depend
 * on minute-long timers install a TestScheduler as the computation scheduler before the watch
 * screen is built, then advance it by hand. Every check polls through UserJourney.waitFor until
 * the screen or the server state matches.
 */
package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.barrage.view.FlyBarrageView;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.SuperGiftInfo;
import com.evteria.live.proto.LiveCommon.WidgetGift;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.PushMessage;
import com.evteria.live.proto.Lottery.SimpleLotteryRequest;
import com.evteria.live.proto.RedEnvelope.CreateRedEnvelopReq;
import com.evteria.live.proto.RedEnvelope.CreateRedEnvelopRsp;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopReq;
import com.evteria.live.redpacket.RedPacketManager;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.ticket.PassiveBuyLiveTicketFragment;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.RoomOperator;
import com.mi.milink.sdk.server.ServerSession;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Watching a room, from a room card of the main screen's hot list. */
@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {
    /**
     * The current test's main screen: tap() reads the activities it started. start() sets it, and
     * the ticket test sets it directly after relaunching.
     */
    private LiveMainActivity main;
    /**
     * The watch screen built in tap(), kept so tearDown can take it through pause, stop and
     * destroy. It stays null when a test fails before any card is tapped.
     */
    private ActivityController<WatchActivity> controller;
    /**
     * Every session opened through phone(), so tearDown can disconnect them from the shared
     * LiveServer instance.
     */
    private final List<ServerSession> phones = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any account or screen the test creates.
        UserJourney.prepareHost();
    }

    /** The main screen, then a new account signed in as the viewer. */
    private long start(String name) {
        // The main screen is launched before the sign-in, so the account signs in with the screen
        // already running.
        main = UserJourney.launchMain();
        // A name suffix of nanoTime mod 100000 (0 to 99999) keeps each run's account apart, e.g.
        // "top" at 12345678901 ns becomes "top78901". The returned id is the one later checked
        // against the server as me.
        return UserJourney.signIn(name + System.nanoTime() % 100_000);
    }

    /** A tap an instant after the last one is taken as a double tap; the user waits before the next. */
    private static void pause() throws Exception {
        // It does not wait: clearing UserJourney's record of the last tap is enough for the next
        // tap to count as a new single tap instead of a double tap.
        UserJourney.forgetLastTap();
    }

    @After
    public void tearDown() {
        // Null when the test never got as far as tap().
        if (controller != null) {
            // The lifecycle is unwound in the order a device uses, so the screen's pause and stop
            // handlers run before destroy.
            controller.pause().stop().destroy();
        }
        for (ServerSession phone : phones) {
            // Each simulated phone's session is closed, so this test's viewers are not left
            // connected for the next test.
            LiveServer.getInstance().disconnect(phone);
        }
        // This undoes setComputationSchedulerHandler from the envelope and ticket tests. Otherwise
        // a later test's computation timers would land on a TestScheduler that nobody advances.
        RxJavaPlugins.reset();
    }

    /** Taps the card and opens the watch screen it starts; returns once the room is entered. */
    private WatchActivity tap(View card) {
        UserJourney.tap(card);
        // Each poll removes one started intent. Intents for other activities are dropped until the
        // one for WatchActivity turns up.
        Intent intent = UserJourney.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull(intent);
        // setup() takes the activity through create, start and resume with the card's intent, as
        // the system would for the started activity.
        controller = Robolectric.buildActivity(WatchActivity.class, intent).setup();
        WatchActivity watch = controller.get();
        // Returns only once the room is entered, so callers can read roomData and the top bar
        // right away.
        assertNotNull(UserJourney.waitFor(() -> watch.roomListener.isLiving() ? true : null));
        return watch;
    }

    /**
     * Swipes up through the card's rooms until the one asked for is entered (rooms between may be
     * locked, such as other tests' password rooms).
     */
    private static void swipeTo(WatchActivity watch, java.util.function.Predicate<WatchActivity> room) {
        // At most twelve swipes. The predicate is checked first, so a room that already matches
        // takes no swipe. If no match is reached, the assertTrue below fails.
        for (int i = 0; i < 12 && !room.test(watch); i++) {
            // Kept to tell when the swipe has entered a different room.
            String before = watch.roomData.getRoomId();
            swipeUp(watch.pagerView);
            // The next swipe waits for the page to settle, as a finger does; the pager's scroll runs
            // on the frames a device draws (computeScroll), which the host does not draw.
            int[] last = {Integer.MIN_VALUE};
            assertNotNull("page " + watch.pagerView.getCurrentItem() + " of the room " + before, UserJourney.waitFor(() -> {
                // Advances the pager's scroller by hand, since no frames are drawn to do it.
                watch.pagerView.computeScroll();
                int y = watch.pagerView.getScrollY();
                // The page counts as settled once two polls in a row see the same scrollY. The
                // room id must also have changed, so a swipe that bounced back does not count.
                boolean settled = y == last[0];
                last[0] = y;
                return !before.equals(watch.roomData.getRoomId()) && settled ? true : null;
            }));
        }
        assertTrue(room.test(watch));
        // Entering the matched room by swipe is asynchronous, so the caller gets control only once
        // that room is live.
        assertNotNull(UserJourney.waitFor(() -> watch.roomListener.isLiving() ? true : null));
    }

    /** Signs an account in and gives back its id and token, for its own phone (see phone()). */
    private static Object[] account() {
        // A password login with a fresh code signs in a new account and switches the app to it.
        // For this reason tests call account() before start(), so that start's account ends up as
        // the app's user. In the ticket test, the account() call made after the anchor's account
        // becomes the viewer.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Element 0 is the id as a Long and element 1 the service token. Callers cast them back.
        return new Object[]{AccountManager2.getInstance().getUuidAsLong(), AccountManager2.getInstance().getServiceToken()};
    }

    /** Another user's phone: its own connection to the server, signed in as that account; pushes go to pushed. */
    private ServerSession phone(Object[] account, List<PacketData> pushed) {
        // Pushes are appended to the caller's list. Callers pass a CopyOnWriteArrayList so that
        // bodies() can iterate while pushes are still being added.
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
                pushed.add(packet);
            }

            // Kicks are ignored: no test here expects a simulated phone to be kicked.
            public void onKicked(int code, String tips) {
            }
        });
        phones.add(phone);
        // A session that fails login would have its later requests fail, so the test fails here
        // instead.
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(phone, (long) account[0], (String) account[1]));
        return phone;
    }

    private static byte[] send(ServerSession phone, String command, com.squareup.wire.Message<?, ?> request) {
        // The request is encoded and handled synchronously by the server. The raw reply bytes are
        // returned for the caller to decode with the matching ADAPTER, or to ignore.
        return LiveServer.getInstance().handle(phone, new PacketData(command, request.encode())).getData();
    }

    /** The room messages pushed to a phone. */
    private static List<String> bodies(List<PacketData> pushed) throws Exception {
        List<String> out = new ArrayList<>();
        for (PacketData p : pushed) {
            // Only room-message pushes count. One push can carry several messages, and they are
            // added in the order received.
            if ("zhibo.push.roommsg".equals(p.getCommand())) {
                for (Message m : PushMessage.ADAPTER.decode(p.getData()).getMessageList()) {
                    out.add(m.getMsgBody());
                }
            }
        }
        return out;
    }

    /** What the room's comment list shows. */
    private static List<String> comments(WatchActivity watch) {
        List<String> out = new ArrayList<>();
        // Only rows present in the view hierarchy at that moment are read.
        collect(watch.findViewById(R.id.comment_rv), out);
        return out;
    }

    /**
     * Depth-first, so texts come out in the order the hierarchy lays them out.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean shows(WatchActivity watch, String text) {
        for (String line : comments(watch)) {
            // A substring match, so "Rose" matches a line such as "name sent Rose".
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theTopBarShowsTheAnchorAndTheViewers() {
        // All three accounts are made before start(), so the viewer signed in last is the app's
        // user.
        Object[][] others = {account(), account(), account()};
        start("top");
        View card = UserJourney.hotCard(main);
        // Read before the tap, to compare with the watch screen's top bar.
        String anchor = ((TextView) card.findViewById(R.id.display_tv)).getText().toString();

        WatchActivity watch = tap(card);

        assertEquals(anchor, ((TextView) watch.findViewById(R.id.name_tv)).getText().toString());
        RecyclerView viewers = watch.findViewById(R.id.watch_top_viewer_rv);
        assertTrue(UserJourney.waitFor(() -> viewers.getAdapter().getItemCount() > 0 ? true : null));
        TextView count = watch.findViewById(R.id.watch_top_viewer_count_tv);
        // The count is updated asynchronously, so the test polls until the text equals the size of
        // roomData's viewer list.
        assertTrue(UserJourney.waitFor(() -> String.valueOf(watch.roomData.getViewersList().size())
                .equals(count.getText().toString()) ? true : null));
        assertNotEquals("0", count.getText().toString());
        // Expected visible for a newly created viewer who has not yet followed this anchor.
        assertEquals(View.VISIBLE, watch.findViewById(R.id.watch_top_info_follow).getVisibility());

        // Three more viewers enter: the bar counts them and shows their avatars.
        String more = String.valueOf(Integer.parseInt(count.getText().toString()) + 3);
        int avatars = viewers.getAdapter().getItemCount();
        for (Object[] other : others) {
            // Each phone enters the room with its own id, the anchor's uid as zuid and the room
            // id. The reply is not read: the top bar shows the result.
            send(phone(other, new CopyOnWriteArrayList<>()), "zhibo.live.enter", new EnterLiveReq.Builder().setUuid((long) other[0])
                    .setZuid(watch.roomData.getUid()).setLiveId(watch.roomData.getRoomId()).build());
        }
        // Both the count and the avatars must match in the same poll.
        assertNotNull(UserJourney.waitFor(() -> more.equals(count.getText().toString())
                && viewers.getAdapter().getItemCount() == avatars + 3 ? true : null));
    }

    @Test
    public void twoCommentsTypedShowInTheListAndReachAnotherViewer() throws Exception {
        Object[] other = account();
        start("talker");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        List<PacketData> pushed = new CopyOnWriteArrayList<>();
        send(phone(other, pushed), "zhibo.live.enter", new EnterLiveReq.Builder().setUuid((long) other[0])
                .setZuid(watch.roomData.getUid()).setLiveId(watch.roomData.getRoomId()).build());
        // Once the entry line appears, the other phone is known to be in the room before any
        // comment is sent.
        assertTrue(UserJourney.waitFor(() -> shows(watch, "joined the live") ? true : null)); // an entry says so

        // nanoTime makes both texts unique, so lines from earlier runs or rooms cannot satisfy the
        // checks.
        String first = "hello " + System.nanoTime();
        String second = "again " + System.nanoTime();
        // The barrage button is what brings up the input box that is checked just below.
        UserJourney.tap(watch.findViewById(R.id.watch_barrage_btn));
        EditText input = watch.findViewById(R.id.input_et);
        assertEquals(View.VISIBLE, input.getVisibility());
        input.setText(first);
        UserJourney.tap(watch.findViewById(R.id.send_btn));
        assertTrue(UserJourney.waitFor(() -> shows(watch, first) ? true : null));
        // Wall-clock sleep: a second tap within the same second would be ignored by the send
        // button.
        Thread.sleep(1100); // the send button takes one tap a second
        input.setText(second);
        assertEquals(View.VISIBLE, ((View) input.getParent()).findViewById(R.id.delete_btn).getVisibility()); // the clear button is back with the text
        UserJourney.tap(watch.findViewById(R.id.send_btn));

        assertTrue(UserJourney.waitFor(() -> shows(watch, second) ? true : null));
        // Both comments must have arrived at the other phone as room-message pushes.
        assertTrue(UserJourney.waitFor(() -> bodies(pushed).contains(first) && bodies(pushed).contains(second) ? true : null));
    }

    /** Another viewer's comment flies across the room, over the video. */
    @Test
    public void anotherViewersCommentFliesAcrossTheRoom() {
        Object[] other = account();
        start("flier");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        ServerSession phone = phone(other, new CopyOnWriteArrayList<>());
        send(phone, "zhibo.live.enter", new EnterLiveReq.Builder().setUuid((long) other[0])
                .setZuid(watch.roomData.getUid()).setLiveId(watch.roomData.getRoomId()).build());

        String text = "flying by " + System.nanoTime();
        // With frames paused, the flight advances only as the clock moves, so the flying view is
        // still present when polled. The finally block below turns frames back on for later code.
        ShadowChoreographer.setPaused(true); // frames only as the clock moves, not a whole flight at once
        try {
            // Sent from the other phone as a comment type, which the watch screen receives as a
            // push.
            send(phone, "zhibo.live.roommsg", new Message.Builder().setRoomId(watch.roomData.getRoomId())
                    .setMsgType(BarrageMsg.TYPE_COMMENT).setMsgBody(text).build());

            ViewGroup fly = watch.findViewById(R.id.fly_barrage_viewgroup);
            assertNotNull("no flying comment", UserJourney.waitFor(() -> {
                // A match needs a FlyBarrageView child whose content text equals the sent text
                // exactly.
                for (int i = 0; i < fly.getChildCount(); i++) {
                    TextView content = fly.getChildAt(i).findViewById(R.id.notify_content_tv);
                    if (fly.getChildAt(i) instanceof FlyBarrageView
                            && text.equals(content.getText().toString())) {
                        return true;
                    }
                }
                return null;
            }));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** Opens the gift panel with the bar's gift button, picks the gift and taps its send button. */
    private static void sendFromThePanel(WatchActivity watch, String gift) {
        // Gift id 1 being known means the gift list has loaded. Before that, the panel would have
        // no items to tap.
        assertNotNull(UserJourney.waitFor(() -> GiftManager.findGiftById(1) != null ? true : null));
        UserJourney.tap(watch.findViewById(R.id.gift_btn));
        // Polls until the watch screen reports a panel as active.
        assertNotNull(UserJourney.waitFor(() -> watch.getActivePanel()));
        ArrayList<View> found = new ArrayList<>();
        // The first view carrying the gift's name is tapped. get(0) throws
        // IndexOutOfBoundsException, failing the test, when no view shows that name.
        watch.findViewById(R.id.pannel).findViewsWithText(found, gift, View.FIND_VIEWS_WITH_TEXT);
        UserJourney.tap(found.get(0));
        // Cleared so that the search for the send label starts from an empty list.
        found.clear();
        // The send button is found by its localized label, inside the panel only.
        watch.findViewById(R.id.pannel).findViewsWithText(found, watch.getString(R.string.send), View.FIND_VIEWS_WITH_TEXT);
        UserJourney.tap(found.get(0));
    }

    /** The diamonds of a red envelope grabbed earlier pay for a rose from the gift panel. */
    @Test
    public void aGiftFromThePanelLowersTheBalanceAndShowsInTheRoom() throws Exception {
        start("giver");
        // The gain is the number of diamonds the envelope gave. A rose costs one, so a gain of 10
        // is expected to leave 9.
        int diamonds = RedPacketManager.grabEnvelope(waitingEnvelopes().get(0)).getGain();
        WatchActivity watch = tap(UserJourney.hotCard(main));

        sendFromThePanel(watch, "Rose");

        // Polls the app's balance, which is updated after the server accepts the gift.
        assertTrue(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getVirtualDiamondNum() == diamonds - 1 ? true : null));
        assertTrue(UserJourney.waitFor(() -> shows(watch, "Rose") ? true : null));
    }

    /** The bar's fast-send button sends the room's one-tap gift (the rose) with one tap. */
    @Test
    public void theFastSendButtonSendsTheRoomsGift() throws Exception {
        start("quick");
        int diamonds = RedPacketManager.grabEnvelope(waitingEnvelopes().get(0)).getGain();
        WatchActivity watch = tap(UserJourney.hotCard(main));
        // Both conditions matter: the button must be shown, and the gift list must be loaded, so
        // the tap sends a known gift.
        View fastSend = UserJourney.waitFor(() -> {
            View button = watch.findViewById(R.id.fast_send_btn);
            return button != null && button.isShown() && GiftManager.findGiftById(1) != null ? button : null;
        });

        UserJourney.tap(fastSend);

        assertTrue(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getVirtualDiamondNum() == diamonds - 1 ? true : null));
        assertTrue(UserJourney.waitFor(() -> shows(watch, "Rose") ? true : null));
    }

    @Test
    public void aGiftCostingMoreDiamondsThanTheViewerHasIsRefused() {
        // A new account that has grabbed no envelope, so the rocket's price exceeds its balance.
        start("poor");
        WatchActivity watch = tap(UserJourney.hotCard(main));

        sendFromThePanel(watch, "Rocket");

        String refused = watch.getString(R.string.money_not_enough_tip);
        // Only the toast is checked. No balance change is expected.
        assertNotNull(UserJourney.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()) ? true : null));
    }

    @Test
    public void swipingUpChangesTheRoom() {
        start("swiper");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        String before = watch.roomData.getRoomId();
        String anchorBefore = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();
        // At least two pages are needed for a swipe to reach another room.
        assertTrue(watch.pagerView.getAdapter().getCount() > 1);

        swipeUp(watch.pagerView);

        assertNotNull(UserJourney.waitFor(() -> !before.equals(watch.roomData.getRoomId()) ? true : null));
        // Checked after the room id changed, by which time the top bar is expected to show the new
        // anchor.
        assertNotEquals(anchorBefore, ((TextView) watch.findViewById(R.id.name_tv)).getText().toString());
    }

    /** A finger drawn from the bottom of the room to its top. */
    private static void swipeUp(View pager) {
        // Down at (160, 420), then ten moves 10 ms apart, each 38 px higher, ending at y = 420 −
        // 380 = 40. Up at (160, 40) at 110 ms. The events go straight to the pager's onTouchEvent,
        // bypassing its parents.
        long down = android.os.SystemClock.uptimeMillis();
        pager.onTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 160, 420, 0));
        for (int i = 1; i <= 10; i++) {
            pager.onTouchEvent(android.view.MotionEvent.obtain(down, down + i * 10, android.view.MotionEvent.ACTION_MOVE, 160, 420 - i * 38, 0));
        }
        pager.onTouchEvent(android.view.MotionEvent.obtain(down, down + 110, android.view.MotionEvent.ACTION_UP, 160, 40, 0));
    }

    /** Another viewer, with the diamonds of an envelope grabbed, sends one in the room. */
    @Test
    public void aRedEnvelopeSentInTheRoomReachesTheViewer() throws Exception {
        // The sender is made before start(), so the app's user stays the viewer.
        Object[] sender = account();
        start("lucky");
        // Read as the viewer. The sender grabs it below to have the diamonds that pay for its own
        // envelope.
        String seeded = waitingEnvelopes().get(0);
        WatchActivity watch = tap(UserJourney.hotCard(main));
        ServerSession phone = phone(sender, new CopyOnWriteArrayList<>());
        send(phone, "zhibo.bank.grabenvelop", new GrabEnvelopReq.Builder().setUserId((long) sender[0]).setRedEnvelopId(seeded).build());
        // Ten gems in one share, type 1. A unique client id per send keeps each request distinct.
        // The reply is not read: the room's comment list shows the result.
        send(phone, "zhibo.bank.createnvelop", new CreateRedEnvelopReq.Builder().setUserId((long) sender[0])
                .setZuid(watch.roomData.getUid()).setRoomId(watch.roomData.getRoomId()).setGemCnt(10).setPackageCnt(1)
                .setMsg("for you").setType(1).setClientId("c" + System.nanoTime())
                .setPlatform(com.evteria.live.proto.RedEnvelope.Platform.ANDROID).build());

        assertTrue(UserJourney.waitFor(() -> shows(watch, "sent a red envelope") ? true : null));
    }

    /** The envelopes waiting in the live rooms (their ids), as their widgets list them to the signed-in user. */
    private static List<String> waitingEnvelopes() throws Exception {
        // Walks the first tag list page, then each live in it, each widget of that live and each
        // super gift of that widget. Every gift's extension bytes are decoded as a WidgetGift for
        // its envelope id. Callers use get(0), which fails when no envelope is waiting.
        List<String> out = new ArrayList<>();
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                // The widgets are fetched with these fixed arguments and read blocking, as the
                // signed-in user.
                for (NewWidgetItem item : GiftManager.getRoomWidgets(live.getLiId(), live.getUser().getUId(), true, 0, false)
                        .blockingFirst().getNewWidgetInfo().getWidgetItemList()) {
                    for (SuperGiftInfo gift : item.getSuperGiftInfoList()) {
                        out.add(WidgetGift.parseFrom(gift.getGiftExt().toByteArray()).getRedEnvelopId());
                    }
                }
            }
        }
        return out;
    }

    /** Another user's phone sends a red envelope of ten diamonds in one share in the room (the seeded envelope's share pays it). */
    private String sendEnvelope(Object[] sender, String seeded, WatchActivity watch, String msg) throws Exception {
        // Each call opens a fresh session for the sender, which is recorded in phones.
        ServerSession phone = phone(sender, new CopyOnWriteArrayList<>());
        // The seeded envelope's share pays for the new envelope. Its reply is not read.
        send(phone, "zhibo.bank.grabenvelop", new GrabEnvelopReq.Builder().setUserId((long) sender[0]).setRedEnvelopId(seeded).build());
        CreateRedEnvelopRsp sent = CreateRedEnvelopRsp.ADAPTER.decode(send(phone, "zhibo.bank.createnvelop",
                new CreateRedEnvelopReq.Builder().setUserId((long) sender[0]).setZuid(watch.roomData.getUid())
                        .setRoomId(watch.roomData.getRoomId()).setGemCnt(10).setPackageCnt(1).setMsg(msg).setType(1)
                        .setClientId("c" + System.nanoTime()).setPlatform(com.evteria.live.proto.RedEnvelope.Platform.ANDROID).build()));
        // The create must succeed. Its envelope id is returned so that a test can have another
        // user grab it.
        assertEquals(0, (int) sent.getRetCode());
        return sent.getRedEnvelopId();
    }

    /** Waits (the room's widgets read again each minute) until the top bar shows an envelope, and taps it. */
    private static void tapTheTopBarsEnvelope(WatchActivity watch, TestScheduler clock) throws Exception {
        View envelope = UserJourney.waitFor(() -> {
            // Each poll moves the TestScheduler on a minute so the widgets' periodic read fires.
            // This depends on the scheduler hook having been installed before the watch screen was
            // built.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            View icon = watch.findViewById(R.id.delay_gift_imgGift);
            return icon != null && icon.isShown() ? icon : null;
        });
        // The envelope can appear right after an earlier tap, so the last tap is forgotten first.
        pause();
        UserJourney.tap(envelope);
    }

    /** Taps the open envelope's grab button once its countdown is over; returns what the envelope then says, and puts it away. */
    private static String grabTheOpenEnvelope(WatchActivity watch, TestScheduler clock) throws Exception {
        View open = UserJourney.waitFor(() -> {
            // Each poll advances a second, until the countdown ends and the grab button becomes
            // clickable.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            View button = watch.findViewById(R.id.open_tv);
            return button != null && button.isShown() && button.isClickable() ? button : null;
        });
        pause();
        UserJourney.tap(open);
        View know = UserJourney.waitFor(() -> {
            View button = watch.findViewById(R.id.open_know);
            return button != null && button.isShown() && button.isClickable() ? button : null;
        });
        // Read before the confirming tap, since that tap closes the envelope.
        String said = ((TextView) watch.findViewById(R.id.open_bg_tv3)).getText().toString();
        pause();
        UserJourney.tap(know);
        // Returns only after the envelope view is gone, so the next envelope shown is a new one.
        assertNotNull(UserJourney.waitFor(() -> watch.findViewById(R.id.open_tv) == null ? true : null));
        return said;
    }

    /**
     * Envelopes sent in the room one after the other reach the top bar once the room's widgets are
     * read again (those the viewer grabbed earlier no longer stand in their way); the viewer opens
     * each and grabs its share. One that another viewer empties first gives nothing.
     */
    @Test
    public void theViewerGrabsEachNewRedEnvelopeFromTheTopBar() throws Exception {
        // Four accounts are made before start(), so the viewer signed in by start() is the app's
        // user.
        Object[] first = account();
        Object[] second = account();
        Object[] third = account();
        Object[] quicker = account();
        long me = start("grabber");
        String seeded = waitingEnvelopes().get(0);
        // The viewer grabs every envelope already waiting, the seeded one included. That way only
        // envelopes sent during the test show in the top bar, and the seeded one can still pay
        // each sender.
        for (String earlier : waitingEnvelopes()) { // grabbed on earlier visits
            RedPacketManager.grabEnvelope(earlier);
        }
        // The server's silver balance before any grab, the base for the +10 steps.
        int silver = RoomOperator.silver(me);
        TestScheduler clock = new TestScheduler();
        // Installed before tap(), so the watch screen's timers run on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        WatchActivity watch = tap(UserJourney.hotCard(main));
        // Each envelope is one share of ten, so a successful grab's text starts with this.
        String got = watch.getString(R.string.conguratulate_you_got_silver, 10);

        sendEnvelope(first, seeded, watch, "first");
        tapTheTopBarsEnvelope(watch, clock);
        assertTrue(grabTheOpenEnvelope(watch, clock).startsWith(got));
        // First grab: the base plus 10. After the second, the base plus 20, and the app's own
        // balance must agree with the server.
        assertEquals(silver + 10, RoomOperator.silver(me));
        sendEnvelope(second, seeded, watch, "second");
        tapTheTopBarsEnvelope(watch, clock);
        assertTrue(grabTheOpenEnvelope(watch, clock).startsWith(got));
        assertEquals(silver + 20, RoomOperator.silver(me));
        assertEquals(silver + 20, MyUserInfoManager.getInstance().getVirtualDiamondNum());

        // Another viewer is quicker: the envelope the top bar shows is empty when it is opened.
        String last = sendEnvelope(third, seeded, watch, "third");
        tapTheTopBarsEnvelope(watch, clock);
        send(phone(quicker, new CopyOnWriteArrayList<>()), "zhibo.bank.grabenvelop",
                new GrabEnvelopReq.Builder().setUserId((long) quicker[0]).setRedEnvelopId(last).build());
        // The only share is taken, so the text is not the success one, and both balances stay at
        // the base plus 20.
        assertFalse(grabTheOpenEnvelope(watch, clock).startsWith(got));
        assertEquals(silver + 20, RoomOperator.silver(me));
        assertEquals(silver + 20, MyUserInfoManager.getInstance().getVirtualDiamondNum());
    }

    /** An anchor live on another phone (its room swiped to from a card) draws a lottery among the room's viewers. */
    @Test
    public void aLotteryDrawReachesTheViewer() throws Exception {
        Object[] anchor = account();
        ServerSession phone = phone(anchor, new CopyOnWriteArrayList<>());
        String title = "draw night " + System.nanoTime();
        // The anchor goes live from its own phone. The reply's live id is the room the viewer
        // swipes to.
        String liveId = BeginLiveRsp.ADAPTER.decode(send(phone, "zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid((long) anchor[0]).setLiveTitle(title).build())).getLiveId();
        try {
            start("drawn");
            WatchActivity watch = tap(UserJourney.hotCard(main));
            // The new room is reached by swiping from a hot card, passing any rooms in between.
            swipeTo(watch, w -> liveId.equals(w.roomData.getRoomId()));

            // Draws round 1 with lucky number 1 among the room's viewers.
            send(phone, "zhibo.lottery.simple", new SimpleLotteryRequest.Builder().setAnchorId((long) anchor[0])
                    .setRoomId(liveId).setLotteryRound(1).setLuckyNumber(1).build());

            // The expected line is built with the viewer's own nickname.
            String me = MyUserInfoManager.getInstance().getUser().getNickname();
            assertTrue(UserJourney.waitFor(() -> shows(watch, "Lottery round 1: " + me + " won") ? true : null));
        } finally {
            // The live is ended even when the test fails, so the room does not stay open for other
            // tests.
            send(phone, "zhibo.live.end", new com.evteria.live.proto.Live.EndLiveReq.Builder().setUuid((long) anchor[0])
                    .setLiveId(liveId).build());
        }
    }

    /** Once the ticket show's minute of trial is over (a minute on), the panel that asks for its ticket. */
    private static PassiveBuyLiveTicketFragment ticketAskedFor(WatchActivity watch, TestScheduler clock) {
        // One jump of sixty seconds ends the minute's trial. The test then waits for the ticket
        // panel's view to be shown.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        PassiveBuyLiveTicketFragment asked = UserJourney.waitFor(() -> {
            for (Fragment f : watch.getSupportFragmentManager().getFragments()) {
                if (f instanceof PassiveBuyLiveTicketFragment && f.getView() != null && f.getView().isShown()) {
                    return (PassiveBuyLiveTicketFragment) f;
                }
            }
            return null;
        });
        assertNotNull(asked);
        return asked;
    }

    /** The ticket room, swiped to from a card, gives a minute's trial, then asks for its ticket; too little balance sends the buyer to recharge. */
    @Test
    public void aTicketRoomAsksForATicketAfterItsTrial() throws Exception {
        long me = start("glancer");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        WatchActivity watch = tap(UserJourney.hotCard(main));
        // Type 3 is the live type the ticket test's begin request uses for a ticket show.
        swipeTo(watch, w -> w.roomData.getLiveType() == 3);
        View trial = UserJourney.waitFor(() -> {
            View bar = watch.findViewById(R.id.ticket_count_down);
            return bar != null && bar.isShown() ? bar : null;
        });
        assertNotNull(trial);

        PassiveBuyLiveTicketFragment asked = ticketAskedFor(watch, clock);

        // The trial bar is hidden once the trial ends.
        assertTrue(!trial.isShown());
        TextView buy = asked.getView().findViewById(R.id.buy_ticket);
        // A new account has no balance, so the button offers recharging.
        assertEquals(watch.getString(R.string.ticket_insufficient_balance_1), buy.getText().toString());
        // Cleared so that the next started activity read is the one opened by the buy tap.
        shadowOf(watch).clearNextStartedActivities();
        UserJourney.tap(buy);
        Intent recharge = UserJourney.waitFor(() -> shadowOf(watch).getNextStartedActivity());
        assertEquals(com.evteria.live.pay.activity.RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // No ticket is recorded on the server.
        assertFalse(RoomOperator.hasTicket(watch.roomData.getRoomId(), me));
    }

    /**
     * A returning viewer, with the silver diamonds of two envelopes grabbed earlier (the app reads
     * them at start), buys the ticket of the ticket room after its trial, then that of another
     * anchor's ticket show, swiped to.
     */
    @Test
    public void theSilverOfTwoEnvelopesBuysTheTicketsOfTwoShows() throws Exception {
        // The anchor grabs the seeded envelope, begins a type 3 show (ticket id 7, trailer
        // enabled), then puts a ten-gem, one-share envelope in its own show.
        Object[] anchor = account();
        ServerSession phone = phone(anchor, new CopyOnWriteArrayList<>());
        String seeded = waitingEnvelopes().get(0);
        send(phone, "zhibo.bank.grabenvelop", new GrabEnvelopReq.Builder().setUserId((long) anchor[0]).setRedEnvelopId(seeded).build());
        String show = BeginLiveRsp.ADAPTER.decode(send(phone, "zhibo.live.begin", new BeginLiveReq.Builder()
                .setUuid((long) anchor[0]).setLiveTitle("paid night " + System.nanoTime()).setType(3)
                .setTicketLiveInfo(new com.evteria.live.proto.Live2.TicketLiveInfo.Builder().setTicketId(7).setIsEnableTrailer(true).build())
                .build())).getLiveId();
        String gift = CreateRedEnvelopRsp.ADAPTER.decode(send(phone, "zhibo.bank.createnvelop", new CreateRedEnvelopReq.Builder()
                .setUserId((long) anchor[0]).setZuid((long) anchor[0]).setRoomId(show).setGemCnt(10).setPackageCnt(1)
                .setMsg("welcome").setType(1).setClientId("c" + System.nanoTime())
                .setPlatform(com.evteria.live.proto.RedEnvelope.Platform.ANDROID).build())).getRedEnvelopId();
        try {
            // This login makes a new account the app's user: the viewer, whose id is kept as me.
            long me = (long) account()[0];
            // Two grabs of ten each give the 20 checked after the relaunch.
            assertEquals(0, (int) RedPacketManager.grabEnvelope(seeded).getRetCode());
            assertEquals(0, (int) RedPacketManager.grabEnvelope(gift).getRetCode());
            // Relaunched so that the app reads the new balance at start.
            main = UserJourney.launchMain();
            assertNotNull(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getVirtualDiamondNum() == 20 ? true : null));
            TestScheduler clock = new TestScheduler();
            RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
            WatchActivity watch = tap(UserJourney.hotCard(main));

            // Any ticket room other than the anchor's show comes first.
            swipeTo(watch, w -> w.roomData.getLiveType() == 3 && !show.equals(w.roomData.getRoomId()));
            String first = watch.roomData.getRoomId();
            PassiveBuyLiveTicketFragment asked = ticketAskedFor(watch, clock);
            TextView buy = asked.getView().findViewById(R.id.buy_ticket);
            // With 20 on hand, the button offers to buy instead of to recharge.
            assertEquals(watch.getString(R.string.ticket_buy_ticket_1), buy.getText().toString());
            UserJourney.tap(buy);
            assertNotNull(UserJourney.waitFor(() -> RoomOperator.hasTicket(first, me) ? true : null));
            // 20 goes to 10 after the first ticket. The second ticket then takes the rest, down to
            // 0.
            assertNotNull(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getVirtualDiamondNum() == 10 ? true : null));

            swipeTo(watch, w -> show.equals(w.roomData.getRoomId()));
            asked = ticketAskedFor(watch, clock);
            UserJourney.tap(asked.getView().findViewById(R.id.buy_ticket));
            assertNotNull(UserJourney.waitFor(() -> RoomOperator.hasTicket(show, me) ? true : null));
            assertEquals(0, RoomOperator.silver(me));
            // The first ticket is still held after the second purchase.
            assertTrue(RoomOperator.hasTicket(first, me));
        } finally {
            // Ends the show even on failure, so it does not stay open for other tests.
            send(phone, "zhibo.live.end", new com.evteria.live.proto.Live.EndLiveReq.Builder().setUuid((long) anchor[0])
                    .setLiveId(show).build());
        }
    }

    /** The row of a list that holds the label (the view that takes the row's tap). */
    private static View row(View list, String label) {
        // Starts from the first view whose text contains the label and climbs parents until one
        // has a click listener. Returns null when no view carries the label.
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View row = found.isEmpty() ? null : found.get(0);
        while (row != null && !row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The anchor's avatar in the top bar opens the card: follow, then report the anchor for a reason picked. */
    @Test
    public void theAnchorsCardFollowsAndReportsTheAnchor() throws Exception {
        long me = start("fan");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        long anchor = watch.roomData.getUid();
        String name = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();

        // The top bar's owner area opens the anchor's card.
        UserJourney.tap(watch.findViewById(R.id.owner_container));
        // The card loads asynchronously. Its buttons are used only once its nickname equals the
        // top bar's name.
        View follow = UserJourney.waitFor(() -> { // once the card shows the anchor it has loaded
            TextView nick = watch.findViewById(R.id.my_nick);
            return nick != null && name.equals(nick.getText().toString()) ? watch.findViewById(R.id.follow_button_tv) : null;
        });
        pause();
        UserJourney.tap(follow);
        // Checks the relation on the server, not only the button.
        assertNotNull(UserJourney.waitFor(() -> RelationManager.isFollowing(me, anchor) ? true : null));
        pause();
        UserJourney.tap(watch.findViewById(R.id.report_tv));
        // Reporting is two lists: a class in content_primary, then a reason in content_secondary.
        View classes = UserJourney.waitFor(() -> {
            View list = watch.findViewById(R.id.content_primary);
            return list != null && list.isShown() && row(list, "Behaviour") != null ? list : null;
        });
        UserJourney.tap(row(classes, "Behaviour"));
        View reasons = UserJourney.waitFor(() -> {
            View list = watch.findViewById(R.id.content_secondary);
            return list != null && list.isShown() && row(list, "Abuse") != null ? list : null;
        });
        UserJourney.tap(row(reasons, "Abuse"));
        // Submits the picked reason.
        UserJourney.tap(watch.findViewById(R.id.button));

        String sent = watch.getString(R.string.report_success);
        assertNotNull(UserJourney.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // Exactly one report, of type 105, must be recorded for this viewer.
        assertEquals(java.util.Collections.singletonList(105), RoomOperator.reportTypes(me)); // abuse, the 5th reason
    }

    /** The top bar's follow button follows the anchor; an unfollow on the anchor's page shows it again. */
    @Test
    public void theTopBarFollowsTheAnchorAndShowsFollowAgainAfterAnUnfollow() throws Exception {
        long me = start("topfan");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        long anchor = watch.roomData.getUid();
        View follow = watch.findViewById(R.id.watch_top_info_follow);

        UserJourney.tap(follow);
        String followed = watch.getString(R.string.follow_success);
        // The toast and the button being hidden must both hold in the same poll.
        assertNotNull(UserJourney.waitFor(() -> followed.equals(ShadowToast.getTextOfLatestToast()) && !follow.isShown() ? true : null));
        assertTrue(RelationManager.isFollowing(me, anchor));

        pause();
        String name = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();
        UserJourney.tap(watch.findViewById(R.id.owner_container));
        View avatar = UserJourney.waitFor(() -> { // once the card shows the anchor it has loaded
            TextView nick = watch.findViewById(R.id.my_nick);
            return nick != null && name.equals(nick.getText().toString()) ? watch.findViewById(R.id.top_main_avatar) : null;
        });
        pause();
        // The card's avatar opens the anchor's page, whose follow area is used to unfollow.
        UserJourney.tap(avatar);
        View page = UserJourney.waitFor(() -> {
            View button = watch.findViewById(R.id.follow_button_click_area);
            return button != null && button.isShown() ? button : null;
        });
        pause();
        UserJourney.tap(page);
        CommonAlertDialog ask = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonAlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (CommonAlertDialog) ShadowDialog.getLatestDialog() : null);
        pause();
        // The negative button of this confirm dialog is taken as the unfollow.
        UserJourney.tap(ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));

        // The top bar reflects the unfollow by showing its follow button again.
        assertNotNull(UserJourney.waitFor(() -> follow.getVisibility() == View.VISIBLE ? true : null));
        assertFalse(RelationManager.isFollowing(me, anchor));
    }

    /** The avatar on the anchor's card opens the anchor's page over the room. */
    @Test
    public void theAnchorsCardOpensTheAnchorsPage() throws Exception {
        start("visitor");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        String anchor = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();

        UserJourney.tap(watch.findViewById(R.id.owner_container));
        View avatar = UserJourney.waitFor(() -> { // once the card shows the anchor it has loaded
            TextView nick = watch.findViewById(R.id.my_nick);
            return nick != null && anchor.equals(nick.getText().toString()) ? watch.findViewById(R.id.top_main_avatar) : null;
        });
        pause();
        UserJourney.tap(avatar);

        // The first PersonInformationFragment with a view decides the poll: it is returned if its
        // nickname is the anchor's, otherwise the poll returns null and tries again.
        assertNotNull(UserJourney.waitFor(() -> {
            for (Fragment f : watch.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonInformationFragment && f.getView() != null) {
                    TextView nick = f.getView().findViewById(R.id.my_nick);
                    return nick != null && anchor.equals(nick.getText().toString()) ? f : null;
                }
            }
            return null;
        }));
    }

    /** The message button on the anchor's card opens the chat with the anchor over the room. */
    @Test
    public void theAnchorsCardOpensAChatWithTheAnchor() throws Exception {
        start("writer");
        WatchActivity watch = tap(UserJourney.hotCard(main));
        String anchor = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();

        UserJourney.tap(watch.findViewById(R.id.owner_container));
        View message = UserJourney.waitFor(() -> { // once the card shows the anchor it has loaded
            TextView nick = watch.findViewById(R.id.my_nick);
            return nick != null && anchor.equals(nick.getText().toString()) ? watch.findViewById(R.id.private_message_tv) : null;
        });
        pause();
        UserJourney.tap(message);

        assertNotNull(UserJourney.waitFor(() -> {
            for (Fragment f : watch.getSupportFragmentManager().getFragments()) {
                // Any half-screen chat fragment over the room counts as the chat being open.
                if (f instanceof SingleChatMessageHalfFragment) {
                    return f;
                }
            }
            return null;
        }));
    }

    /** The bar's menu button opens the room's menu; its share item opens the share panel. */
    @Test
    public void shareFromTheMenuOpensTheSharePanel() throws Exception {
        start("sharer");
        WatchActivity watch = tap(UserJourney.hotCard(main));

        // The bar's menu button opens the room's menu, where the share item appears.
        UserJourney.tap(watch.findViewById(R.id.operation_btn));
        View share = UserJourney.waitFor(() -> watch.findViewById(R.id.watch_share_btn));
        UserJourney.tap(share);

        // The panel counts as open once its channel list is shown and has at least one item.
        RecyclerView channels = UserJourney.waitFor(() -> {
            RecyclerView list = watch.findViewById(R.id.gv_share_button);
            return list != null && list.isShown() && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        assertNotNull(channels);
        // Opening the share panel must also hide the menu.
        assertEquals(View.GONE, watch.findViewById(R.id.watch_menu_view).getVisibility());
    }
}
