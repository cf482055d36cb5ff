/*
 * Drives the main screen as a signed-in user through UserJourney and checks where each entry point
 * leads. setUp prepares the host, launches LiveMainActivity and signs in with a new name, and each
 * test then taps one control and follows the screen or intent it starts. The tests cover the me
 * tab showing that name, a hot card opening its anchor's room, the Videos tab filling a feed list,
 * and the radio choice starting LiveActivity. The last test opens the WeChat binding screen
 * directly with the bundle the withdraw builds.
 */
package com.evteria.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.feeds.fragment.FeedsListFragment;
import com.evteria.live.income.FillWXAccountActivity;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.SlidingTabLayout;
import com.mi.live.data.account.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ways in from the main screen: the "me" tab, a hot-list card, the videos tab, the radio start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenWaysInTest {
    private LiveMainActivity main;
    private String name;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        // The nanoTime remainder keeps at most five digits, so a nanoTime ending in 123456789
        // gives the name me56789.
        name = "me" + System.nanoTime() % 100_000;
        UserJourney.signIn(name);
    }

    @Test
    public void theMeTabShowsTheSignedInUser() {
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        TextView nick = me.findViewById(R.id.my_nick);
        // Polls until the nickname view shows the name used in setUp; a name that never shows
        // leaves null, which fails the equality.
        assertEquals(name, UserJourney.waitFor(() -> name.equals(nick.getText().toString()) ? name : null));
    }

    @Test
    public void aTapOnAHotCardOpensThatRoom() {
        View card = UserJourney.hotCard(main);
        // The card's display name is read before the tap, to be matched against the nickname of
        // the room's owner.
        String anchor = ((TextView) card.findViewById(R.id.display_tv)).getText().toString();
        UserJourney.tap(card);
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        assertFalse(watch.isFinishing());
        // The owner id comes from the started room's extra_owner_id; when it is missing the
        // default 0 looks up a user whose nickname will not match.
        assertEquals(anchor, UserRepository.getUser(watch.getIntent().getLongExtra("extra_owner_id", 0), true).getNickname());
    }

    @Test
    public void theVideosTabListsTheFeeds() {
        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.channel_tab)).getTabStrip();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.tab_tv);
            // Tabs are matched by their shown title, so every tab strip child titled Videos is
            // tapped.
            if ("Videos".equals(title.getText().toString())) {
                UserJourney.tap(tabs.getChildAt(i));
            }
        }
        RecyclerView list = UserJourney.waitFor(() -> {
            // Searches all fragments of the activity for a FeedsListFragment whose recycler_view
            // has at least one item; the supplier gives null until one does.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                RecyclerView rows = f instanceof FeedsListFragment && f.getView() != null
                        ? f.getView().findViewById(R.id.recycler_view) : null;
                if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                    return rows;
                }
            }
            return null;
        });
        assertNotNull(list);
    }

    @Test
    public void theRadioButtonStartsTheLiveScreenAsARadioLive() {
        // These permissions are granted first, so the radio choice can start the live screen
        // without stopping at a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_radio));
        Intent live = UserJourney.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // The radio choice is expected to put 8 into live_type; with the extra missing, the
        // default 0 fails the check.
        assertEquals(8, live.getIntExtra("live_type", 0));
    }

    /**
     * The income page's WeChat withdraw opens the account binding screen with the bundle it builds
     * (NormalIncomeView.startWithdraw); its button needs more income than a new account has.
     */
    @Test
    public void theWeChatBindingScreenOpensAsTheWithdrawOpensIt() {
        Bundle bundle = new Bundle();
        // The pay type 2 is the value this bundle carries for the WeChat withdraw.
        bundle.putInt("bundle_pay_type", 2);
        // Opened through the screen's own static opener with that bundle, rather than by tapping
        // through the income page.
        FillWXAccountActivity.open(main, bundle);
        assertFalse(UserJourney.follow(main, FillWXAccountActivity.class).isFinishing());
    }
}
