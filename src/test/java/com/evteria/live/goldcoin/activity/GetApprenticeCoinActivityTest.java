/*
 * Drives the app's screens as a user would, to test the master and apprentice binding and the
 * gold-coin task hall. Screens are reached by tapping views through UserJourney and following the
 * activity each tap starts. Helpers find a view by type and text, scroll the task list to a named
 * row, and claim a task's coins through its popup. later() clears the double-tap guard before taps
 * that come soon after earlier ones, and tearDown clears it after each test. Accounts are signed
 * in one after another, and the last signIn decides whose data the later steps see.
 */
package com.evteria.live.goldcoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.goldcoin.ApprenticeStore;
import com.evteria.live.income.GemExchangeRequests;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.server.SmsInbox;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Masters and apprentices, and the gold-coin tasks, from the "me" page: the scan of a master's
 * invite code binds the two once; the task hall pays each task's coins once the task is done.
 */
@RunWith(RobolectricTestRunner.class)
public class GetApprenticeCoinActivityTest {
    /** The guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        // Without this, the next test's first tap would be measured against this test's last one.
        later();
    }


    /** The double-tap guard keeps the last tap's time; a tap a while later passes it. */
    private static void later() throws Exception {
        // Clearing the stored time makes the next tap count as coming a while later.
        UserJourney.forgetLastTap();
    }

    private static MyInfoActivity openMe(LiveMainActivity main) {
        // Opens the "me" page from the main tab; follow returns the MyInfoActivity that the tap
        // started.
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        return UserJourney.follow(main, MyInfoActivity.class);
    }

    /** The scan's result as the capture screen hands it back to the "me" page. */
    private static GetApprenticeCoinActivity scanInvite(MyInfoActivity me, long master, String code) throws Exception {
        // Cleared first, because scanInvite runs twice in one test and the second tap on the scan
        // icon must not be dropped.
        later();
        UserJourney.tap(me.findViewById(R.id.scan_icon));
        // The capture screen's intent is kept so that the result below answers that very request.
        Intent capture = shadowOf(me).getNextStartedActivity();
        // Content shaped like the master's share link: mentorShareUrl, the zuid parameter with the
        // master's id, then the invite code.
        Intent result = new Intent().putExtra("key_bar_code_content",
                GetApprenticeCoinActivity.mentorShareUrl + GetApprenticeCoinActivity.zuidParam + master + "&code=" + code);
        shadowOf(me).receiveResult(capture, Activity.RESULT_OK, result);
        // The result makes the "me" page start GetApprenticeCoinActivity, which is followed and
        // returned.
        return UserJourney.follow(me, GetApprenticeCoinActivity.class);
    }

