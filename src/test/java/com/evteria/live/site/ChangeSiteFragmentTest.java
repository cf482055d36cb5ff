package com.evteria.live.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Changing the country/region from the settings hub (ChangeSiteFragment with SitePresenter). */
@RunWith(RobolectricTestRunner.class)
public class ChangeSiteFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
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
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        assertTrue(MyUserInfoManager.getInstance().syncSelfDetailInfo());
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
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
