/*
 * Drives identity verification on the China site from the main screen's "me" tab into
 * VerifyActivity. The input form keeps its start button disabled until the privacy box is ticked;
 * the start then sends the user to the certifying app by an alipays link. The test completes the
 * certification page itself through LiveServer's in-process http handler. It then feeds the app's
 * return link to SchemeActivity and checks the waiting page, the finish text and the status the
 * server's profile reports. A second test takes the manual path and checks that the date wheels
 * clamp the day when the month changes. Each test restores the default locale and resets the tap
 * guard.
 */
package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.VerifyActivity;
import com.evteria.live.fragment.account.InputAliVerifyFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.view.DatePickerDialog;
import com.evteria.live.view.WheelView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.ServerHttp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Verifying one's identity from the "me" page (China site): name and id number, the certifying app, the status. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationFragmentTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /**
     * JUnit builds a new instance for each test, so this holds the default locale from before that
     * test, which tearDown puts back.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    /**
     * Each poll scans the activity's support fragments and returns the view of the first fragment
     * of the given type that has one, or null, so waitFor keeps polling until the page is created.
     */
    private static <F extends Fragment> View page(FragmentActivity activity, Class<F> type) {
        return UserJourney.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    /** A device with the certifying app (Alipay), which opens its alipays:// links. */
    private static void installAlipay(FragmentActivity activity) {
        // Registers an activity and an ACTION_VIEW filter for the alipays scheme with the shadow
        // package manager, so links of that scheme resolve as if the certifying app were
        // installed.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("alipays");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(alipay, links);
    }

    /** A signed-in user of the China site opens identity verification from the "me" page. */
    private static VerifyActivity openVerification(String name) throws Exception {
        // prepareHost runs before the locale is set and before main is launched.
        UserJourney.prepareHost();
        // The user's site is China, where identity verification is offered.
        ServiceLocator.getDataUtils().setLocale(Locale.CHINA);
        LiveMainActivity main = UserJourney.launchMain();
        // nanoTime modulo 100000 appends up to five digits, for example "verifier42317", so that
        // each run signs in under a different name.
        UserJourney.signIn(name + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // The zone is visible only because of the China locale set above.
        assertEquals(View.VISIBLE, me.findViewById(R.id.weibo_verify_zone).getVisibility());
        // A second of looper time after the tab tap, so the double-tap guard accepts the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(me.findViewById(R.id.weibo_verify_zone));
        // Robolectric only records started activities, so the recorded intent is built into a
        // running VerifyActivity by hand.
        Intent intent = UserJourney.waitFor(() -> shadowOf(me).getNextStartedActivity());
        return Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
    }

    @Test
    public void aUserVerifiesTheirIdentityWithNameAndIdNumberInTheCertifyingApp() throws Exception {
        VerifyActivity verify = openVerification("verifier");
        // Installed before any tap, so the link resolves once the start button is pressed.
        installAlipay(verify);
        assertNotNull(page(verify, IdentificationFragment.class));
        UserJourney.tap(verify.findViewById(R.id.mi_identification));

        View form = page(verify, InputAliVerifyFragment.class);
        ((EditText) form.findViewById(R.id.realname)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.idcard_num)).setText("110101199003071234");
        // Without agreeing to the privacy terms the request cannot be sent.
        assertFalse(form.findViewById(R.id.start_verify).isEnabled());
        // Tapping this view while the real button is disabled must show the privacy hint instead
        // of sending the request.
        UserJourney.tap(form.findViewById(R.id.start_verify_no_enable));
        String hint = verify.getString(R.string.privacy_agree_hint1);
        assertEquals(hint, UserJourney.waitFor(() -> hint.equals(ShadowToast.getTextOfLatestToast()) ? hint : null));
        // No activity started means nothing was sent to the certifying app.
        assertNull(shadowOf(verify).getNextStartedActivity());

        UserJourney.tap(form.findViewById(R.id.cb_privacy));
        UserJourney.tap(form.findViewById(R.id.start_verify));
        // With the box ticked, the start button now leads out of the app.
        Intent toAlipay = UserJourney.waitFor(() -> shadowOf(verify).getNextStartedActivity());
        assertEquals("alipays", toAlipay.getData().getScheme());

        // In the certifying app the user completes the certification's page, which returns to the app.
        Uri certification = Uri.parse(toAlipay.getData().getQueryParameter("url"));
        // Loads the certification page as the certifying app would: a GET to the page's host and
        // path, passing only its biz_no query parameter, with an empty body.
        ServerHttp.Reply done = LiveServer.getInstance().http().answer(new ServerHttp.Request("GET", certification.getHost(),
                certification.getPath(), Collections.singletonMap("biz_no", certification.getQueryParameter("biz_no")), null, new byte[0]));
        assertEquals(200, done.status);
        // The certifying app returns the user by opening the app's own scheme link, so
        // SchemeActivity is built with it to route the result.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://ali_zhima_verify"))).setup();

        // The screens show the identity verified, and so does the profile the server gives.
        assertNotNull(page(verify, WaitingRealNameIdentification.class));
        assertEquals(View.VISIBLE, form.findViewById(R.id.finish_tv).getVisibility());
        // syncSelfDetailInfo fetches the profile from the server, so the status comes from the
        // server rather than from the screens.
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals(2, MyUserInfoManager.getInstance().getUser().realNameCertificationStatus);
    }

    @Test
    public void aBirthdayPickedOnThe31stThenTurnedToAprilShowsAsApril30th() throws Exception {
        VerifyActivity verify = openVerification("traveller");
        assertNotNull(page(verify, IdentificationFragment.class));
        UserJourney.tap(verify.findViewById(R.id.mi_identification));
        View form = page(verify, InputAliVerifyFragment.class);
        UserJourney.tap(form.findViewById(R.id.cb_privacy));
        UserJourney.tap(form.findViewById(R.id.goto_manual_verify));
        // Verifying by hand asks for the birthday, picked on the date wheels.
        View byHand = page(verify, RealNameIdentificationFragment.class);
        UserJourney.tap(byHand.findViewById(R.id.birth_day_et));
        DatePickerDialog picker = (DatePickerDialog) UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                ? ShadowDialog.getLatestDialog() : null);
        // January the 31st, then April, set on the wheels as a drag that settles sets them.
        WheelView month = picker.findViewById(R.id.month);
        // The wheels use zero-based items: month 0 is January, day 30 is the 31st, and month 3 is
        // April.
        month.setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(30);
        month.setCurrentItem(3);
        // Confirming writes the picked date into birth_day_et. April has 30 days, so 31 January
        // turned to April must read as the 30th.
        UserJourney.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        WheelView year = picker.findViewById(R.id.year);
        EditText birthday = byHand.findViewById(R.id.birth_day_et);
        // The year is read from the wheel's own adapter, so the expected text follows whatever
        // year the picker starts on, for example "1990/04/30".
        assertEquals(year.getAdapter().getItem(year.getCurrentItem()) + "/04/30",
                UserJourney.waitFor(() -> birthday.length() > 0 ? birthday.getText().toString() : null));
    }
}
