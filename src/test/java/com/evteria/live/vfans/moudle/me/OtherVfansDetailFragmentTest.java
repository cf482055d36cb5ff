package com.evteria.live.vfans.moudle.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.module.tabs.MyTabView;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.search.SearchActivity;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.pay.VfansPayFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** An anchor's fan club from the anchor's profile: the one-yuan join is refused to a user without diamonds, and the paid page asks again for a standing the server does not give. */
@RunWith(RobolectricTestRunner.class)
public class OtherVfansDetailFragmentTest {

    private static View shown(View in, String text) {
        return UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    /** Whether the view is in the search page's list of past searches (a tap there searches again). */
    private static boolean inHistory(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getId() == R.id.search_history_list) {
                return true;
            }
        }
        return false;
    }

    /** The home top bar's search: the user named, found and opened (a touch on the name goes to its row). */
    private static PersonInfoActivity profileFoundBySearch(LiveMainActivity main, String name) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(main.findViewById(R.id.iv_search));
        SearchActivity search = UserJourney.follow(main, SearchActivity.class);
        ((EditText) UserJourney.waitFor(() -> search.findViewById(R.id.search_input_edit_text))).setText(name);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(search.findViewById(R.id.search_btn));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        UserJourney.tap(UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            search.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (!(v instanceof EditText) && v.isShown() && !inHistory(v) && v.getId() != R.id.recommend_tv) { // not a typing suggestion
                    while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                        v = (View) v.getParent();
                    }
                    return v;
                }
            }
            return null;
        }));
        return UserJourney.follow(search, PersonInfoActivity.class);
    }

    /** A new user opens the club page of the seeded anchor 100003 (Zhou Ning) from the anchor's profile. */
    private static OtherVfansDetailFragment zhouNingsClubPage() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        String name = "fan" + System.nanoTime() % 100_000;
        UserJourney.signIn(name);
        // The seeded anchor 100003 (Zhou Ning) has a fan club.
        PersonInfoActivity profile = profileFoundBySearch(main, "Zhou Ning");
        assertEquals(100003L, profile.getIntent().getLongExtra("extra_user_uuid", 0));
        // The info tab of the tab zone (the header holds views of the same ids).
        ViewGroup page = UserJourney.waitFor(() -> (ViewGroup) profile.findViewById(R.id.my_profile_view).getParent());
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof MyTabView) {
                UserJourney.tap(page.getChildAt(i).findViewById(R.id.tab_my_personal_info));
            }
        }
        View row = UserJourney.waitFor(() -> {
            View v = profile.findViewById(R.id.layout_vfans);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        UserJourney.tap(row);
        OtherVfansDetailFragment club = (OtherVfansDetailFragment) UserJourney.waitFor(() ->
                FragmentUtils.getTopFragment(profile) instanceof OtherVfansDetailFragment ? FragmentUtils.getTopFragment(profile) : null);
        assertNotNull(shown(club.getView().findViewById(R.id.vfan_name_tv), "Zhou Ning fans"));
        return club;
    }

    @Test
    public void theOneYuanJoinFromAProfileIsRefusedWithoutDiamonds() throws Exception {
        OtherVfansDetailFragment club = zhouNingsClubPage();
        PersonInfoActivity profile = (PersonInfoActivity) club.getActivity();
        View clubPage = club.getView();

        // The one-yuan join is paid from the user's diamonds; a new user has none: refused, nothing joined.
        View join = UserJourney.waitFor(() -> clubPage.findViewById(R.id.tv_open_normal).isClickable() ? clubPage.findViewById(R.id.tv_open_normal) : null);
        assertEquals(profile.getString(R.string.open_one_yuan), ((TextView) join).getText().toString());
        UserJourney.tap(join);
        Dialog confirm = ShadowDialog.getLatestDialog();
        UserJourney.tap(shown(confirm.getWindow().getDecorView(), profile.getString(R.string.ensure)));
        Dialog refused = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != confirm ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(shown(refused.getWindow().getDecorView(), profile.getString(R.string.pay_for_privilege_not_enough)));
        assertEquals(View.VISIBLE, clubPage.findViewById(R.id.unjoingroup_iv).getVisibility());
        assertEquals(profile.getString(R.string.open_one_yuan), ((TextView) join).getText().toString());
    }

    /** The paid privilege page asks for the user's standing again when the server gives none (at most twice more). */
    @Test
    public void thePayPageAsksAgainWhenTheServerGivesNoStanding() throws Exception {
        OtherVfansDetailFragment club = zhouNingsClubPage();
        UserJourney.tap(club.getView().findViewById(R.id.tv_open_vip));
        assertNotNull(UserJourney.waitFor(() ->
                FragmentUtils.getTopFragment(club.getActivity()) instanceof VfansPayFragment ? true : null));
        UserJourney.waitFor(() -> standingAsked() >= 3 ? true : null);
        assertEquals(3, standingAsked());
    }

    /** How often the server was asked for the user's standing in a fan club (it answers no such request). */
    private static int standingAsked() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LiveServer")) {
            if (item.msg.equals("no handler for zhibo.vfans.get_buyvippermit")) {
                n++;
            }
        }
        return n;
    }
}
