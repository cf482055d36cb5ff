package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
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
import com.mi.milink.sdk.server.SmsInbox;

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
        UserJourney.tap(security.findViewById(R.id.bind_phone));
        Fragment page = UserJourney.waitFor(() -> {
            Fragment f = security.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof BindByPhoneFragment && f.getView() != null ? f : null;
        });
        View view = page.getView();
        ((EditText) view.findViewById(R.id.input_phone)).setText(number);
        pause();
        UserJourney.tap(view.findViewById(R.id.get_captcha));
        assertEquals(security.getString(R.string.get_captcha_success), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        ShadowToast.reset();
        ((EditText) view.findViewById(R.id.input_captcha)).setText(SmsInbox.codeSentTo(number));
        pause();
        UserJourney.tap(view.findViewById(R.id.register_tv));
        UserJourney.waitFor(ShadowToast::getTextOfLatestToast);
    }

    private static String boundNumber() {
        String[] bound = new String[1];
        AccountTasks.newUnbindTask(AccountManager2.getInstance().getUuidAsLong(),
                (task, code, args) -> bound[0] = code == 0 ? (String) args[0] : null).run();
        shadowOf(Looper.getMainLooper()).idle();
        return bound[0];
    }

    /** The number as the sign-in panel sends it: the area code before it, in groups ("+86138 1234 5678"). */
    private static String panelForm(String number) {
        return "+86" + number.substring(0, 3) + " " + number.substring(3, 7) + " " + number.substring(7);
    }

    @Test
    public void twoNumbersOfMyOwnBindAndOneAnotherAccountSignedInWithIsRefused() throws Exception {
        // The phone row keeps the last picked area's number lengths for the process (a phone row
        // an earlier test left open may have taken another test's pick); a new process has none.
        Field lengths = BindByPhoneFragment.class.getDeclaredField("validPhoneLengths");
        lengths.setAccessible(true);
        lengths.set(null, null);
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // Another account signed in with a number of its own on the sign-in panel, which sends it
        // with its area code and in groups; the binding page sends the same number bare.
        String taken = number();
        assertEquals(0, (int) AccountManager.getCaptcha(panelForm(taken), AccountManager.GetCapchaType.captchaLogin.getValue(),
                AccountManager.Lang.chineseSimp.getValue()).getRetCode());
        assertEquals(0, (int) AccountManager.loginByPhoneCaptcha(panelForm(taken), SmsInbox.codeSentTo(panelForm(taken))).getRetCode());

        UserJourney.signIn("binder" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.setting_account));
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
