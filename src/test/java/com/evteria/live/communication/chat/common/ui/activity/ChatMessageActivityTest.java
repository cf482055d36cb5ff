/*
 * Drives the chat screens through UserJourney's UI helpers: setUp launches the main activity, and
 * each test signs in, taps through to a ChatMessageActivity and checks what its message list
 * shows. The first test has user A find B by search and send two texts. It then empties the local
 * store, signs in as B and finds both texts through the me page's message list. The second test
 * sends to the service chat. The third fills the service chat's adapter by hand and records the
 * row listener's calls through a proxy. Before a tap that follows a recent one, the shadow clock
 * is moved on by one second.
 */
package com.evteria.live.communication.chat.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.MessageActivity;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ChatMessageItemFactory;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chat.common.ui.adapter.ChatMessageAdapter;
import com.evteria.live.communication.chat.common.ui.fragment.ChatMessageFragment;
import com.evteria.live.communication.chat.common.ui.viewholder.BaseChatViewHolder;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.search.SearchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.event.EventPoster;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Private chat: texts sent from a profile's message button (the profile found by search), read by the other user; the service chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActivityTest {
    /**
     * The main activity launched in setUp; every journey starts from its views.
     */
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
        // Waits until MyUserInfoManager holds the profile of the account just signed in. The
        // lambda returns null while there is no profile or it belongs to the previous user, so a
        // stale profile from an earlier sign-in does not pass.
        assertNotNull(UserJourney.waitFor(() -> MyUserInfoManager.getInstance().getUser() != null
                && MyUserInfoManager.getInstance().getUser().getUid() == me ? me : null));
        return me;
    }

    /** Types the text and taps send (taps are apart, as a user's are). */
    private static void send(ChatMessageActivity chat, String text) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        EditText editor = UserJourney.waitFor(() -> chat.findViewById(R.id.text_editor));
        editor.setText(text);
        // The send button is looked up at tap time; the first test shows it is not shown while the
        // editor is empty.
        UserJourney.tap(chat.findViewById(R.id.send_btn));
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View list, String text) {
        View row = shown(list, text);
        // Climbs from the text view until its parent is the list itself, so the text must lie
        // somewhere inside the list.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Whether the view is in the search page's list of past searches (a tap there searches again). */
    private static boolean inHistory(View v) {
        // Walks up only through View parents and stops at the first parent that is not a View.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getId() == R.id.search_history_list) {
                return true;
            }
        }
        return false;
    }

    /** The home top bar's search: the user named, found and opened. */
    private PersonInfoActivity profileFoundBySearch(String name) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(main.findViewById(R.id.iv_search));
        SearchActivity search = UserJourney.follow(main, SearchActivity.class);
        ((EditText) UserJourney.waitFor(() -> search.findViewById(R.id.search_input_edit_text))).setText(name);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(search.findViewById(R.id.search_btn));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // waitFor retries until a matching result appears. The query box, hidden views,
        // past-search entries and the suggestion text are skipped, since they show the name
        // without being a result.
        UserJourney.tap(UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            search.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (!(v instanceof EditText) && v.isShown() && !inHistory(v) && v.getId() != R.id.recommend_tv) { // not a typing suggestion
                    // A touch on the name goes to the row that takes it.
                    while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                        v = (View) v.getParent();
                    }
                    // The climb stops at the nearest view with a click listener, or at the top
                    // View ancestor if none has one.
                    return v;
                }
            }
            return null;
        }));
        // follow gives the activity started from the search page, which is the opened profile.
        return UserJourney.follow(search, PersonInfoActivity.class);
    }

    /** The chat now lists a voice message and a call record from the service; the list shows them anew, reusing its rows. */
    private static void show(RecyclerView list, long me, String voice, String call) {
        ChatMessageAdapter adapter = (ChatMessageAdapter) list.getAdapter();
        // Clearing first leaves exactly the two items below in the adapter; notifyDataSetChanged
        // then rebinds the list's rows to them.
        adapter.clearMessages();
        // Type 3 yields the audio item, as the cast requires; the item made from type 15 gets the
        // call text as its body.
        AudioChatMessageItem voiceItem = (AudioChatMessageItem) ChatMessageItemFactory.createItem(3);
        voiceItem.setDuration(5);
        voiceItem.setHasRead(true); // heard before: playing it again stores nothing
        for (AbsChatMessageItem item : new AbsChatMessageItem[] {voiceItem, ChatMessageItemFactory.createItem(15)}) {
            // Both items come from user 999 to the signed-in user with target type 1. The second
            // test finds the user_name_999 string in this chat's title.
            item.setFromUserId(999);
            item.setToUserId(me);
            item.setMsgTargetType(1);
            // nanoTime gives the two items different msgIds.
            item.setMsgId(System.nanoTime());
            item.setSendTime(System.currentTimeMillis());
            item.setBody(item == voiceItem ? voice : call);
            adapter.insertOrUpdateMessage(item);
        }
        adapter.notifyDataSetChanged();
        // Waits until the list has no pending adapter updates, so views found afterwards are bound
        // to the new items.
        assertNotNull(UserJourney.waitFor(() -> list.hasPendingAdapterUpdates() ? null : list));
    }

    private static View shown(View in, String text) {
        // Returns the first view under in whose text contains the text, ignoring case, and retries
        // through waitFor until one exists. Hidden views also count.
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    @Test
    public void twoTextsFromAProfileShowAsBubblesAndReachTheOtherUsersThreadList() {
        // B's code is kept so B can sign in again after A has sent.
        String codeOfB = "code-" + System.nanoTime();
        long b = signIn(codeOfB);
        // Taking nanoTime mod 100000 gives a suffix of up to five digits; a nanoTime ending in
        // 12345 gives bob12345.
        String nameOfB = "bob" + System.nanoTime() % 100_000;
        // The name is uploaded while B is the current account, so it becomes B's name.
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, nameOfB, null, null, null).getRetCode());
        String nameOfA = "ann" + System.nanoTime() % 100_000;
        // A signs in through the UI and is the sender from here on.
        UserJourney.signIn(nameOfA);
        PersonInfoActivity profile = profileFoundBySearch(nameOfB);
        // The opened profile must be B's, because its intent carries B's uuid.
        assertEquals(b, profile.getIntent().getLongExtra("extra_user_uuid", 0));
        UserJourney.tap(UserJourney.waitFor(() -> profile.findViewById(R.id.sixin_button_click_area)));
        ChatMessageActivity chat = UserJourney.follow(profile, ChatMessageActivity.class);
        RecyclerView bubbles = chat.findViewById(R.id.recycler_view);

        // Nothing typed: there is no send button to tap.
        ((EditText) UserJourney.waitFor(() -> chat.findViewById(R.id.text_editor))).setText("");
        // With the editor empty, the send button is not shown.
        assertFalse(UserJourney.<View>waitFor(() -> chat.findViewById(R.id.send_btn)).isShown());
        send(chat, "First of mine");
        send(chat, "Second of mine");

        assertNotNull(shown(bubbles, "First of mine"));
        assertNotNull(shown(bubbles, "Second of mine"));
        // Exactly two items: the two sends and nothing else.
        assertEquals(2, bubbles.getAdapter().getItemCount());
        chat.finish();

        // B on a phone of its own (an empty chat store) signs in and opens the messages of the "me" page.
        ChatMessageDBRepository.deleteAllMessages();
        // Signing in with B's kept code must give back B's uuid.
        assertEquals(b, signIn(codeOfB));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // The messages entry is found by its tag inside the me page's root.
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("message_layout"));
        MessageActivity messages = UserJourney.follow(me, MessageActivity.class);
        RecyclerView threads = UserJourney.waitFor(() -> messages.findViewById(R.id.conversation_view_recycleview));
        // A's thread row is found by A's name, and its preview must show the later text.
        View row = row(threads, nameOfA);
        assertNotNull(shown(row, "Second of mine"));
        UserJourney.tap(row);
        RecyclerView received = UserJourney.follow(messages, ChatMessageActivity.class).findViewById(R.id.recycler_view);
        // Both texts load into B's chat once the thread row is tapped.
        assertNotNull(shown(received, "First of mine"));
        assertNotNull(shown(received, "Second of mine"));
    }

    @Test
    public void theMePagesServiceEntryOpensTheServiceChat() {
        // A new user; the me page's custom_service entry opens the chat.
        UserJourney.signIn("svc" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        UserJourney.tap(me.findViewById(R.id.custom_service));
        ChatMessageActivity chat = UserJourney.follow(me, ChatMessageActivity.class);
        // The chat stays open instead of finishing straight away.
        assertFalse(chat.isFinishing());

        send(chat, "My recharge did not arrive");

        assertNotNull(shown(chat.findViewById(R.id.recycler_view), "My recharge did not arrive"));
        // The title bar shows the user_name_999 string, the name of the other party in this chat.
        assertNotNull(shown(chat.findViewById(R.id.title_bar), me.getString(R.string.user_name_999)));
    }

    /** A row the list reuses for another voice message or call record acts on the message it shows now. */
    @Test
    public void aReusedVoiceOrCallRowActsOnTheMessageItNowShows() {
        // signIn returns the uuid that show uses as the receiver of the two items.
        long me = UserJourney.signIn("rec" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity info = UserJourney.follow(main, MyInfoActivity.class);
        UserJourney.tap(info.findViewById(R.id.custom_service));
        RecyclerView list = UserJourney.follow(info, ChatMessageActivity.class).findViewById(R.id.recycler_view);
        ChatMessageAdapter adapter = (ChatMessageAdapter) list.getAdapter();
        List<String> heard = new ArrayList<>();
        // A dynamic proxy answers every ChatItemListener method with one handler. It logs the
        // method name and the body of the first argument, so the order and target of all callbacks
        // end up in one list. Any method reached must take an AbsChatMessageItem first, because
        // the handler casts args[0].
        adapter.setListener((BaseChatViewHolder.ChatItemListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BaseChatViewHolder.ChatItemListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + " " + ((AbsChatMessageItem) args[0]).getBody());
                    return null;
                }));

        // Burn after reading on: the first call record is unread; then it is off for the second pair.
        ChatMessageFragment.isBurnEnabled = true;
        // The first pair is bound with burn on. The second pair is bound into the same rows with
        // it off, so a row still holding first-pair state would log a first-pair body below.
        show(list, me, "first voice", "first call");
        ChatMessageFragment.isBurnEnabled = false;
        show(list, me, "second voice", "second call");
        // findViewById returns the first sound_play in the list, the play control of the voice
        // row.
        UserJourney.tap(list.findViewById(R.id.sound_play));
        list.findViewById(R.id.sound_play).performLongClick();
        // The content_text found first belongs to the call row, as the expected onItemClick entry
        // for the second call shows.
        UserJourney.tap(list.findViewById(R.id.content_text));

        // The exact list: one callback per action, each naming an item of the second pair, in tap
        // order.
        assertEquals(Arrays.asList("onSoundPlay second voice", "onItemLongClick second voice", "onItemClick second call"), heard);
    }
}
