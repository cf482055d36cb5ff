package com.mi.live.presentation.presenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.AccountManager;
import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.presentation.view.BindPhoneView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding and replacing the phone number (BindByPhoneFragment), read back as the security settings do. */
@RunWith(RobolectricTestRunner.class)
public class PhonePresenterTest {
    private static final int BIND_CODE = AccountManager.GetCapchaType.bindPhone.getValue();
    private int result = -1;
    private String boundNumber;
    private final PhonePresenter presenter = new PhonePresenter(new BindPhoneView() {
        @Override
        public void onBindResult(int errno, String errMsg, String phoneNum) {
            result = errno;
        }

        @Override
        public void onReplaceResult(int errno, String errMsg, String phoneNum) {
            result = errno;
        }
    });

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** Asks the SMS code for the number as the screen's "get code" does. */
    private static void askCode(String phone) {
        AccountTasks.newThirdPartyLoginTask(phone, BIND_CODE, AccountManager.Lang.chineseSimp.getValue(),
                (task, code, args) -> { }).run();
    }

    private String readBoundNumber() {
        AccountTasks.newUnbindTask(AccountManager2.getInstance().getUuidAsLong(),
                (task, code, args) -> boundNumber = code == 0 ? (String) args[0] : null).run();
        shadowOf(Looper.getMainLooper()).idle();
        return boundNumber;
    }

    @Test
    public void aNumberIsBoundWithItsCodeAndReplacedByAnother() {
        signIn();
        String first = "+86138" + (System.nanoTime() % 100_000_000L);
        askCode(first);
        presenter.bindPhoneNum(first, "1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result);
        assertEquals(first, readBoundNumber());

        String second = "+86136" + (System.nanoTime() % 100_000_000L);
        askCode(second);
        presenter.replacePhoneNum(second, "5678");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result);
        assertEquals(second, readBoundNumber());
    }

    @Test
    public void aNumberBoundToAnotherAccountIsRefused() {
        signIn();
        String phone = "+86135" + (System.nanoTime() % 100_000_000L);
        askCode(phone);
        presenter.bindPhoneNum(phone, "1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result);

        signIn();
        askCode(phone);
        presenter.replacePhoneNum(phone, "5678");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6043, result); // the screen's "number already bound" dialog
        assertEquals("", readBoundNumber()); // the second account still has no number
    }
}
