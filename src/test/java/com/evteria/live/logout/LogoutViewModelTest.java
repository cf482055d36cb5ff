package com.evteria.live.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Live.AuthenticationTypeEnum;
import com.evteria.live.proto.logout.AccountLogoutCheckListRsp;
import com.evteria.live.proto.logout.CheckAccountLogoutStatusRsp;
import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.xiaomi.http.Resource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting the account (PrivacyInfoFragment, LogoutByVerifyPhoneCodeFragment) and revoking it (BaseAppActivity's dialog). */
@RunWith(RobolectricTestRunner.class)
public class LogoutViewModelTest {
    private final LogoutViewModel viewModel = new LogoutViewModel();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The resources send on the calling thread; their results come on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The answer the screen's observer gets after loading. */
    private static <T> T answer(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        live.observeForever(last::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(last.get().success());
        return last.get().data;
    }

    @Test
    public void anAccountAskedToBeDeletedIsKeptWhenTheDeletionIsRevoked() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        long uid = AccountManager2.getInstance().getUuidAsLong();
        AccountLogoutCheckListRsp check = answer(viewModel.checkCanLogout(uid));
        assertEquals(0, (int) check.retCode);
        // Neither a phone nor a password to prove: the screen asks for deletion at once (type 3).
        assertFalse(check.bindPhone);
        assertFalse(check.setPwd);
        assertTrue(check.items.stream().allMatch(item -> item.status));
        assertEquals(0, (int) answer(viewModel.logout(uid, 3, null, null)).retCode);

        CheckAccountLogoutStatusRsp status = answer(viewModel.getLogoutStatus(uid));
        assertTrue(status.state);
        assertFalse(status.toast.isEmpty());

        assertEquals(0, (int) answer(viewModel.revokeLogout(uid)).retCode);
        assertFalse(answer(viewModel.getLogoutStatus(uid)).state);
    }

    @Test
    public void anAccountWithAPhoneIsDeletedOnlyWithTheCodeSentToIt() {
        String phone = "+86134" + (System.nanoTime() % 100_000_000L);
        AccountTasks.newThirdPartyLoginTask(phone, AccountManager.GetCapchaType.register.getValue(),
                AccountManager.Lang.chineseSimp.getValue(), (task, code, args) -> { }).run();
        assertEquals(0, AccountTasks.registerByPhone(phone, "Pass-1", "1234"));
        long uid = AccountManager2.getInstance().getUuidAsLong();
        assertTrue(answer(viewModel.checkCanLogout(uid)).bindPhone);
        assertNotEquals(0, (int) answer(viewModel.logout(uid, 3, null, null)).retCode);

        // The screen sends the number without its "+86".
        assertEquals(0, (int) answer(viewModel.getPhoneCode(AuthenticationTypeEnum.OBTAIN_CAPTCHA, phone.substring(3))).code);
        assertEquals(0, (int) answer(viewModel.logout(uid, 1, phone.substring(3), "5678")).retCode);
        assertTrue(answer(viewModel.getLogoutStatus(uid)).state);

        // "Delete now" in the revoke dialog: the account is gone (6026, the screen signs it out).
        assertEquals(0, (int) answer(viewModel.logout(uid, 4, null, null)).retCode);
        assertEquals(6026, (int) answer(viewModel.getLogoutStatus(uid)).retCode);
    }
}
