/*
 * Drives the settings hub through UserJourney the way a user would: it launches the main screen,
 * signs in, taps the "me" tab, then the settings zone, then the change-site entry, and reads
 * ChangeSiteFragment's country list. openSettings builds that screen stack, settle lets background
 * work finish and post back, and row scrolls the RecyclerView to find a country's holder. One test
 * taps a country and checks the region both locally and after a server sync. The other opens the
 * list without choosing and checks that the region is unchanged. The @After hook resets the
 * double-tap guard so each test's taps count.
 */
package com.evteria.live.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.mi.live.data.account.MyUserInfoManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Changing the country/region from the settings hub (from the "me" tab) (ChangeSiteFragment with SitePresenter). */
@RunWith(RobolectricTestRunner.class)
public class ChangeSiteFragmentTest {

    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    /** A signed-in user opens the settings from the main screen's "me" tab. */
    private static UserSettingActivity openSettings() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // System.nanoTime() % 100_000 gives a suffix of at most five digits, so each run signs in
        // its own user; for example, a nanoTime ending in 1234567 gives "traveller34567".
        UserJourney.signIn("traveller" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        // One second of main-looper time lets the new screen's posted setup run before its views
        // are searched; the same idle follows the settings screen below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserJourney.tap(me.findViewById(R.id.setting_zone));
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return settings;
    }

    /**
     * Alternates a real 50 ms sleep with 50 ms of main-looper time, 30 times (about 1.5 s of
     * each). The real sleep gives background threads time to finish, and the idle then runs what
     * they posted to the main thread; looper idling alone would not wait for them.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Scrolls the list as a user does until the row showing the name is on the screen, and gives it. */
    private static SiteAdapter.CountryViewHolder row(RecyclerView list, String name) {
        // Scrolls one position at a time from the top and returns the first attached
        // CountryViewHolder whose text equals name exactly. If no row matches, it returns null,
        // and the caller's getAdapterPosition or clickArea access then fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The short idle lets the list lay out after the scroll, so its children match the new
            // position before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(c));
                if (holder instanceof SiteAdapter.CountryViewHolder
                        && ((SiteAdapter.CountryViewHolder) holder).text.getText().toString().equals(name)) {
                    return (SiteAdapter.CountryViewHolder) holder;
                }
            }
        }
        return null;
    }

    @Test
    public void theChosenCountryIsStoredAndReadBackFromTheServer() throws Exception {
        UserSettingActivity settings = openSettings();
        UserJourney.tap(settings.findViewById(R.id.change_site));
        settle();
        // The fragment is looked up in android.R.id.content, so the instanceof check fails if the
        // tap put anything else there.
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof ChangeSiteFragment);
        RecyclerView list = page.getView().findViewById(R.id.site_list);
        // The hot countries come first: the seeded anchors are in China.
        assertEquals(1, row(list, "China").getAdapterPosition());

        // The tap goes to the holder's clickArea view, the view the test relies on to carry the
        // row's click.
        UserJourney.tap(row(list, "Japan").clickArea);
        settle();

        // The first check reads the region kept locally right after the choice. syncSelfDetailInfo
        // then refreshes it from the server, so the two later checks show the server stored both
        // the code "JP" and the name "Japan".
        assertEquals("JP", MyUserInfoManager.getInstance().getRegion().getCountryCode());
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals("JP", MyUserInfoManager.getInstance().getRegion().getCountryCode());
        assertEquals("Japan", MyUserInfoManager.getInstance().getRegion().getCountry());
    }

    /** The list comes before the located country's code (here the location gives no fix, as indoors). */
    @Test
    public void theListShownBeforeTheCountryIsLocatedLeavesTheRegionAsItWas() throws Exception {
        UserSettingActivity settings = openSettings();
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        // A fresh user may have no region yet, so the code is read only when one exists; if both
        // reads are null, assertEquals(null, null) passes.
        String before = MyUserInfoManager.getInstance().getRegion() == null
                ? null : MyUserInfoManager.getInstance().getRegion().getCountryCode();
        UserJourney.tap(settings.findViewById(R.id.change_site));
        settle();
        ChangeSiteFragment page = (ChangeSiteFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = page.getView().findViewById(R.id.site_list);
        // Waiting until China sits at position 1 makes sure the list has fully loaded before the
        // region is read again.
        assertEquals(1, row(list, "China").getAdapterPosition());

        // Syncing again reads the server's stored value, so any region write made while the list
        // loaded would show up as a difference.
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        String after = MyUserInfoManager.getInstance().getRegion() == null
                ? null : MyUserInfoManager.getInstance().getRegion().getCountryCode();
        assertEquals(before, after);
    }
}
