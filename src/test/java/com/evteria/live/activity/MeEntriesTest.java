package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.infomation.fragment.PersonInfoPGCSubListFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.proto.Account.LoginReq;
import com.evteria.live.proto.Account.LoginRsp;
import com.evteria.live.proto.Relation.FollowRequest;
import com.evteria.live.proto.Relation.FollowResponse;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.datasource.WatchHistoryRepository;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the "me" page: the watch history lists the rooms I watched; my level shows my level; my
 * fans list those who follow me and my following those I follow.
 */
@RunWith(RobolectricTestRunner.class)
public class MeEntriesTest {
    private LiveMainActivity main;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        UserJourney.signIn("viewer" + System.nanoTime() % 100_000);
    }

    /** The view showing the text on a tall screen (lists lay out all their rows), or null. */
    private static View findText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 2000);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Opens the "me" page and taps its entry with the given tag. */
    private <A extends Activity> A fromMe(String entry, Class<A> screen) {
        return fromMe(me -> me.findViewById(R.id.my_info_root).findViewWithTag(entry), screen);
    }

    /** Opens the "me" page and taps the entry that the finder gives. */
    private <A extends Activity> A fromMe(Function<MyInfoActivity, View> entry, Class<A> screen) {
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(entry.apply(me));
        return UserJourney.follow(me, screen);
    }

    /** Opens the "me" page and taps its count (fans or following); gives the page once its list shows. */
    private MyInfoActivity listFromMe(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(me.findViewById(count));
        assertNotNull(UserJourney.waitFor(() -> list(me)));
        return me;
    }

    /** The follow or fans list the page shows. */
    private static PersonInfoPGCSubListFragment list(MyInfoActivity me) {
        for (Fragment f : me.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonInfoPGCSubListFragment && f.getView() != null) {
                return (PersonInfoPGCSubListFragment) f;
            }
        }
        return null;
    }

    /** A user who signs up on another phone, takes the name there and follows me; gives the user's id. */
    private static long followsMeFromAnotherPhone(String name, long me) throws Exception {
        LiveServer server = LiveServer.getInstance();
        ServerSession phone = server.connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        LoginRsp login = LoginRsp.parseFrom(server.handle(phone, new PacketData("zhibo.account.login",
                new LoginReq.Builder().setAccountType(1).setCode("code-" + System.nanoTime()).build().toByteArray())).getData());
        long uid = login.getUuid();
        server.login(phone, uid, login.getServiceToken());
        server.handle(phone, new PacketData("zhibo.user.uploaduserpro",
                new UploadUserPropertiesReq.Builder().setZuid(uid).setNickname(name).build().toByteArray()));
        FollowResponse followed = FollowResponse.parseFrom(server.handle(phone, new PacketData("zhibo.relation.follow",
                new FollowRequest.Builder().setUserId(uid).setTargetId(me).build().toByteArray())).getData());
        assertEquals(0, (int) followed.getCode());
        server.disconnect(phone);
        return uid;
    }

    @Test
    public void theRoomsIWatchedAreInMyWatchHistory() {
        String[] anchors = new String[2];
        int[] cards = {R.id.single_card_1, R.id.single_card_2};
        for (int i = 0; i < 2; i++) {
            View card = UserJourney.hotCard(main).getRootView().findViewById(cards[i]);
            anchors[i] = ((TextView) card.findViewById(R.id.display_tv)).getText().toString();
            // A user takes a moment between taps (the double-tap guard drops a second tap at once).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserJourney.tap(card);
            // Pop-ups the rooms bring (the welfare window) are set aside.
            Intent watch = UserJourney.waitFor(() -> {
                Intent next = shadowOf(main).getNextStartedActivity();
                return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertNotNull(watch);
            ActivityController<WatchActivity> room = Robolectric.buildActivity(WatchActivity.class, watch).setup();
            // The user stays until the room has shown its anchor (the screen records it then).
            String anchor = anchors[i];
            assertNotNull(UserJourney.waitFor(() -> WatchHistoryRepository.getInstance().getRecentHistory().stream()
                    .filter(h -> anchor.equals(h.getUserNickname())).findFirst().orElse(null)));
            room.pause().stop().destroy();
            shadowOf(main).clearNextStartedActivities();
        }

        WatchHistoryActivity history = fromMe("watch_history_zone", WatchHistoryActivity.class);
        for (String anchor : anchors) {
            assertNotNull(anchor, UserJourney.waitFor(() -> findText(history, anchor)));
        }
    }

    @Test
    public void myLevelShowsTheLevelOfANewUser() {
        ShowMyLevelActivity level = fromMe("my_level_zone", ShowMyLevelActivity.class);
        assertNotNull(UserJourney.waitFor(() -> findText(level, "Level 1")));
        // The rights of the levels are listed, each with its title.
        String right = level.getString(R.string.level_rights_item_update_title);
        assertNotNull(right, UserJourney.waitFor(() -> findText(level, right)));
    }

    @Test
    public void myFansAreThoseWhoFollowMeAndMyFollowingThoseIFollow() throws Exception {
        long me = AccountManager2.getInstance().getUuidAsLong();
        String ann = "Ann" + System.nanoTime() % 100_000;
        String bob = "Bob" + System.nanoTime() % 100_000;
        long annId = followsMeFromAnotherPhone(ann, me);
        followsMeFromAnotherPhone(bob, me);
        assertEquals(RelationManager.FOLLOW_BOTHWAY, RelationManager.follow(me, annId));

        MyInfoActivity fans = listFromMe(R.id.fans_num);
        BackTitleBar title = list(fans).getView().findViewById(R.id.title_bar);
        assertEquals("Fans", title.getTitleTv().getText().toString());
        assertNotNull(ann, UserJourney.waitFor(() -> findText(fans, ann)));
        assertNotNull(bob, findText(fans, bob));

        // Following lists only the one of them I follow back.
        MyInfoActivity following = listFromMe(R.id.following_num);
        assertNotNull(ann, UserJourney.waitFor(() -> findText(following, ann)));
        assertNull(bob, findText(following, bob));
    }
}
