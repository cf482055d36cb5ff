package com.evteria.live.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.common.utils.PreferenceUtils;
import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.presenter.ChatMessageSendManager;
import com.evteria.live.init.SyncManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The private message settings screen: a switch changed is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingFragmentTest {
    private static final String COMMENT_NOTICE = "pref_key_interaction_notify_enable";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The screen's save runs on the calling thread; its result comes on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    private static MessageSettingFragment openScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageSettingFragment screen = new MessageSettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void turningCommentNoticesOffIsKeptByTheServerAndReadBack() {
        signIn("code-" + System.nanoTime());
        MessageSettingFragment screen = openScreen();
        assertTrue(screen.commentRemindSwitch.isChecked());

        screen.commentRemindSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceUtils.getSettingBoolean(COMMENT_NOTICE, true));

        // Another phone of the same user starts with nothing stored and reads the settings back.
        PreferenceUtils.remove(COMMENT_NOTICE);
        assertTrue(SyncManager.getInstance().syncMessageSetting());
        assertFalse(PreferenceUtils.getSettingBoolean(COMMENT_NOTICE, true));
        assertFalse(openScreen().commentRemindSwitch.isChecked());
    }

    @Test
    public void whoTakesNoMessagesFromStrangersRefusesOneFromAUserTheyDoNotFollow() {
        long receiver = signIn("code-" + System.nanoTime());
        openScreen().receiveMessageSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();

        signIn("code-" + System.nanoTime());
        Sent sent = new Sent();
        ChatMessageSendManager input = new ChatMessageSendManager(sent);
        input.setTarget(receiver, 1, "receiver");
        input.sendText("hi");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(sent.ok);
        assertNotNull(sent.failed);
        assertEquals(4, sent.failed.getMsgSendStatus()); // shown as not sent
    }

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
