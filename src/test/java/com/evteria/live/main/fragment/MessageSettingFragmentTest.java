/*
 * Drives the private-message settings screen the way a user reaches it (the "me" tab, then
 * settings, then private messages) and checks two switches against the server. The first test
 * turns comment notices off, clears the stored value, syncs the settings back from the server and
 * expects the switch to stay off. The second test turns off messages from unfollowed users, then
 * signs in as another new account and expects that account's text to that user to fail. setUp
 * prepares the host and opens the main screen before either test signs in, and the tap guard is
 * cleared after each test.
 */
package com.evteria.live.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.common.utils.PreferenceUtils;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.presenter.ChatMessageSendManager;
import com.evteria.live.init.SyncManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The private message settings screen: a switch changed is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingFragmentTest {
    /**
     * Stored setting behind the comment-notice switch; every read here defaults to true, so a
     * missing key counts as on.
     */
    private static final String COMMENT_NOTICE = "pref_key_interaction_notify_enable";

    private LiveMainActivity main;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
    }

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /**
     * Runs one second of the main looper's clock so the work posted by the last tap finishes
     * before the next screen is looked up.
     */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** From the main screen: "me", settings, private messages. */
    private MessageSettingFragment openScreen() {
        pause();
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.private_message_setting));
        // The lambda yields null until the container holds a MessageSettingFragment whose view
        // exists, since the switches are read from that view.
        MessageSettingFragment screen = UserJourney.waitFor(() -> {
            Fragment f = settings.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
            return f instanceof MessageSettingFragment && f.getView() != null ? (MessageSettingFragment) f : null;
        });
        assertNotNull(screen);
        return screen;
    }

    @Test
    public void turningCommentNoticesOffIsKeptByTheServerAndReadBack() {
        UserJourney.signIn("noticed" + System.nanoTime() % 100_000);
        MessageSettingFragment screen = openScreen();
        // A newly signed-in account starts with comment notices on.
        assertTrue(screen.commentRemindSwitch.isChecked());

        UserJourney.tap(screen.commentRemindSwitch);
        // Yields null while the stored value is still true, so the wait ends only once the tap has
        // stored false.
        assertNotNull(UserJourney.waitFor(() -> PreferenceUtils.getSettingBoolean(COMMENT_NOTICE, true) ? null : true));

        // Another phone of the same user starts with nothing stored and reads the settings back.
        PreferenceUtils.remove(COMMENT_NOTICE);
        // After the local key is removed, a false read can only come from the server's copy that
        // this sync wrote back.
        assertTrue(SyncManager.getInstance().syncMessageSetting());
        assertFalse(PreferenceUtils.getSettingBoolean(COMMENT_NOTICE, true));
        // The screen opened again sets its switch from the synced value.
        assertFalse(openScreen().commentRemindSwitch.isChecked());
    }

    @Test
    public void whoTakesNoMessagesFromStrangersRefusesOneFromAUserTheyDoNotFollow() {
        // The receiver's id is kept because the stranger's message is sent to it later.
        long receiver = UserJourney.signIn("private" + System.nanoTime() % 100_000);
        UserJourney.tap(openScreen().receiveMessageSwitch);
        assertNotNull(UserJourney.waitFor(() ->
                PreferenceUtils.getSettingBoolean("pref_key_msg_recv_unfollow", true) ? null : true));

        // A second new account becomes the sender and has followed nobody, so it is a stranger to
        // the receiver.
        UserJourney.signIn("stranger" + System.nanoTime() % 100_000);
        Sent sent = new Sent();
        ChatMessageSendManager input = new ChatMessageSendManager(sent);
        input.setTarget(receiver, 1, "receiver");
        input.sendText("hi");
        // Waits until onSendFailed has stored the failed item.
        assertNotNull(UserJourney.waitFor(() -> sent.failed));

        // A refused message must not also report success.
        assertNull(sent.ok);
        assertEquals(4, sent.failed.getMsgSendStatus()); // shown as not sent
    }

    /**
     * Holds the last item passed to each callback so the test can read the outcome; cancels are
     * ignored.
     */
    static final class Sent implements ChatMessageSendPresenter.SendCallback {
        AbsChatMessageItem ok;
        AbsChatMessageItem failed;

        @Override
        public void onSendSuccess(AbsChatMessageItem item) {
            ok = item;
        }

        @Override
        public void onSendFailed(AbsChatMessageItem item) {
            failed = item;
        }

        @Override
        public void onSendCanceled(AbsChatMessageItem item) {
        }
    }
}
