package com.evteria.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.feeds.fragment.FeedsListFragment;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.video.WatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ways in from the main screen: the "me" tab, a hot-list card, the videos tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenWaysInTest {
    private LiveMainActivity main;
    private String name;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        name = "me" + System.nanoTime() % 100_000;
        UserJourney.signIn(name);
    }

    @Test
    public void theMeTabShowsTheSignedInUser() {
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        TextView nick = me.findViewById(R.id.my_nick);
        assertEquals(name, UserJourney.waitFor(() -> name.equals(nick.getText().toString()) ? name : null));
    }

    @Test
    public void aTapOnAHotCardOpensThatRoom() {
        UserJourney.hotCard(main).performClick();
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        assertFalse(watch.isFinishing());
    }
}
