package com.evteria.live.communication.chat.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.MessageActivity;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.event.EventPoster;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Private chat: texts sent from a profile's message button, read by the other user; the service chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActivityTest {
    private LiveMainActivity main;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
    }

    /** Signs in with a sign-in code (again on a second phone) and waits for the own profile. */
    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        long me = AccountManager2.getInstance().getUuidAsLong();
        EventPoster.postItem(2);
        assertNotNull(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getUser() != null
                && MyUserInfoManager.getInstance().getUser().getUid() == me ? me : null));
        return me;
    }

    /** Types the text and taps send (taps are apart, as a user's are). */
    private static void send(ChatMessageActivity chat, String text) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        EditText editor = UserJourney.waitFor(() -> chat.findViewById(R.id.text_editor));
        editor.setText(text);
        chat.findViewById(R.id.send_btn).performClick();
    }

    private static View shown(View in, String text) {
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    @Test
    public void twoTextsFromAProfileShowAsBubblesAndReachTheOtherUsersThreadList() {
        String codeOfB = "code-" + System.nanoTime();
        long b = signIn(codeOfB);
        String nameOfA = "ann" + System.nanoTime() % 100_000;
        UserJourney.signIn(nameOfA);
        PersonInfoActivity.start(main, b, 0);
        PersonInfoActivity profile = UserJourney.follow(main, PersonInfoActivity.class);
        UserJourney.<View>waitFor(() -> profile.findViewById(R.id.sixin_button_click_area)).performClick();
        ChatMessageActivity chat = UserJourney.follow(profile, ChatMessageActivity.class);
        RecyclerView bubbles = chat.findViewById(R.id.recycler_view);

        send(chat, "");
        send(chat, "First of mine");
        send(chat, "Second of mine");

        assertNotNull(shown(bubbles, "First of mine"));
        assertNotNull(shown(bubbles, "Second of mine"));
        assertEquals(2, bubbles.getAdapter().getItemCount()); // the empty text was not sent
        chat.finish();

        // B on a phone of its own (an empty chat store) signs in and opens the messages of the "me" page.
        ChatMessageDBRepository.deleteAllMessages();
        assertEquals(b, signIn(codeOfB));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        me.findViewById(R.id.my_info_root).findViewWithTag("message_layout").performClick();
        MessageActivity messages = UserJourney.follow(me, MessageActivity.class);
        RecyclerView threads = UserJourney.waitFor(() -> messages.findViewById(R.id.conversation_view_recycleview));
        View row = shown(threads, nameOfA);
        while (row.getParent() != threads) {
            row = (View) row.getParent();
        }
        assertNotNull(shown(row, "Second of mine"));
        row.performClick();
        RecyclerView received = UserJourney.follow(messages, ChatMessageActivity.class).findViewById(R.id.recycler_view);
        assertNotNull(shown(received, "First of mine"));
        assertNotNull(shown(received, "Second of mine"));
    }

    @Test
    public void theMePagesServiceEntryOpensTheServiceChat() {
        UserJourney.signIn("svc" + System.nanoTime() % 100_000);
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        me.findViewById(R.id.custom_service).performClick();
        ChatMessageActivity chat = UserJourney.follow(me, ChatMessageActivity.class);
        assertFalse(chat.isFinishing());

        send(chat, "My recharge did not arrive");

        assertNotNull(shown(chat.findViewById(R.id.recycler_view), "My recharge did not arrive"));
        assertNotNull(shown(chat.findViewById(R.id.title_bar), me.getString(R.string.user_name_999)));
    }
}
