/*
 * Two tests sign up a fresh user, log out through the me tab, settings and the confirm dialog, and
 * check what is left afterwards. The first checks the local account state (not valid, guest mode,
 * a different id) and the server's answer to a bind-phone query, which is 0 before logout and
 * nonzero after. The second enters a hot room, follows its anchor from the anchor's card, checks
 * that a Relation row is stored on the phone, then logs out and checks that the row is gone.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.video.WatchActivity;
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

    /** Logs out from the "me" tab's settings, confirming the dialog; gives the settings screen. */
    private static UserSettingActivity logOut(LiveMainActivity main) {
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity page = UserJourney.follow(main, MyInfoActivity.class);
        pause();
        UserJourney.tap(page.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(page, UserSettingActivity.class);
        pause();

        UserJourney.tap(settings.findViewById(R.id.logout_btn));
        // The latest dialog is the one the logout button opened; its positive button confirms the
        // logout.
        UserJourney.tap(((CommonAlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        pause();
        // The settings screen is returned so the caller can check that it finishes after the
        // logout.
        return settings;
    }

    @Test
    public void afterLogoutTheAccountIsGoneAndTheNextRequestGoesAsAGuest() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // signIn gives the new account's id; the nanoTime suffix gives the name one of 100,000
        // values per run.
        long me = UserJourney.signIn("leaver" + System.nanoTime() % 100_000);
        // A baseline: while signed in the query succeeds with 0, so the later failure comes from
        // the logout.
        assertEquals(0, (int) AccountTasks.getBindPhoneNum(me).getRetCode());

        UserSettingActivity settings = logOut(main);
        assertTrue(settings.isFinishing());
        assertFalse(AccountManager2.getInstance().isAccountValid());
        assertTrue(PacketSender.getInstance().isGuestMode());
        assertNotEquals(me, AccountManager2.getInstance().getUuidAsLong());
        // The server no longer sees the account: its own data is refused.
        assertNotEquals(0, (int) AccountTasks.getBindPhoneNum(me).getRetCode());
    }

    /** The anchor followed from a room is kept on the phone; logging out forgets it for the next account. */
    @Test
    public void loggingOutForgetsTheAnchorsTheAccountFollowed() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("fan" + System.nanoTime() % 100_000);
        UserJourney.tap(UserJourney.hotCard(main));
        // Each getNextStartedActivity call takes one queued intent, so the room's other screens
        // are dropped until the WatchActivity intent comes up.
        Intent enter = UserJourney.waitFor(() -> { // pop-ups the room brings are set aside
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        // Robolectric does not launch started activities itself, so the room is built from the
        // captured intent.
        ActivityController<WatchActivity> room = Robolectric.buildActivity(WatchActivity.class, enter).setup();
        WatchActivity watch = room.get();
        // The room header's name, compared below with the card's nickname to tell when the card
        // has loaded.
        String anchor = ((TextView) watch.findViewById(R.id.name_tv)).getText().toString();
        pause();
        UserJourney.tap(watch.findViewById(R.id.owner_container));
        View follow = UserJourney.waitFor(() -> { // once the anchor's card shows the anchor it has loaded
            TextView nick = watch.findViewById(R.id.my_nick);
            return nick != null && anchor.equals(nick.getText().toString()) ? watch.findViewById(R.id.follow_button_tv) : null;
        });
        pause();
        UserJourney.tap(follow);
        // Polled until the local relation table holds a row for the room's owner id.
        Relation followed = UserJourney.waitFor(() -> RelationAdapter.getInstance().findRelation(watch.roomData.getUid()));
        assertNotNull(followed);
        // The room is closed and the intents it left queued on main are dropped before logOut
        // starts from main.
        room.pause().stop().destroy();
        shadowOf(main).clearNextStartedActivities();
        pause();

        logOut(main);
        assertFalse(AccountManager2.getInstance().isAccountValid());
        // Looked up by the id stored on the relation itself, the same row that was found before
        // the logout.
        assertNull(RelationAdapter.getInstance().findRelation(followed.getUserId()));
    }
}
