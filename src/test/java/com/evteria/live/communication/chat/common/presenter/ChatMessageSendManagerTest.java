/*
 * Tests one private text end to end: a receiver and then a sender sign in through LoginRepository,
 * the sender sends through ChatMessageSendManager, and a callback records which outcome came back.
 * The local message store is then emptied and the receiver signs in again. The history query runs
 * and the stored copy is compared with what was sent. In setUp the IO scheduler is swapped for a
 * trampoline, so that work runs on the test thread, and tearDown restores it. Results posted to
 * the main looper are drained by idling it after each step. The account signed in last is the
 * current user for every later call.
 */
package com.evteria.live.communication.chat.common.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A private message: sent from the chat screen's input, read by the receiver's chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageSendManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the application a nativeLibraryDir inside its own data directory before the
        // account is initialised on the next line.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // Account initialisation comes before any signIn, which reads the uuid back from this same
        // AccountManager2 singleton.
        AccountManager2.getInstance().initAccount2();
        // The send and the chat screen's sync run on the calling thread; their results on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the trampoline handler so later tests get the normal IO scheduler again.
        RxJavaPlugins.reset();
    }

    /**
     * Signs in with the code and returns the uuid of the account that is now current.
     * blockingFirst waits for the first login result, so the uuid is read only after login
     * finishes, and any result code other than 0 fails the test.
     */
    static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void aMessageSentToAnotherUserLandsInTheirChatWhenTheyOpenIt() {
        // Codes made from nanoTime give each run new accounts; the receiver's code is kept so it
        // can sign in again later.
        String receiverCode = "code-" + System.nanoTime();
        long receiver = signIn(receiverCode);
        // The sender signs in last, so it is the current account when the message goes out.
        long sender = signIn("code-" + System.nanoTime());
        String text = "hello " + receiver;
        Sent sent = new Sent();
        ChatMessageSendManager input = new ChatMessageSendManager(sent);
        // The target type 1 set here is the same one passed to the thread cache and the repository
        // lookups below.
        input.setTarget(receiver, 1, "friend");

        input.sendText(text);
        // Runs the main-looper tasks so the send's result callback has fired before the asserts
        // read Sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(sent.ok);
        assertNull(sent.failed);
        // A positive msgSeq shows the server numbered the message; the same number is later
        // matched against the receiver's copy.
        assertTrue(sent.ok.getMsgSeq() > 0);
        // The sender's own thread entry for this target shows the text as its latest content.
        assertEquals(text, ChatThreadItemCache.getInstance().getItemByTarget(receiver, 1).getContent());

        // The receiver reads it on another phone, whose chat store starts empty.
        ChatMessageDBRepository.deleteAllMessages();
        // The same code signs in to the same account, so the receiver is current again.
        assertEquals(receiver, signIn(receiverCode));
        // The receiver's chat screen with the sender syncs on resume (LoadOlderRunnable).
        new SingleChatMessageLogicPresenter().queryHistoryMessages(receiver, sender, 1, 0);
        // Lets the history results posted to the main looper be handled before the store is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The store was emptied, so a message from the sender here can only have come from the
        // sync.
        AbsChatMessageItem got = ChatMessageDBRepository.getLatestChatMessage(sender, 1);
        assertNotNull(got);
        assertEquals(text, got.getBody());
        assertEquals(sender, got.getFromUserId());
        // An equal msgSeq ties the synced copy to the exact message that was sent.
        assertEquals(sent.ok.getMsgSeq(), got.getMsgSeq());
    }

    /**
     * Keeps the item from the last success and the last failure; cancellations are ignored. Both
     * fields stay null until their callback runs.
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
