package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.api.AccountManager;
import com.evteria.live.fragment.account.FindPasswordFragement;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.utils.AccountLogout;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.server.SmsInbox;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Password recovery from the sign-in screen's "forgot password" in account mode, for an account made with a phone. */
@RunWith(RobolectricTestRunner.class)
public class FindAccountPwdActivityTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /** The number sign-in screen keeps other sign-in screens from opening while it is alive. */
    private ActivityController<LoginByPhoneActivity> byPhone;

    @After
    public void closeNumberSignIn() {
        if (byPhone != null) {
            byPhone.pause().stop().destroy();
        }
    }


    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void anAccountMadeWithAPhoneGetsANewPasswordByACodeSentToIt() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The user made an account with a number and a password some time ago, and is signed out.
        String number = String.valueOf(2025560000L + System.nanoTime() % 10_000);
        assertEquals(0, (int) AccountManager.getCaptcha("+1" + number, 1, "").getRetCode());
        assertEquals(0, AccountTasks.registerByPhone("+1" + number, "Secret123", SmsInbox.codeSentTo("+1" + number)));
        long account = AccountManager2.getInstance().getUuidAsLong();
        AccountLogout.logout();
        AccountManager2.getInstance().logout();

        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        NewLoginActivity panel = UserJourney.follow(main, NewLoginActivity.class);
        UserJourney.tap(UserJourney.waitFor(() -> panel.findViewById(R.id.cb_login_dialog_protocol)));
        UserJourney.tap(panel.findViewById(R.id.login_btn6));
        Intent intent = UserJourney.waitFor(() -> shadowOf(panel).getNextStartedActivity());
        byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class, intent).setup();
        LoginByPhoneActivity login = byPhone.get();
        pause();
        UserJourney.tap(login.findViewById(R.id.account_login_btn));
        pause();
        UserJourney.tap(login.findViewById(R.id.forget_pwd_tv));
        FindAccountPwdActivity find = UserJourney.follow(login, FindAccountPwdActivity.class);
        ((EditText) find.findViewById(R.id.input_live_account)).setText(String.valueOf(account));
        UserJourney.tap(find.findViewById(R.id.next_step_tv));

        // The account was made with a phone: the code is sent to its number.
        View form = UserJourney.waitFor(() -> {
            for (Fragment f : find.getSupportFragmentManager().getFragments()) {
                if (f instanceof FindPasswordFragement && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
        assertNotNull(form);
        ((EditText) form.findViewById(R.id.input_phone)).setText(number);
        pause();
        UserJourney.tap(form.findViewById(R.id.get_captcha));
        assertEquals(find.getString(R.string.get_captcha_success), UserJourney.waitFor(() ->
                find.getString(R.string.get_captcha_success).equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        ((EditText) form.findViewById(R.id.input_captcha)).setText(SmsInbox.codeSentTo("+1" + number));
        ((EditText) form.findViewById(R.id.input_password)).setText("Newpass456");
        ((EditText) form.findViewById(R.id.re_input_password)).setText("Newpass456");
        pause();
        UserJourney.tap(form.findViewById(R.id.next_step_tv));

        // The user is signed in again; the new password opens the account and the old one no longer does.
        assertNotNull(UserJourney.waitFor(() -> find.isFinishing() ? find : null));
        assertEquals(account, AccountManager2.getInstance().getUuidAsLong());
        assertEquals(6018, AccountTasks.loginByPwd(String.valueOf(account), "Secret123"));
        assertEquals(0, AccountTasks.loginByPwd(String.valueOf(account), "Newpass456"));
    }
}
