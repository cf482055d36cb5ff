package com.evteria.live.feeds.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.MessageActivity;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.proto.Account.LoginReq;
import com.evteria.live.proto.Account.LoginRsp;
import com.evteria.live.view.SlidingTabLayout;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.NoticeOperator;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Notices at sign-in: a user who was away signs in on this phone; as its connection comes up the app syncs the system
 * notices left meanwhile, and the messages page shows their unread row; signed out and in again, the new
 * connection syncs what was left in between.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesAtSignInTest {
    /** The platform's system account that sends the notices. */
    private static final long SYSTEM = 100000L;

    private static View shown(View in, String text) {
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
        });
    }

    /** The user's account, signed up earlier on another phone; returns its id. */
    private static long signedUpElsewhere(String code) throws Exception {
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        PacketData answer = LiveServer.getInstance().handle(phone, new PacketData("zhibo.account.login",
                new LoginReq.Builder().setAccountType(1).setCode(code).build().toByteArray()));
        LiveServer.getInstance().disconnect(phone);
        return LoginRsp.parseFrom(answer.getData()).getUuid();
    }

    @Test
    public void aUserWhoWasAwaySeesTheUnreadNoticesRowOnceSignedIn() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        String code = "code-" + System.nanoTime();
        long me = signedUpElsewhere(code);
        // While I am away the platform leaves me two notices.
        NoticeOperator.send(me, SYSTEM, "Your level rose to 2");
        NoticeOperator.send(me, SYSTEM, "A gift card is waiting for you");
        // A notice left for another user (the seeded anchor 100003) is not synced to me.
        NoticeOperator.send(100003L, SYSTEM, "Someone else's notice");

        // I sign in on this phone: its connection comes up and the notices are synced.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        EventPoster.postItem(2);
        assertNotNull(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getUser() != null
                && MyUserInfoManager.getInstance().getUser().getUid() == me ? me : null));

        // The messages page of the me tab: the system account's row, its last notice and two unread.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity mine = UserJourney.follow(main, MyInfoActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(mine.findViewById(R.id.my_info_root).findViewWithTag("message_layout"));
        MessageActivity messages = UserJourney.follow(mine, MessageActivity.class);
        RecyclerView threads = UserJourney.waitFor(() -> messages.findViewById(R.id.conversation_view_recycleview));
        View last = shown(threads, "A gift card is waiting for you");
        assertNotNull(last);
        while (last.getParent() != threads) {
            last = (View) last.getParent();
        }
        View row = last;
        assertNotNull(UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, "2", View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (v.isShown() && "2".equals(((TextView) v).getText().toString())) {
                    return v;
                }
            }
            return null;
        }));

        // The row opens the system account's chat with both notices.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(row);
        ChatMessageActivity chat = UserJourney.follow(messages, ChatMessageActivity.class);
        assertNotNull(shown(chat.findViewById(R.id.recycler_view), "Your level rose to 2"));
        assertNotNull(shown(chat.findViewById(R.id.recycler_view), "A gift card is waiting for you"));
        ArrayList<View> others = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(others, "Someone else's notice", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(others.isEmpty());

        // I sign out in the settings and, after a notice left while I was away, sign in again: the new connection syncs it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(mine.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(mine, UserSettingActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(settings.findViewById(R.id.logout_btn));
        UserJourney.tap(((CommonAlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(UserJourney.waitFor(() -> PacketSender.getInstance().isGuestMode() ? settings : null));
        NoticeOperator.send(me, SYSTEM, "Your level rose to 3");
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        EventPoster.postItem(2);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(mine.findViewById(R.id.my_info_root).findViewWithTag("message_layout"));
        MessageActivity again = UserJourney.follow(mine, MessageActivity.class);
        assertNotNull(shown(UserJourney.waitFor(() -> again.findViewById(R.id.conversation_view_recycleview)), "Your level rose to 3"));
    }

    /** A drag back toward the first tab that is not finished leaves the second tab's title bold. */
    @Test
    public void aDragNotFinishedKeepsTheSelectedTabTitleBold() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("reader" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity mine = UserJourney.follow(main, MyInfoActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(mine.findViewById(R.id.my_info_root).findViewWithTag("message_layout"));
        MessageActivity messages = UserJourney.follow(mine, MessageActivity.class);
        SlidingTabLayout tabs = messages.findViewById(R.id.sliding_tab);
        ViewPager pager = messages.findViewById(R.id.view_pager);

        // I tap the second tab's title and its page slides in (the pager scrolls on the frames a device draws).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap((View) tabs.getTabView(1).getParent());
        assertNotNull(UserJourney.waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth() ? pager : null;
        }));

        // I start dragging back toward the first tab, half way, and have not let go: the pager reports the scroll.
        messages.onPageScrolled(0, 0.5f, pager.getWidth() / 2);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("the selected tab's title", Typeface.BOLD, tabs.getTabView(1).getTypeface().getStyle());
        assertEquals("the first tab's title", Typeface.NORMAL, tabs.getTabView(0).getTypeface().getStyle());
    }
}
