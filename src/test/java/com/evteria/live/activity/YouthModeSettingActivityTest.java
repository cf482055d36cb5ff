/*
 * Takes a new phone-registered account through turning youth mode on and then off from the
 * settings screen, checking the status row before each step and the toast after each password.
 * openPasswordScreen walks from the "me" page through settings and the youth mode screen to the
 * password screen, and builds that last screen from the captured intent. type enters a password
 * and waits for the given toast. pause advances the main looper one second between steps. The
 * steps depend on each other and must run in order: on with a password, a wrong password refused,
 * the right one accepted, then the status row back to its first text.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.api.AccountManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.server.SmsInbox;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Youth mode from the "me" page's settings, for an account made with a phone: on with a password, off with it. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeSettingActivityTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }


    private static void pause() {
        // Moving the main looper's clock by a second runs posted work and spaces consecutive taps
        // apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens settings from the "me" page and the youth mode row, and types the password on the password screen. */
    private static YouthModeSettingActivity openPasswordScreen(MyInfoActivity me, String status) {
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        TextView shown = settings.findViewById(R.id.younth_mode_status);
        // The row can update after the screen opens, so its text is polled until it equals the
        // expected status.
        assertEquals(status, UserJourney.waitFor(() -> status.equals(shown.getText().toString()) ? status : null));
        pause();
        UserJourney.tap(settings.findViewById(R.id.younth_mode));
        YouthModeOpenOrCloseActivity mode = UserJourney.follow(settings, YouthModeOpenOrCloseActivity.class);
        pause();
        UserJourney.tap(mode.findViewById(R.id.bottom_click_tv));
        Intent next = UserJourney.waitFor(() -> shadowOf(mode).getNextStartedActivity());
        assertEquals(YouthModeSettingActivity.class.getName(), next.getComponent().getClassName());
        // The password screen is only recorded as started, so it is built and set up here from the
        // same intent.
        return Robolectric.buildActivity(YouthModeSettingActivity.class, next).setup().get();
    }

    private static void type(YouthModeSettingActivity screen, String password, String toast) {
        ((EditText) screen.findViewById(R.id.edit_text)).setText(password);
        pause();
        // The latest toast is polled until its text matches, so an earlier toast with other text
        // is not taken as this step's result.
        assertEquals(toast, UserJourney.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()) ? toast : null));
    }

    @Test
    public void youthModeIsTurnedOnWithAPasswordAndOffOnlyWithThatPassword() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // An account made with a phone number, signed in.
        String number = "+1" + (2025580000L + System.nanoTime() % 10_000);
        // A code is requested first, so that registration can use the code the server's inbox
        // holds for this number.
        assertEquals(0, (int) AccountManager.getCaptcha(number, 1, "").getRetCode());
        assertEquals(0, AccountTasks.registerByPhone(number, "Secret123", SmsInbox.codeSentTo(number)));
        long me = AccountManager2.getInstance().getUuidAsLong();
        EventPoster.postItem(2);
        // Waits until the cached user is the new account, so that the "me" page opened next
        // belongs to it.
        assertNotNull(UserJourney.waitFor(() -> {
            User user = MyUserInfoManager.getInstance().getUser();
            return user != null && user.getUid() == me ? user : null;
        }));
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity page = UserJourney.follow(main, MyInfoActivity.class);

        YouthModeSettingActivity on = openPasswordScreen(page, "未开启");
        ((EditText) on.findViewById(R.id.edit_text)).setText("2580");
        // The text is already set here, and type below sets the same password again before it
        // expects the turned-on toast.
        pause();
        type(on, "2580", "青少年模式已开启");

        // The status row must now read the turned-on text; a wrong password is tried before the
        // right one.
        YouthModeSettingActivity off = openPasswordScreen(page, "已开启");
        type(off, "1111", "密码错误请重试");
        type(off, "2580", "已退出青少年模式");
        // Reopening the screens checks that the row is back to the status it showed at the start.
        openPasswordScreen(page, "未开启");
    }
}
