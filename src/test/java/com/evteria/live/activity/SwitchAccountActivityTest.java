package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.server.SmsInbox;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching accounts from the "me" page's settings: a second account is added, then the first is switched back to. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }


    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String liveId(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.live_id_tv)).getText().toString();
    }

    @Test
    public void aSecondAccountIsAddedAndTheFirstSwitchedBackTo() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        String name = "first" + System.nanoTime() % 100_000;
        long first = UserJourney.signIn(name);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        pause();
        UserJourney.tap(settings.findViewById(R.id.switch_account));
        SwitchAccountActivity accounts = UserJourney.follow(settings, SwitchAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.account_list);
        assertEquals("Live ID: " + first, liveId(list, 0));

        // Adding an account opens the sign-in panel: the user signs in with a phone number and its code.
        pause();
        UserJourney.tap(accounts.findViewById(R.id.iv_add_account));
        EditText phone = UserJourney.waitFor(() -> accounts.findViewById(R.id.phone_et));
        UserJourney.tap(accounts.findViewById(R.id.cb_login_dialog_protocol));
        String number = String.valueOf(2025570000L + System.nanoTime() % 10_000);
        phone.setText(number);
        pause();
        UserJourney.tap(accounts.findViewById(R.id.get_captcha_btn));
        pause();
        ((EditText) accounts.findViewById(R.id.captcha_et)).setText(UserJourney.waitFor(() -> SmsInbox.codeSentTo(((TextView) accounts.findViewById(R.id.select_country_btn)).getText() + number)));
        UserJourney.tap(accounts.findViewById(R.id.login_btn));
        // The new account heads the list; the first one stays in it.
        assertNotNull(UserJourney.waitFor(() -> AccountManager2.getInstance().getUuidAsLong() != first
                && liveId(list, 0).equals("Live ID: " + AccountManager2.getInstance().getUuidAsLong()) ? list : null));
        assertNotEquals(first, AccountManager2.getInstance().getUuidAsLong());
        int row = 1;
        while (!liveId(list, row).equals("Live ID: " + first)) {
            row++;
        }

        // A tap on the first account signs it in again, with its own profile.
        pause();
        UserJourney.tap(list.getChildAt(row));
        User user = UserJourney.waitFor(() -> {
            User u = MyUserInfoManager.getInstance().getUser();
            return u != null && u.getUid() == first && name.equals(u.getNickname()) ? u : null;
        });
        assertNotNull(user);
        assertEquals(first, AccountManager2.getInstance().getUuidAsLong());
    }
}
