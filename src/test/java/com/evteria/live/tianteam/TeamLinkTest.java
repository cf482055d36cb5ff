package com.evteria.live.tianteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evteria.live.UserJourney;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.activity.TianTeamDetailActivity;
import com.mi.live.data.account2.LoginRepository;
import com.xiaomi.http.Resource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A team's link goes through ARouter (the build's route table) to the team's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class TeamLinkTest {

    private static void idle() throws InterruptedException {
        // The real sleep lets background threads progress, and 100 ms of looper time runs what
        // they posted.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aTeamLinkOpensThatTeamsDetail() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
        String name = "Linked " + System.nanoTime();
        LiveData<Resource<TeamInfo>> created = new TeamModulelModel().createTeam(name, "", "Together");
        // Waits while the LiveData has no value or is still loading; if it never settles, reading
        // data below fails the test.
        for (int i = 0; i < 100 && (created.getValue() == null || created.getValue().loading()); i++) {
            idle();
        }
        long gid = created.getValue().data.gid;

        Activity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://tiantuan/tiantuandetail?gid=" + gid))).setup().get();
        Intent detail = null;
        // getNextStartedActivity takes the next started intent off the queue and gives null until
        // SchemeActivity has routed the link; if it is still null after 100 rounds,
        // detail.getComponent() fails the test.
        for (int i = 0; i < 100 && detail == null; i++) {
            idle();
            detail = shadowOf(scheme).getNextStartedActivity();
        }
        assertEquals(TianTeamDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the routed intent itself, so it receives the gid exactly
        // as routing delivered it.
        Activity screen = Robolectric.buildActivity(TianTeamDetailActivity.class, detail).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            idle();
            // FIND_VIEWS_WITH_TEXT collects views whose text contains name, and it fills shown
            // once the team has loaded.
            screen.getWindow().getDecorView().findViewsWithText(shown, name, View.FIND_VIEWS_WITH_TEXT);
        }
        assertNotNull(shown.isEmpty() ? null : shown.get(0));
    }
}
