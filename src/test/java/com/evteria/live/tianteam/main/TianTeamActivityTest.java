/*
 * Drives the team screens through real activities. The teams page is reached by handing the app's
 * team link to SchemeActivity and following the activity it starts. UserJourney supplies host
 * setup, sign-in, taps, activity following and waitFor polling. TeamOperator seeds teams, approves
 * requests and reads what the server stored. The first test asks to join a seeded team, is refused
 * a second join while that request waits, and sees the team as its own after approval; the second
 * founds a team, posts its notice twice and checks that an unchanged notice is not posted.
 */
package com.evteria.live.tianteam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.tianteam.detail.activity.TianTeamCommonActivity;
import com.evteria.live.tianteam.detail.activity.TianTeamDetailActivity;
import com.mi.milink.sdk.server.TeamOperator;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Teams, from the app's link (the only way in: the me page has no team row): a user asks to join a listed team, which
 * takes the user in once it approves; a team's leader posts the team's notice.
 */
@RunWith(RobolectricTestRunner.class)
public class TianTeamActivityTest {
    /**
     * The first test expects this team to show three members out of 50 before the approval and
     * four after it.
     */
    private static final String TEAM = "Night Singers"; // seeded, led by the first anchor

    private static View shown(View in, String text) {
        // Only the first matching view counts, and a match not yet shown on screen is treated as
        // not found, so waitFor keeps polling.
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
        });
    }

    private static String text(View in, int id) {
        // The view under this id must exist and be a TextView; its current text is returned as a
        // plain string.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The teams page, from the app's link. */
    private static TianTeamActivity openTeams() {
        // The link goes to SchemeActivity as a VIEW intent, and follow takes the TianTeamActivity
        // that it starts.
        Activity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://tiantuan/mytiantuan"))).setup().get();
        return UserJourney.follow(link, TianTeamActivity.class);
    }

    /** The list row of the team named. */
    private static View row(RecyclerView list, String name) {
        View row = shown(list, name);
        // Climbs from the matched text view to the list's direct child, which is the whole row, so
        // the row's own buttons can be found by id.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aUserAsksToJoinAListedTeamWhichTakesTheUserInOnceItApproves() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        // The nanoTime remainder keeps the name short while varying it per run.
        long me = UserJourney.signIn("member" + System.nanoTime() % 100_000);
        // A second team, led by account 100002, gives the user somewhere to try a second join.
        long runners = TeamOperator.found(100002L, "Morning Runners");
        long singers = TeamOperator.gidOf(TEAM);
        TianTeamActivity teams = openTeams();
        RecyclerView list = teams.findViewById(R.id.recycler_view_member);

        // The request waits for the team: the row offers to take it back, and the team has its three members still.
        View singersRow = row(list, TEAM);
        // Every tap on a join button or the more button in this class comes one virtual second
        // after the step before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(singersRow.findViewById(R.id.join_btn));
        // Confirms the join dialog. The success toast and the button's change to the cancel text
        // both come after the server answers, so both are awaited.
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.center_alert_dialog_txtConfirm));
        assertEquals(teams.getString(R.string.join_team_success), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        // Waiting for the cancel text shows that the row was refreshed to reflect the pending
        // request.
        assertNotNull(UserJourney.waitFor(() -> teams.getString(R.string.cancel_verify).equals(text(singersRow, R.id.join_btn)) ? singersRow : null));
        // team_num is formatted with the current and maximum counts; 3 of 50 shows that the
        // request alone did not add the user.
        assertEquals(teams.getString(R.string.team_num, "3", "50"), text(singersRow, R.id.team_num));
        assertTrue(TeamOperator.asked(singers, me));

        // A second team while the first request waits: refused on the phone, nothing asked.
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(row(list, "Morning Runners").findViewById(R.id.join_btn));
        // The limit toast comes with nothing sent to the server, so the runners team has no
        // request from the user.
        assertEquals(teams.getString(R.string.join_team_limit), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        assertFalse(TeamOperator.asked(runners, me));
        // Finishing here means the page opened after approval loads its state afresh.
        teams.finish();

        // The team approves: the user's team, four members now, its page with its notice.
        assertTrue(TeamOperator.approve(me));
        TianTeamActivity again = openTeams();
        // After approval the page's own-team area shows the hint, the team name and 4 of 50.
        View my = again.findViewById(R.id.myteam_layout);
        assertNotNull(shown(my, again.getString(R.string.my_team_hint)));
        assertEquals(TEAM, text(my, R.id.team_name));
        assertEquals(again.getString(R.string.team_num, "4", "50"), text(my, R.id.num));
        UserJourney.tap(my);
        // Tapping that area opens the team's detail page, which must show the team's seeded
        // notice.
        Activity detail = UserJourney.follow(again, TianTeamDetailActivity.class);
        assertNotNull(shown(detail.getWindow().getDecorView(), "Rehearsal on Friday night"));
    }

    /** Opens the notice page from the team page's menu. */
    private static TianTeamCommonActivity noticePage(Activity detail) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The more button is polled until shown, since it appears only after the detail page has
        // loaded.
        UserJourney.tap(UserJourney.waitFor(() -> {
            View more = detail.findViewById(R.id.iv_more);
            return more.isShown() ? more : null;
        }));
        // The menu is a PopupWindow, taken as the latest one the application's shadow recorded.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View item = shown(menu.getContentView(), "修改公告");
        // The tap goes to the item's parent, the view that holds the click, rather than to the
        // matched text.
        UserJourney.tap((View) item.getParent());
        return UserJourney.follow(detail, TianTeamCommonActivity.class);
    }

    private static void post(Activity detail, String notice) {
        // On success the notice page shows the posted toast and finishes, and the detail page then
        // shows the new notice.
        TianTeamCommonActivity page = noticePage(detail);
        EditText editor = UserJourney.waitFor(() -> page.findViewById(R.id.et_notify));
        editor.setText(notice);
        ShadowToast.reset();
        UserJourney.tap(page.findViewById(R.id.btn_determine));
        // Posting a changed notice asks for confirmation first; the toast is checked only after
        // the dialog's confirm.
        UserJourney.tap(ShadowDialog.getLatestDialog().findViewById(R.id.center_alert_dialog_txtConfirm));
        assertEquals(page.getString(R.string.posted_notify_tip), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(page.isFinishing());
        assertNotNull(shown(detail.findViewById(R.id.tv_notice_content), notice));
    }

    @Test
    public void aLeaderPostsTheTeamsNoticeTwiceAndAnUnchangedOneIsNotPosted() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        // The same name serves as the leader's shown name and as part of the team name.
        String name = "lead" + System.nanoTime() % 100_000;
        long me = UserJourney.signIn(name);
        // Founds a team led by the signed-in user, so the teams page lists it as the user's own
        // team.
        long gid = TeamOperator.found(me, "Runners of " + name);
        TianTeamActivity teams = openTeams();
        View my = teams.findViewById(R.id.myteam_layout);
        assertNotNull(shown(my, "Runners of " + name));
        UserJourney.tap(my);
        Activity detail = UserJourney.follow(teams, TianTeamDetailActivity.class);

        // The page names who posted the notice and when (the leader, at the team's start).
        TianTeamCommonActivity first = noticePage(detail);
        assertNotNull(shown(first.findViewById(R.id.tv_name), "团长：" + name));
        // The notice time must not read as a 1970 date, which is what a zero timestamp would
        // format to.
        assertFalse(text(first.getWindow().getDecorView(), R.id.tv_team_time).startsWith("1970"));
        first.finish();

        post(detail, "Run at six on Sunday");
        // The server stores the notice followed by " by " and the poster's uid, so this checks who
        // posted it as well.
        assertEquals("Run at six on Sunday by " + me, TeamOperator.bulletin(gid));
        post(detail, "Run at seven instead");
        assertEquals("Run at seven instead by " + me, TeamOperator.bulletin(gid));

        // The notice left as it is: nothing to post.
        TianTeamCommonActivity unchanged = noticePage(detail);
        // The editor opens holding the last posted notice.
        assertEquals("Run at seven instead", ((EditText) UserJourney.waitFor(() -> unchanged.findViewById(R.id.et_notify))).getText().toString());
        ShadowToast.reset();
        UserJourney.tap(unchanged.findViewById(R.id.btn_determine));
        // With the text unchanged, the determine button only shows this fixed toast, with no
        // dialog. The page stays open and the stored bulletin is still the second one.
        assertEquals("公告未变动", UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        assertFalse(unchanged.isFinishing());
        assertEquals("Run at seven instead by " + me, TeamOperator.bulletin(gid));
    }
}
