package com.evteria.live.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.mi.live.data.account.MyUserInfoManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        UserJourney.signIn("traveller" + System.nanoTime() % 100_000);
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        me.findViewById(R.id.setting_zone).performClick();
        UserSettingActivity settings = UserJourney.follow(me, UserSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return settings;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** The row of the list showing a name, bound as the list binds it. */
    private static SiteAdapter.CountryViewHolder row(SiteAdapter adapter, String name) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 1; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (holder instanceof SiteAdapter.CountryViewHolder
                    && ((SiteAdapter.CountryViewHolder) holder).text.getText().toString().equals(name)) {
                return (SiteAdapter.CountryViewHolder) holder;
            }
        }
        return null;
    }

    @Test
    public void theChosenCountryIsStoredAndReadBackFromTheServer() throws Exception {
        UserSettingActivity settings = openSettings();
        settings.findViewById(R.id.change_site).performClick();
        settle();
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof ChangeSiteFragment);
        SiteAdapter adapter = (SiteAdapter) ((RecyclerView) page.getView().findViewById(R.id.site_list)).getAdapter();
        // The hot countries come first: the seeded anchors are in China.
        assertEquals("China", ((SiteAdapter.CountryViewHolder) bind(adapter, 1)).text.getText().toString());

        row(adapter, "Japan").clickArea.performClick();
        settle();

        assertEquals("JP", MyUserInfoManager.getInstance().getRegion().getCountryCode());
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        assertEquals("JP", MyUserInfoManager.getInstance().getRegion().getCountryCode());
        assertEquals("Japan", MyUserInfoManager.getInstance().getRegion().getCountry());
    }

    private static RecyclerView.ViewHolder bind(SiteAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }
}
