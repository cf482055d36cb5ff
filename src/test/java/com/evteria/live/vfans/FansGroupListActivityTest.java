/*
 * Drives a signed-in user under Robolectric from the main screen's me tab into the fan club zone,
 * then through naming a new club in a dialog, opening that club from the list, its privilege page
 * and the ranking. Each step waits through UserJourney.waitFor for the screen or view that the
 * previous tap opened, so the steps must run in this order. Small helpers poll for a view by its
 * text, wait for a fragment of a given type on top of the screen, and find the first text editor
 * in a dialog's view tree.
 */
package com.evteria.live.vfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.me.OtherVfansDetailFragment;
import com.evteria.live.vfans.moudle.member.VFansRankFragment;
import com.evteria.live.vfans.moudle.vfaninfo.VFansPrivilegeFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The fan club page of the "me" page: a user opens a fan club, sees its page, privileges and its place in the ranking. */
@RunWith(RobolectricTestRunner.class)
public class FansGroupListActivityTest {

    /**
     * Polls until some view under in matches the text, then gives the first match;
     * findViewsWithText matches case-insensitively on containment, so a longer text that holds it
     * also counts.
     */
    private static View shown(View in, String text) {
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    /**
     * Waits until the screen's top fragment is an instance of type and then casts it; any other
     * fragment on top keeps the wait going.
     */
    private static <F extends Fragment> F top(FansGroupListActivity screen, Class<F> type) {
        return type.cast(UserJourney.waitFor(() -> type.isInstance(FragmentUtils.getTopFragment(screen)) ? FragmentUtils.getTopFragment(screen) : null));
    }

    /**
     * Depth-first, in child order, giving the first EditText or null when the tree has none; for a
     * view that is neither an EditText nor a ViewGroup the loop condition fails at once.
     */
    private static EditText editorIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editorIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aUserOpensAFanClubAndSeesItsPrivilegesAndRank() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The nanoTime suffix taken modulo 100_000 gives at most five digits, so the user name
        // varies from run to run.
        UserJourney.signIn("club" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // The zone shows for a user who may open a fan club.
        View zone = UserJourney.waitFor(() -> me.findViewById(R.id.vfans_zone).getVisibility() == View.VISIBLE ? me.findViewById(R.id.vfans_zone) : null);
        UserJourney.tap(zone);
        FansGroupListActivity clubs = UserJourney.follow(me, FansGroupListActivity.class);

        // The first visit shows the guide; its open button asks for the club's name.
        UserJourney.tap(UserJourney.waitFor(() -> clubs.findViewById(R.id.open_tv)));
        // Taken without waiting, so the open button's tap must already have shown the naming
        // dialog.
        Dialog naming = ShadowDialog.getLatestDialog();
        editorIn(naming.getWindow().getDecorView()).setText("Lucky fans");
        UserJourney.tap(shown(naming.getWindow().getDecorView(), clubs.getString(R.string.ensure)));
        // The success toast confirms that the club exists before the list is searched for its
        // name.
        assertEquals(clubs.getString(R.string.create_group_success), UserJourney.waitFor(ShadowToast::getTextOfLatestToast));

        RecyclerView list = clubs.findViewById(R.id.recycler_view);
        View club = shown(list, "Lucky fans");
        // The matched text may sit deep inside a row, so climbing until the parent is the
        // RecyclerView gives the row itself, which is what gets tapped.
        while (club.getParent() != list) {
            club = (View) club.getParent();
        }
        UserJourney.tap(club);
        View page = top(clubs, OtherVfansDetailFragment.class).getView();
        // The check is scoped to the page's name view, so the same text shown elsewhere on the
        // page does not satisfy it.
        assertNotNull(shown(page.findViewById(R.id.vfan_name_tv), "Lucky fans"));

        // One second of virtual time passes before each tap on the club page, as it would between
        // a user's taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(page.findViewById(R.id.rl_vip_one).findViewById(R.id.iv_vip));
        assertNotNull(top(clubs, VFansPrivilegeFragment.class).getView());
        // Back pops the privilege page, so the club page captured earlier is on top again and its
        // rank area can be tapped.
        clubs.onBackPressed();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(page.findViewById(R.id.group_rank_area));
        View rank = top(clubs, VFansRankFragment.class).getView();
        // The ranking must list both the new club and a seeded club, so both names are looked up
        // in the rank page.
        assertTrue(shown(rank, "Lucky fans") != null && shown(rank, "Lin Xiao fans") != null);
    }
}
