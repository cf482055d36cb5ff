/*
 * Drives live replays end to end through the app's screens under Robolectric, against an
 * in-process live server reached through server sessions. In the first test, an anchor goes live
 * from the main screen, a second account on its own session enters the room and posts a text
 * comment, and the anchor ends the live. The test then walks the me tab, the anchor's own page,
 * the replay cover, the detail page and full screen to reach the replay screen, where it checks
 * the top bar, the comments and the player source. The other two tests share replayOfAnEndedLive,
 * which begins a live directly on the server, lets the main screen list it, then ends it so the
 * stale card opens a replay. Each next screen is built from the intent the previous one started,
 * and permission requests are answered the same way by allow.
 */
package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EndLiveReq;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Live.RoomInfoReq;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.videodetail.activity.VideoDetailActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The replay of a live: the anchor broadcasts from the start-live button, a viewer comments, the
 * anchor ends the live and then plays its replay from the anchor's own page; a room card of a live
 * that has ended since the list was shown opens the replay too.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    @Test
    public void theAnchorPlaysTheReplayOfItsLiveFromItsPageWithTopBarAndComments() throws Exception {
        UserJourney.prepareHost();
        // The flag is static and survives earlier tests in the same process, so it is reset before
        // the live screen reads it.
        LiveActivity.isLiveActive = false;
        LiveMainActivity main = UserJourney.launchMain();
        // The viewer, on a phone of its own.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        // Read straight after the password login, while the viewer is still the current account;
        // signIn below replaces it with the anchor.
        long viewer = AccountManager2.getInstance().getUuidAsLong();
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        // Uses the viewer's service token, which is only current until signIn runs two lines
        // later.
        LiveServer.getInstance().login(phone, viewer, AccountManager2.getInstance().getServiceToken());
        String name = "anchor" + System.nanoTime() % 100_000;
        long anchor = UserJourney.signIn(name);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);

        // The live, from the start-live button.
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        // The first tap raises one permission request; once it is granted, the second tap raises
        // two more.
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        Intent toLive = UserJourney.waitFor(() -> shadowOf(main).getNextStartedActivity());
        // The live screen is built by hand from the started intent so that the test holds its
        // controller and can drive its lifecycle to destroy later.
        ActivityController<LiveActivity> liveScreen = Robolectric.buildActivity(LiveActivity.class, toLive).setup();
        LiveActivity live = liveScreen.get();
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText("Songs to replay");
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        // Polls as the viewer until the server reports the anchor's latest live with a downstream
        // url, that is, until the begin button's request has taken effect; an empty live id
        // together with getLatestLive asks for whichever live is newest.
        RoomInfoRsp room = UserJourney.waitFor(() -> {
            RoomInfoRsp r = RoomInfoRsp.ADAPTER.decode(LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.roominfo",
                    new RoomInfoReq.Builder().setUuid(viewer).setZuid(anchor).setLiveId("").setGetLatestLive(true).build().encode())).getData());
            return r.getRetCode() == 0 && r.hasDownStreamUrl() ? r : null;
        });
        String liveId = room.getLiveid();
        // The viewer enters the room before posting, so the text message belongs to a room it is
        // in.
        LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.enter", new EnterLiveReq.Builder()
                .setUuid(viewer).setZuid(anchor).setLiveId(liveId).build().encode()));
        // The current time serves as the client id, so each run posts a distinct message.
        LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.roommsg", new Message.Builder().setFromUser(viewer)
                .setRoomId(liveId).setMsgType(BarrageMsg.TYPE_TEXT).setMsgBody("Lovely song").setCid(System.currentTimeMillis()).build().encode()));

        // The anchor ends it and leaves its summary.
        UserJourney.forgetLastTap();
        UserJourney.tap(live.findViewById(R.id.watch_top_info_view).findViewById(R.id.close_btn));
        // Closing an active live asks for confirmation first; its positive button ends the live.
        CommonAlertDialog end = (CommonAlertDialog) UserJourney.waitFor(ShadowDialog::getLatestDialog);
        UserJourney.tap(end.getButton(DialogInterface.BUTTON_POSITIVE));
        // The back button belongs to the summary shown after the live ends, so its appearance
        // shows that the end went through.
        View back = UserJourney.waitFor(() -> live.findViewById(R.id.back_btn));
        UserJourney.forgetLastTap();
        UserJourney.tap(back);
        assertTrue(live.isFinishing());
        // Finishing alone does not tear the activity down under Robolectric, so the controller
        // drives it through pause, stop and destroy.
        liveScreen.pause().stop().destroy();

        // The anchor's page: the me tab, its avatar.
        UserJourney.forgetLastTap();
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = open(main, MyInfoActivity.class);
        // The check never yields a value, so the result is discarded and the call only serves as a
        // pause for the me screen before its avatar is tapped.
        UserJourney.waitFor(() -> null);
        UserJourney.forgetLastTap();
        UserJourney.tap(me.findViewById(R.id.my_icon));
        PersonInfoActivity page = open(me, PersonInfoActivity.class);
        View replay = UserJourney.waitFor(() -> {
            View v = page.findViewById(R.id.feeds_list_replay_coverZone);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull("the anchor's page lists the replay", replay);
        // Besides the cover, the page must show the live's title as a visible text.
        assertNotNull(shown(page.getWindow().getDecorView(), "Songs to replay"));
        // The page's first row is re-bound when its forecast answer comes (a change animation swaps
        // the row's view): the user taps the row that shows once it has come.
        UserJourney.tapShown(() -> page.findViewById(R.id.feeds_list_replay_coverZone));

        // The replay's page; its player goes full screen in the replay screen.
        VideoDetailActivity detail = open(page, VideoDetailActivity.class);
        // Each control is awaited until it is both present and shown, since the detail page fills
        // in after it opens.
        View play = UserJourney.waitFor(() -> {
            View v = detail.findViewById(R.id.play_button);
            return v != null && v.isShown() ? v : null;
        });
        UserJourney.tap(play);
        View full = UserJourney.waitFor(() -> {
            View v = detail.findViewById(R.id.full_screen_btn);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull(full);
        UserJourney.forgetLastTap();
        UserJourney.tap(full);
        // The full-screen button hands playback over to a separate replay activity, taken from the
        // detail page's started intent.
        ReplayActivity replayScreen = open(detail, ReplayActivity.class);

        TextView owner = replayScreen.findViewById(R.id.watch_top_info_view).findViewById(R.id.name_tv);
        assertNotNull(UserJourney.waitFor(() -> name.equals(owner.getText().toString()) ? owner : null));
        // The comment posted by the viewer during the live must come back in the replay's comment
        // list.
        View comment = UserJourney.waitFor(() -> shown(replayScreen.findViewById(R.id.comment_rv), "Lovely song"));
        assertNotNull("the replay shows the live's comments", comment);
        // The player plays the room's recording (the server's playback url of the room).
        assertNotNull(UserJourney.waitFor(() -> {
            // The data source ends with the live id, which ties the played stream to this room.
            String played = replayScreen.playerController.getDataSource();
            return played != null && played.endsWith(liveId) ? played : null;
        }));
    }

    @Test
    public void aRoomCardOfALiveThatHasSinceEndedOpensItsReplay() throws Exception {
        String name = "singer" + System.nanoTime() % 100_000;
        // The trailing space in the title prefix keeps the random suffix apart from the words.
        ReplayActivity replayScreen = replayOfAnEndedLive(name, "Night songs ");
        TextView owner = replayScreen.findViewById(R.id.watch_top_info_view).findViewById(R.id.name_tv);
        assertNotNull(UserJourney.waitFor(() -> name.equals(owner.getText().toString()) ? owner : null));
    }

    @Test
    public void anAppLinkTappedInTheReplayOpensOnlyInThisApp() throws Exception {
        // The anchor's name gets a random suffix so that runs do not share accounts.
        ReplayActivity replayScreen = replayOfAnEndedLive("linker" + System.nanoTime() % 100_000, "Link songs ");

        // A tapped link's event, as a room widget's icon posts it (given to this screen alone: screens
        // of earlier tests still on the bus share the double-tap guard). Its tail names an inner screen.
        String link = "walilive://room/join?id=1#Intent;scheme=walilive;component="
                + replayScreen.getPackageName() + "/com.evteria.live.activity.EditInfoActivity;end";
        UserJourney.forgetLastTap();
        // The event goes straight to this screen's handler rather than through the bus; 15 and the
        // extra arguments are passed as the room widget posts them.
        replayScreen.onEventMainThread(new EventClass.MultiObjectEvent(15, link, Boolean.FALSE, 0));
        Intent started = shadowOf(replayScreen).getNextStartedActivity();
        assertNotNull("the link opens a screen", started);
        // The intent is limited to this app's package yet names no component, so the screen named
        // in the link's tail is never started directly and only the app's own link handling
        // receives the link.
        assertEquals("the link stays in this app", replayScreen.getPackageName(), started.getPackage());
        assertNull("no screen named by the link", started.getComponent());
        assertEquals("the app's link screen gets the link", link, started.getDataString());
    }

    /**
     * The anchor (named as given), on a phone of its own, is live when the main screen lists the
     * rooms; a fan signs in, the live ends and the fan taps its card: gives the replay it opens.
     */
    private static ReplayActivity replayOfAnEndedLive(String name, String titled) throws Exception {
        UserJourney.prepareHost();
        // The anchor logs in first and stays current only until the fan signs in, so its uid, name
        // upload and session login all happen here before that.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        long anchor = AccountManager2.getInstance().getUuidAsLong();
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, name, null, null, null).getRetCode());
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        LiveServer.getInstance().login(phone, anchor, AccountManager2.getInstance().getServiceToken());
        // The title gets a random suffix so that the card found below belongs to this run's room.
        String title = titled + System.nanoTime() % 100_000;
        String liveId = BeginLiveRsp.ADAPTER.decode(LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.begin",
                new BeginLiveReq.Builder().setUuid(anchor).setLiveTitle(title).build().encode())).getData()).getLiveId();
        // The main screen is launched after the live has begun, so its hot list includes the room.
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("fan" + System.nanoTime() % 100_000);
        View card = UserJourney.waitFor(() -> shown(main.findViewById(R.id.channel_pager), title));
        assertNotNull("the hot list shows the anchor's room", card);
        // The matched view is the title text; this climbs to the nearest ancestor with a click
        // listener, which must exist, since getParent leads out of the view tree above the root.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }

        // Ending the live after the list has loaded makes the card stale; the tap must still land
        // on a replay rather than the live room.
        LiveServer.getInstance().handle(phone, new PacketData("zhibo.live.end",
                new EndLiveReq.Builder().setUuid(anchor).setLiveId(liveId).build().encode()));
        UserJourney.forgetLastTap();
        UserJourney.tap(card);

        ReplayActivity replayScreen = open(main, ReplayActivity.class);
        // The replay's room id must be the id the server returned when the live began.
        assertEquals(liveId, replayScreen.roomData.getRoomId());
        return replayScreen;
    }

    /** Opens the activity of the type that the given one starts next (others started before it are passed over). */
    private static <A extends Activity> A open(Activity from, Class<A> type) {
        // Each call takes the next started intent off the queue, so intents for other activities,
        // or with no component, are consumed and skipped until one names the wanted class.
        Intent intent = UserJourney.waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull(type.getSimpleName(), intent);
        // setup takes the activity through create, start and resume, so its views exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first shown view whose text contains the given text; FIND_VIEWS_WITH_TEXT
     * matches substrings regardless of case, and hidden matches are dropped.
     */
    private static View shown(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }

    /** Answers the next n permission dialogs the screen opens, as a device's dialog does when the user allows. */
    private static void allow(Activity screen, int n) {
        for (int i = 0; i < n; i++) {
            // Peeks first and only takes the intent once it is a permission request, so a start of
            // another kind stays queued for the callers that open screens.
            Intent ask = UserJourney.waitFor(() -> {
                Intent next = shadowOf(screen).peekNextStartedActivity();
                return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                        ? shadowOf(screen).getNextStartedActivity() : null;
            });
            String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(screen.getApplication()).grantPermissions(asked);
            // A new int array holds zeros, which is PERMISSION_GRANTED, so each asked permission
            // is reported as granted, matching the grant made just before.
            shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        }
    }
}