    /**
     * Depth-first search in preorder from v. Returns the first view of the given type whose text
     * equals text, or any view of that type when text is null, and null when nothing matches. A
     * non-null text assumes the type is TextView or a subclass, because of the cast.
     */
    private static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return type.cast(v);
        }
        // The instanceof test in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The button of the named task's row, scrolled to as a user scrolls the list (null while not shown). */
    private static TextView taskButton(RecyclerView list, String task) {
        // Rows are scrolled to one by one because only laid-out rows have a view holder; when the
        // task is absent, a list of 6 items costs six 100 ms idles before null is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lays the list out
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A null holder means the row is not laid out, and the row is skipped.
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.name_tv);
            if (name != null && task.contentEquals(name.getText())) {
                return holder.itemView.findViewById(R.id.start_tv);
            }
        }
        return null;
    }

    /** Takes the named task's coins and returns what the coins popup says. */
    private static String collect(RecyclerView list, String task) throws Exception {
        // Waits until the row exists and its button reads Claim, which may take a while as the
        // hall reloads its tasks.
        TextView button = UserJourney.waitFor(() -> {
            TextView b = taskButton(list, task);
            return b != null && "Claim".contentEquals(b.getText()) ? b : null;
        });
        // Remembered so that the wait below accepts only a dialog opened by this tap, not one left
        // from earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        // Cleared because collect runs twice in a row.
        later();
        UserJourney.tap(button);
        Dialog coins = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        String text = ((TextView) coins.findViewById(R.id.num_tv)).getText().toString();
        // Dismissed so the popup does not cover the hall for the next claim.
        coins.dismiss();
        return text;
    }

    @Test
    public void aScannedInviteBindsTheApprenticeOnce() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The suffix keeps at most five digits of nanoTime, so names differ between runs; the
        // returned id is the master's uid.
        long master = UserJourney.signIn("master" + System.nanoTime() % 100_000);
        // Fetched while the master is signed in, so the code is the master's; the pupil signs in
        // next and does the scan.
        String code = ApprenticeStore.fetchInviteCode().getCode();
        UserJourney.signIn("pupil" + System.nanoTime() % 100_000);
        // CAMERA is granted before the scan icon is tapped.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyInfoActivity me = openMe(main);

        GetApprenticeCoinActivity page = scanInvite(me, master, code);
        View finished = page.findViewById(R.id.red_env_finish_status);
        // The finish status becoming visible marks the binding as done.
        assertNotNull(UserJourney.waitFor(() -> finished.getVisibility() == View.VISIBLE ? finished : null));
        assertEquals("Coins: 100", ((TextView) page.findViewById(R.id.coin_got)).getText().toString());
        // Read as the pupil, who is still signed in, so the master's uuid here shows the bond.
        assertEquals(master, (long) ApprenticeStore.fetchMyApprenticeInfo().getMInfo().getUuid());

        scanInvite(me, master, code); // the same invite again
        assertNotNull(UserJourney.waitFor(() ->
                "You two are already mentor and apprentice".equals(ShadowToast.getTextOfLatestToast()) ? "refused" : null));
    }

    @Test
    public void theTaskHallPaysADoneTaskOnlyWithABoundPhone() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The anchor's uid is kept for the follow, and the worker then becomes the signed-in user.
        long anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        UserJourney.signIn("worker" + System.nanoTime() % 100_000);
        // Follows as the worker, the current user, which completes the follow task before the hall
        // is opened.
        RelationManager.follow(MyUserInfoManager.getInstance().getUid(), anchor); // the follow task is done
        MyInfoActivity me = openMe(main);
        // The task entry is found by its tag under the page root.
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("task_layout"));
        WebViewActivity welfare = UserJourney.follow(me, WebViewActivity.class);
        WebView web = find(welfare.getWindow().getDecorView(), WebView.class, null);
        // Calls the page's web client with the link's URL, as a tap on that link in the page
        // would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "walilive://get_apprentice_coin"); // the page's link
        GetApprenticeCoinActivity page = UserJourney.follow(welfare, GetApprenticeCoinActivity.class);
        UserJourney.tap(page.findViewById(R.id.do_task));
        GoldTaskActivity hall = UserJourney.follow(page, GoldTaskActivity.class);
        RecyclerView list = hall.findViewById(R.id.task_rv);
        // Waits for more than three rows, so the tasks are loaded before they are searched.
        assertNotNull(UserJourney.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3 ? list : null));

        TextView follow = UserJourney.waitFor(() -> taskButton(list, "Follow an anchor"));
        assertEquals("Claim", follow.getText().toString());
        // The claim is refused, and the prompt it opens is the latest dialog.
        UserJourney.tap(follow); // refused: coins are paid to a bound phone
        Dialog prompt = ShadowDialog.getLatestDialog();
        UserJourney.tap(find(prompt.getWindow().getDecorView(), TextView.class, "Bind phone"));
        View form = hall.findViewById(R.id.main_act_container);
        EditText phone = UserJourney.waitFor(() -> form.findViewById(R.id.input_phone));
        // The number lies between 2025500000 and 2025599999 and is drawn from nanoTime, so runs
        // seldom repeat one.
        String number = String.valueOf(2_025_500_000L + System.nanoTime() % 100_000);
        phone.setText(number);
        UserJourney.tap(form.findViewById(R.id.get_verify_code));
        assertNotNull(UserJourney.waitFor(() -> hall.getString(R.string.get_captcha_success).equals(ShadowToast.getTextOfLatestToast()) ? "sent" : null));
        ((EditText) form.findViewById(R.id.input_verify_code)).setText(UserJourney.waitFor(() -> SmsInbox.codeSentTo(((TextView) form.findViewById(R.id.country_id)).getText() + number)));
        UserJourney.tap(form.findViewById(R.id.verify_btn));
        assertNotNull(UserJourney.waitFor(() -> "Bound successfully".equals(ShadowToast.getTextOfLatestToast()) ? "bound" : null));

        // The hall reloads its tasks after the binding; both the follow and the phone task pay now.
        assertEquals("+50 gold", collect(list, "Follow an anchor"));
        assertEquals("+100 gold", collect(list, "Bind your phone"));
        // The account's coins are the sum of the two claims: 50 plus 100 gives 150.
        assertEquals(150, (int) GemExchangeRequests.queryProfit(0).getCoinAmount());
    }
}
