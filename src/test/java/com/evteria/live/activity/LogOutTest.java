package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.task.AccountTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the settings of the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void afterLogoutTheAccountIsGoneAndTheNextRequestGoesAsAGuest() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("leaver" + System.nanoTime() % 100_000);
        assertEquals(0, (int) AccountTasks.getBindPhoneNum(me).getRetCode());
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity page = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(page.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(page, UserSettingActivity.class);
        pause();

        UserJourney.tap(settings.findViewById(R.id.logout_btn));
        UserJourney.tap(((CommonAlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        pause();
        assertTrue(settings.isFinishing());
        assertFalse(AccountManager2.getInstance().isAccountValid());
        assertTrue(PacketSender.getInstance().isGuestMode());
        assertNotEquals(me, AccountManager2.getInstance().getUuidAsLong());
        // The server no longer sees the account: its own data is refused.
        assertNotEquals(0, (int) AccountTasks.getBindPhoneNum(me).getRetCode());
    }
}
