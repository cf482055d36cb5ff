package com.evteria.live.tianteam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.tianteam.detail.activity.TianTeamDetailActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Teams: the teams page of the app's link lists the teams; a user joins one and it is theirs. */
@RunWith(RobolectricTestRunner.class)
public class TianTeamActivityTest {
    private static final String TEAM = "Night Singers"; // seeded, led by the first anchor

    private static TianTeamActivity openTeams() {
        Activity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://tiantuan/mytiantuan"))).setup().get();
        return UserJourney.follow(link, TianTeamActivity.class);
    }

    private static View shown(View in, String text) {
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    @Test
    public void aUserJoinsAListedTeamAndSeesItAsTheirs() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("member" + System.nanoTime() % 100_000);
        TianTeamActivity teams = openTeams();
        RecyclerView list = teams.findViewById(R.id.recycler_view_member);
        View row = shown(list, TEAM);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row.findViewById(R.id.join_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.center_alert_dialog_txtConfirm).performClick();
        assertEquals(teams.getString(R.string.join_team_success), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        teams.finish();

        TianTeamActivity again = openTeams();
        View mine = again.findViewById(R.id.myteam_layout);
        assertNotNull(shown(mine, again.getString(R.string.my_team_hint)));
        assertEquals(TEAM, ((TextView) mine.findViewById(R.id.team_name)).getText().toString());
        mine.performClick();
        Activity detail = UserJourney.follow(again, TianTeamDetailActivity.class);
        assertNotNull(shown(detail.getWindow().getDecorView(), "Rehearsal on Friday night"));
    }
}
