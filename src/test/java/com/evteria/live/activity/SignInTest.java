/*
 * Signs a guest in through the login panel opened from the main screen's "me" tab, under
 * Robolectric. setUp forces guest mode by logging out when needed, launches the main screen and
 * records the guest's account id, which each test compares against to tell whether a sign-in
 * happened. The WeChat test installs a package the WeChat SDK accepts, checks that the terms
 * checkbox gates the request, then feeds a made-up authorization reply back into WXEntryActivity
 * and runs the profile upload service by hand. The phone test builds the number screen, is refused
 * for an unregistered number, registers it with the SMS code and then signs in with its password.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.service.UploadService;
import com.evteria.live.utils.AccountLogout;
import com.evteria.live.wxapi.WXEntryActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.server.SmsInbox;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in from the main screen's "me" tab as a guest: through WeChat, and with a phone number. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /** The number sign-in screen keeps other sign-in screens from opening while it is alive. */
    private ActivityController<LoginByPhoneActivity> byPhone;

    @After
    public void closeNumberSignIn() {
        // Only the phone test builds this controller, so after the other test it is still null.
        if (byPhone != null) {
            byPhone.pause().stop().destroy();
        }
    }

    private Application app;
    private LiveMainActivity main;
    private long guest;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserJourney.prepareHost();
        if (!PacketSender.getInstance().isGuestMode()) {
            // A first start: nobody signed in (as the "me" page's log out leaves it).
            AccountLogout.logout();
            AccountManager2.getInstance().logout();
        }
        main = UserJourney.launchMain();
        // The guest's id before any sign-in; a changed id later shows an account was signed in, an
        // equal one that none was.
        guest = AccountManager2.getInstance().getUuidAsLong();
    }

    /** The guest taps "me": the sign-in panel opens; the terms are agreed to. */
    private NewLoginActivity openSignIn() {
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        NewLoginActivity login = UserJourney.follow(main, NewLoginActivity.class);
        // The phone field appearing marks the panel as ready for taps.
        assertNotNull(UserJourney.waitFor(() -> login.findViewById(R.id.phone_et)));
        return login;
    }

    private static void pause() {
        // Advances the main looper's clock by one second and runs what falls due; the tests call
        // it between taps that would otherwise come too close together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A device with WeChat: the WeChat SDK finds the app by its package and certificate. */
    private void installWeChat() throws Exception {
        // Reads the certificate string the SDK checks against from its own private constant, so
        // the installed package passes that check without copying the value here.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Installs a package named com.tencent.mm carrying that signature.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** WeChat, once the user allows it, answers the app's request with a code, as its SDK sends it. */
    private void answerAsWeChat(SendAuth.Req request, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // Copies the request's state so the reply answers that very request.
        resp.state = request.state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // MMessageActV2.send must report success; the activity start it makes is then read back
        // from the shadow application.
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The token extra is added to the captured intent before WXEntryActivity is built from it
        // and run through setup.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    @Test
    public void aGuestSignsInWithWeChatFromTheMeTab() throws Exception {
        installWeChat();
        NewLoginActivity login = openSignIn();
        // Without agreeing to the terms nothing is asked of WeChat.
        UserJourney.tap(login.findViewById(R.id.login_btn1));
        assertNull(shadowOf(app).getNextStartedActivity());

        UserJourney.tap(login.findViewById(R.id.cb_login_dialog_protocol));
        // A second passes between ticking the terms and tapping the WeChat button.
        pause();
        UserJourney.tap(login.findViewById(R.id.login_btn1));
        // With the terms agreed, the tap starts an activity in com.tencent.mm, whose extras are
        // parsed back into the request to answer.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // A nanoTime-based code such as wx-code-81234567 differs on each run.
        answerAsWeChat(new SendAuth.Req(toWeChat.getExtras()), "wx-code-" + System.nanoTime());

        // A new account: the sign-in fills in its profile (a service the app starts), then closes.
        Intent upload = UserJourney.waitFor(() -> shadowOf(app).getNextStartedService());
        // Robolectric records a started service without running it, so the test creates
        // UploadService from that intent and delivers one start command itself.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // The panel must finish, show the success toast and leave a valid account whose id differs
        // from the guest's.
        assertNotNull(UserJourney.waitFor(() -> login.isFinishing() ? login : null));
        assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertNotEquals(guest, AccountManager2.getInstance().getUuidAsLong());
        assertTrue(AccountManager2.getInstance().isAccountValid());
    }

    @Test
    public void aGuestRegistersAPhoneNumberAndSignsInWithItsPassword() {
        NewLoginActivity login = openSignIn();
        UserJourney.tap(login.findViewById(R.id.cb_login_dialog_protocol));
        UserJourney.tap(login.findViewById(R.id.login_btn6));
        // login_btn6 starts LoginByPhoneActivity; its intent is built into a controller held in
        // byPhone, which the After method tears down.
        Intent intent = UserJourney.waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(LoginByPhoneActivity.class.getName(), intent.getComponent().getClassName());
        byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class, intent).setup();
        LoginByPhoneActivity phone = byPhone.get();
        // 2025550000 plus nanoTime modulo 10,000, e.g. 2025553721, so the number varies per run
        // and the first sign-in with it must be refused.
        String number = String.valueOf(2025550000L + System.nanoTime() % 10_000);

        // A number nobody registered is refused.
        ((EditText) phone.findViewById(R.id.input_phone)).setText(number);
        ((EditText) phone.findViewById(R.id.input_password)).setText("Secret123");
        pause();
        UserJourney.tap(phone.findViewById(R.id.login_tv));
        // The refusal shows a dialog; after its button2 is tapped the account must still be the
        // guest's.
        assertNotNull(UserJourney.waitFor(ShadowDialog::getLatestDialog));
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button2));
        assertEquals(guest, AccountManager2.getInstance().getUuidAsLong());

        pause();
        // The phone screen's title-bar right button opens registration; the phone screen stays
        // alive beneath it for the final sign-in.
        UserJourney.tap(((BackTitleBar) phone.findViewById(R.id.title_bar)).getRightTextBtn());
        Activity register = UserJourney.follow(phone, RegisterActivity.class);
        UserJourney.waitFor(() -> register.findViewById(R.id.input_phone));
        ((EditText) register.findViewById(R.id.input_phone)).setText(number);
        UserJourney.tap(register.findViewById(R.id.get_captcha));
        // The captcha request must report success by toast before the code is looked up.
        assertEquals(app.getString(R.string.get_captcha_success),
                UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        pause();
        // A wrong code is refused; the code the phone received registers the number.
        String sent = SmsInbox.codeSentTo(((TextView) register.findViewById(R.id.selected_country)).getText() + number);
        ((EditText) register.findViewById(R.id.input_captcha)).setText(sent.equals("000000") ? "111111" : "000000");
        ((EditText) register.findViewById(R.id.input_password)).setText("Secret123");
        ((EditText) register.findViewById(R.id.re_input_password)).setText("Secret123");
        // The captcha typed above differs from the sent one by construction, 111111 when the sent
        // code is 000000 and 000000 otherwise, so this registration attempt must fail.
        UserJourney.tap(register.findViewById(R.id.register_tv));
        // The lambda returns the toast text only once it equals the error string, so waitFor does
        // not stop on the earlier success toast.
        assertEquals(app.getString(R.string.captcha_is_error), UserJourney.waitFor(() ->
                app.getString(R.string.captcha_is_error).equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        // The refused attempt leaves the guest signed in.
        assertEquals(guest, AccountManager2.getInstance().getUuidAsLong());
        pause();
        ((EditText) register.findViewById(R.id.input_captcha)).setText(sent);
        UserJourney.tap(register.findViewById(R.id.register_tv));
        // With the right code, registration starts another activity and signs the new account in,
        // giving an id other than the guest's.
        assertNotNull(UserJourney.waitFor(() -> shadowOf(register).getNextStartedActivity()));
        long account = AccountManager2.getInstance().getUuidAsLong();
        assertNotEquals(guest, account);

        // The number and password now sign in to that account, and the sign-in screen closes.
        pause();
        // The phone screen still holds the number and Secret123 typed earlier, now registered, so
        // the same tap signs in and finishes the screen.
        UserJourney.tap(phone.findViewById(R.id.login_tv));
        assertNotNull(UserJourney.waitFor(() -> phone.isFinishing() ? phone : null));
        assertEquals(account, AccountManager2.getInstance().getUuidAsLong());
    }
}
