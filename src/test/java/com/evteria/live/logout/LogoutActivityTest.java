/*
 * Drives a whole account deletion as a user would: it registers a new phone account, waits for its
 * profile, and goes from the "me" page through settings and account security to LogoutActivity.
 * There the notice must stay open past its countdown, a code typed before one was sent is refused,
 * and the code sent to the phone deletes the account, leaving guest mode, a killed process and a
 * cleared consent flag. The test then starts the app again, signs in with the same number on the
 * login screen, and confirms the revoke dialog. Each step waits on the helpers for the next
 * screen, fragment, toast or dialog, because the app fills these in later.
 */
package com.evteria.live.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.activity.SecuritySettingActivity;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.api.AccountManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.utils.AccountLogout;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.server.SmsInbox;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account from the "me" page's account security with a code sent to its phone, then revoking that on the next sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        // Being in @After, this runs whether the test passes or fails.
        UserJourney.forgetLastTap();
    }


    /**
     * Runs a second of main-looper time between steps, so that the screen just opened finishes its
     * posted work before the next tap.
     */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Polls the activity's fragments until one of the given type has a view, and returns that
     * view. Fragments whose view isn't made yet are skipped.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        return UserJourney.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    /**
     * Resolves the string resource, then waits until the latest toast shows exactly that text; the
     * assertNotNull calls on its result check that the toast appeared.
     */
    private static String toast(int text) {
        String expected = com.common.utils.ServiceLocator.getApplication().getString(text);
        return UserJourney.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
    }

    @Test
    public void anAccountIsDeletedWithTheCodeSentToItsPhoneAndTheDeletionIsRevokedOnTheNextSignIn() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // Ten digits that start 202559 and end with the clock's last four, for example 1234 gives
        // 2025591234; the same digits are used below with "+1" for the API calls and without it on
        // the login screen.
        String digits = String.valueOf(2025590000L + System.nanoTime() % 10_000);
        // A code must be sent before registering, because registration takes the code that
        // SmsInbox recorded for this number.
        assertEquals(0, (int) AccountManager.getCaptcha("+1" + digits, 1, "").getRetCode());
        assertEquals(0, AccountTasks.registerByPhone("+1" + digits, "Secret123", SmsInbox.codeSentTo("+1" + digits)));
        long account = AccountManager2.getInstance().getUuidAsLong();
        // Waits until the profile manager holds the new account's user, so the "me" page opens as
        // that user.
        EventPoster.postItem(2);
        assertNotNull(UserJourney.waitFor(() -> {
            User user = MyUserInfoManager.getInstance().getUser();
            return user != null && user.getUid() == account ? user : null;
        }));

        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.setting_account));
        SecuritySettingActivity security = UserJourney.follow(settings, SecuritySettingActivity.class);
        pause();
        UserJourney.tap(security.findViewById(R.id.cancel_account));
        LogoutActivity logout = UserJourney.follow(security, LogoutActivity.class);
        // The first page of the deletion flow is the notice fragment.
        View notice = page(logout, PrivacyInfoFragment.class);
        // The notice is read for ten seconds before it can be agreed to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // This tap lands only because eleven seconds of looper time have gone by, past the
        // notice's ten.
        UserJourney.tap(notice.findViewById(R.id.logout_btn_ll));

        View verify = page(logout, LogoutByVerifyPhoneCodeFragment.class);
        ((EditText) verify.findViewById(R.id.input_captcha)).setText("5678");
        // At this point "5678" is typed and no code has been asked for, so the deletion must be
        // refused.
        UserJourney.tap(verify.findViewById(R.id.logout_ll));
        // No code was sent yet: refused.
        assertNotNull(toast(R.string.logout_fail));
        // Sends a code to the account's phone, which SmsInbox then holds for the number.
        UserJourney.tap(verify.findViewById(R.id.get_captcha));
        assertNotNull(toast(R.string.get_captcha_success));
        ((EditText) verify.findViewById(R.id.input_captcha)).setText(SmsInbox.codeSentTo("+1" + digits));
        pause();
        UserJourney.tap(verify.findViewById(R.id.logout_ll));
        // Waits for a dialog that is showing; ShadowDialog keeps only the latest dialog created.
        Dialog done = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        UserJourney.tap(done.findViewById(R.id.center_alert_dialog_txtConfirm));
        // Gives the sign-out after the confirmation two seconds of looper time to finish before
        // the results are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(PacketSender.getInstance().isGuestMode());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The consent is asked for again on the next start.
        assertFalse(LiveSettings.getBoolean(logout, "pref_key_cta_never_show", true));

        // The next start: during the cooling-off the user signs in with the number again and revokes the deletion.
        UserJourney.prepareHost();
        // Starting the host again may sign a stored account in by itself, so it is signed out both
        // ways to reach the login screen as a guest.
        if (!PacketSender.getInstance().isGuestMode()) {
            // Accounts that earlier tests of this run stored on the "device" sign in by themselves at start.
            AccountLogout.logout();
            AccountManager2.getInstance().logout();
        }
        LiveMainActivity again = UserJourney.launchMain();
        UserJourney.tap(again.findViewById(R.id.main_tab_me));
        NewLoginActivity login = UserJourney.follow(again, NewLoginActivity.class);
        // Waits until the login screen has built its phone field.
        EditText phone = UserJourney.waitFor(() -> login.findViewById(R.id.phone_et));
        // The protocol box is ticked before the code is asked for.
        UserJourney.tap(login.findViewById(R.id.cb_login_dialog_protocol));
        // The field takes the digits without "+1"; the code below is looked up under "+1" and
        // these digits.
        phone.setText(digits);
        pause();
        UserJourney.tap(login.findViewById(R.id.get_captcha_btn));
        pause();
        ((EditText) login.findViewById(R.id.captcha_et)).setText(UserJourney.waitFor(() -> SmsInbox.codeSentTo("+1" + digits)));
        UserJourney.tap(login.findViewById(R.id.login_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits for a showing dialog other than the one from the deletion.
        Dialog revoke = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != done && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        // The same uuid shows that the sign-in reached the deleted account and did not make a new
        // one.
        assertEquals(account, AccountManager2.getInstance().getUuidAsLong());
        UserJourney.tap(revoke.findViewById(R.id.center_alert_dialog_txtConfirm));
        assertNotNull(toast(R.string.revoke_account_success));
        // Confirming the revocation closes the dialog.
        assertFalse(revoke.isShowing());
    }
}
