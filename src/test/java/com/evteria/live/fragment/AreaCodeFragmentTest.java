package com.evteria.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.main.R;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Picking a phone area code (AreaCodeFragment, from the bundled assets/area_code.json). */
@RunWith(RobolectricTestRunner.class)
public class AreaCodeFragmentTest {

    /** Stands for the sign-in page, which takes the picked code. */
    public static class Picked {
        AreaCodeFragment.SelectAreaEvent event;

        @Subscribe
        public void onEvent(AreaCodeFragment.SelectAreaEvent e) {
            event = e;
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
    }

    @Test
    public void theBundledCodesAreListedAndATappedOneIsHandedBack() throws Exception {
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        AreaCodeFragment.launch(host);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        Fragment page = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof AreaCodeFragment);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter();
        RecyclerView.ViewHolder japan = null;
        for (int i = 0; i < adapter.getItemCount() && japan == null; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
            adapter.bindViewHolder(holder, i);
            if (((AreaCodeFragment.AreaCodeAdapter.AreaViewHolder) holder).numberView.getText().toString().equals("+81")) {
                japan = holder;
            }
        }
        assertNotNull(japan);

        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            japan.itemView.performClick();
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        assertEquals("81", picked.event.getName());
        assertEquals(Collections.singletonList(10), picked.event.getCodes());
    }
}
