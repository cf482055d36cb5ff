package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.evteria.live.init.SyncManager;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing my nickname on its input screen; the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNickNameInputActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // The profile editor loads my info before it opens the nickname screen (EditInfoActivity).
        assertTrue(SyncManager.getInstance().syncMyOwnerInfo());
    }

    /** Types the name and taps save; waits until the screen closes or tells why it did not. */
    private static ChangeNickNameInputActivity save(String name) throws InterruptedException {
        ChangeNickNameInputActivity screen = Robolectric.buildActivity(ChangeNickNameInputActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.input_et)).setText(name);
        ShadowToast.reset();
        screen.findViewById(R.id.right_text_btn).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void aNewNicknameIsSavedAndTheServerReadsItBack() throws InterruptedException {
        String name = "name" + (System.nanoTime() % 100_000);

        assertTrue(save(name).isFinishing());
        assertEquals(name, MyUserInfoManager.getInstance().getNickname());

        // Another user's view of me, read from the server (getuserinfobyid).
        assertEquals(name, UserRepository.getUser(AccountManager2.getInstance().getUuidAsLong(), true).getNickname());
    }

    @Test
    public void aSecondNicknameChangeTheSameDayIsRefused() throws InterruptedException {
        String first = "name" + (System.nanoTime() % 100_000);
        assertTrue(save(first).isFinishing());

        assertFalse(save(first + "x").isFinishing());
        assertEquals(first, UserRepository.getUser(AccountManager2.getInstance().getUuidAsLong(), true).getNickname());
    }
}
