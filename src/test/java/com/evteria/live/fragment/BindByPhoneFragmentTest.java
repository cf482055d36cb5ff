package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.SecuritySettingActivity;
import com.evteria.live.api.AccountManager;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.presentation.presenters.PhonePresenter;
import com.mi.live.presentation.view.BindPhoneView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone number and changing it, from the "me" tab's settings (account security). */
@RunWith(RobolectricTestRunner.class)
public class BindByPhoneFragmentTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String number() {
        return "138" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /** The phone row of account security: the number, a code sent to it, then bind (or change). */
    private static void bind(SecuritySettingActivity security, String number) {
        pause();
        ShadowToast.reset();
        security.findViewById(R.id.bind_phone).performClick();
        Fragment page = UserJourney.waitFor(() -> {
            Fragment f = security.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof BindByPhoneFragment && f.getView() != null ? f : null;
        });
        View view = page.getView();
        ((EditText) view.findViewById(R.id.input_phone)).setText(number);
        pause();
        view.findViewById(R.id.get_captcha).performClick();
        assertEquals(security.getString(R.string.get_captcha_success), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        ShadowToast.reset();
        ((EditText) view.findViewById(R.id.input_captcha)).setText("1234");
        pause();
        view.findViewById(R.id.register_tv).performClick();
        UserJourney.waitFor(ShadowToast::getTextOfLatestToast);
    }

    private static String boundNumber() {
        String[] bound = new String[1];
        AccountTasks.newUnbindTask(AccountManager2.getInstance().getUuidAsLong(),
                (task, code, args) -> bound[0] = code == 0 ? (String) args[0] : null).run();
        shadowOf(Looper.getMainLooper()).idle();
        return bound[0];
    }

    @Test
    public void aNumberIsBoundThenChangedAndAnotherAccountsNumberIsRefused() throws Exception {
        // The phone row keeps the last picked area's number lengths for the process (a phone row
        // an earlier test left open may have taken another test's pick); a new process has none.
        Field lengths = BindByPhoneFragment.class.getDeclaredField("validPhoneLengths");
        lengths.setAccessible(true);
        lengths.set(null, null);
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // Another account holds a number of its own (in the form the phone row sends it).
        UserJourney.signIn("holder" + System.nanoTime() % 100_000);
        String taken = number();
        AccountTasks.newThirdPartyLoginTask(taken, AccountManager.GetCapchaType.bindPhone.getValue(),
                AccountManager.Lang.chineseSimp.getValue(), (task, code, args) -> { }).run();
        new PhonePresenter(new BindPhoneView() {
            @Override
            public void onBindResult(int errno, String errMsg, String phoneNum) {
            }

            @Override
            public void onReplaceResult(int errno, String errMsg, String phoneNum) {
            }
        }).bindPhoneNum(taken, "1234");
        assertNotNull(UserJourney.waitFor(BindByPhoneFragmentTest::boundNumber));

        UserJourney.signIn("binder" + System.nanoTime() % 100_000);
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        me.findViewById(R.id.setting_zone).performClick();
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        settings.findViewById(R.id.setting_account).performClick();
        SecuritySettingActivity security = UserJourney.follow(settings, SecuritySettingActivity.class);

        String first = number();
        bind(security, first);
        assertEquals(security.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        assertTrue(boundNumber().endsWith(first));

        String second = number();
        bind(security, second);
        assertEquals(security.getString(R.string.replace_success), ShadowToast.getTextOfLatestToast());
        assertTrue(boundNumber().endsWith(second));

        // The other account's number is refused: the screen says it is bound already.
        bind(security, taken);
        CommonAlertDialog refused = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertTrue(boundNumber().endsWith(second));
    }
}
