/*
 * Drives the area-code picker from two places: the number sign-in screen reached through the
 * sign-in dialog, and the dialog's own country button. Each test reaches the dialog as a guest,
 * opens the picker, scrolls its list to the row with the wanted code, taps it, and checks the code
 * shown and the 3-4-4 grouping of an eleven-digit number. The two @After methods clear the tap
 * guard and tear down the number sign-in screen that the first test builds itself.
 */
package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.LoginByPhoneActivity;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AccountLogout;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Picking a phone area code (AreaCodeFragment, from the bundled assets/area_code.json) on the number sign-in of the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class AreaCodeFragmentTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /** The number sign-in screen keeps other sign-in screens from opening while it is alive. */
    private ActivityController<LoginByPhoneActivity> byPhone;

    @After
    public void closeNumberSignIn() {
        // Only the first test sets byPhone, so after the second test no teardown runs.
        if (byPhone != null) {
            byPhone.pause().stop().destroy();
        }
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls the list as a user does until the row showing the code is on the screen, and gives it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, String code) {
        // Every attached child is checked after each scroll, not only position i, since the wanted
        // row may be any row on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Fifty milliseconds of main-looper time lets the scroll lay out before the children
            // are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(c));
                // Holders of other types in the list are skipped.
                if (holder instanceof AreaCodeFragment.AreaCodeAdapter.AreaViewHolder
                        && ((AreaCodeFragment.AreaCodeAdapter.AreaViewHolder) holder).numberView.getText().toString().equals(code)) {
                    return holder;
                }
            }
        }
        // Null after the last position lets waitFor call row again.
        return null;
    }

    /** A guest (as the "me" page's log out leaves it) taps "me" and gets the sign-in dialog. */
    private static NewLoginActivity signInDialog() throws Exception {
        UserJourney.prepareHost();
        // Logs out only when not already a guest, so the "me" tap always meets a guest.
        if (!PacketSender.getInstance().isGuestMode()) {
            AccountLogout.logout();
            AccountManager2.getInstance().logout();
        }
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        NewLoginActivity login = UserJourney.follow(main, NewLoginActivity.class);
        // The dialog is returned only once its phone field exists.
        assertNotNull(UserJourney.waitFor(() -> login.findViewById(R.id.phone_et)));
        return login;
    }

    @Test
    public void aTappedCodeIsShownOnTheNumberSignIn() throws Exception {
        NewLoginActivity login = signInDialog();
        UserJourney.tap(login.findViewById(R.id.cb_login_dialog_protocol));
        pause();
        UserJourney.tap(login.findViewById(R.id.login_btn6));
        // The started intent is taken from the shadow and the activity is built from it by hand,
        // which keeps a controller for closeNumberSignIn to destroy.
        Intent intent = UserJourney.waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(LoginByPhoneActivity.class.getName(), intent.getComponent().getClassName());
        byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class, intent).setup();
        LoginByPhoneActivity phone = byPhone.get();
        pause();

        UserJourney.tap(phone.findViewById(R.id.selected_country));
        Fragment page = UserJourney.waitFor(() -> {
            // The picker counts only as the fragment in the content container, and only once its
            // view exists.
            Fragment f = phone.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof AreaCodeFragment && f.getView() != null ? f : null;
        });
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder japan = UserJourney.waitFor(() -> row(list, "+81"));
        assertNotNull(japan);
        UserJourney.tap(japan.itemView);
        pause();

        // The tapped row's code, "+81", becomes the text of selected_country.
        assertEquals("+81", ((TextView) phone.findViewById(R.id.selected_country)).getText().toString());

        // China picked, a number typed, then China picked again: the number keeps all its digits.
        for (int pick = 0; pick < 2; pick++) {
            // Each pass taps selected_country again and waits for the picker before looking for
            // the "+86" row.
            UserJourney.tap(phone.findViewById(R.id.selected_country));
            Fragment codes = UserJourney.waitFor(() -> {
                Fragment f = phone.getSupportFragmentManager().findFragmentById(android.R.id.content);
                return f instanceof AreaCodeFragment && f.getView() != null ? f : null;
            });
            RecyclerView.ViewHolder china = UserJourney.waitFor(() -> row(codes.getView().findViewById(R.id.recycler_view), "+86"));
            UserJourney.tap(china.itemView);
            pause();
            // The number is typed only after the first pick, so the second pick of China acts on a
            // field that already holds it.
            if (pick == 0) {
                ((EditText) phone.findViewById(R.id.input_phone)).setText("13800000000");
            }
        }
        // Eleven digits grouped 3-4-4 ("138 0000 0000") show that the second pick dropped none of
        // them.
        assertEquals("138 0000 0000", ((EditText) phone.findViewById(R.id.input_phone)).getText().toString());
    }

    @Test
    public void aChinaNumberTypedInTheSignInDialogAfterPickingChinaKeepsAllItsDigits() throws Exception {
        NewLoginActivity login = signInDialog();
        pause();

        UserJourney.tap(login.findViewById(R.id.select_country_btn));
        Fragment codes = UserJourney.waitFor(() -> {
            // Here the picker is found among all of the dialog's fragments, not by container id.
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof AreaCodeFragment && f.getView() != null) {
                    return f;
                }
            }
            return null;
        });
        assertNotNull(codes);
        RecyclerView.ViewHolder china = UserJourney.waitFor(() -> row(codes.getView().findViewById(R.id.recycler_view), "+86"));
        UserJourney.tap(china.itemView);
        pause();
        assertEquals("+86", ((TextView) login.findViewById(R.id.select_country_btn)).getText().toString());

        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000000");
        // The grouping is checked right after setText, with China already picked in the dialog.
        assertEquals("138 0000 0000", ((EditText) login.findViewById(R.id.phone_et)).getText().toString());
    }
}
