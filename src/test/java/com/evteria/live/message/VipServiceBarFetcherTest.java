/*
 * Checks, under Robolectric, the VIP customer service tabs that VipServiceBarFetcher returns: a
 * normal page tab followed by a list tab. setUp prepares the application and the account before
 * each test, and the test then parses each tab's payload bytes into that tab's own message type.
 */
package com.evteria.live.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.evteria.live.proto.LiveMessage.ListTab;
import com.evteria.live.proto.LiveMessage.NormalTab;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTab;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTabType;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VIP customer service menu (the chat with 666) as the chat screen loads it. */
@RunWith(RobolectricTestRunner.class)
public class VipServiceBarFetcherTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the application's native library directory at a "lib" folder beside its files
        // directory before the account is initialised.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void theServiceMenuListsAPageTabAndACommonQuestionsTab() throws Exception {
        List<VipCustomerServiceTab> tabs = VipServiceBarFetcher.getVipCustomerServiceTabs();

        assertNotNull(tabs);
        assertEquals(2, tabs.size());
        assertEquals(VipCustomerServiceTabType.VCSTT_NORMAL, tabs.get(0).getType());
        // A tab's payload is a serialized message; its bytes are parsed as NormalTab to read the
        // page URL.
        assertEquals("http://localhost/help/recharge", NormalTab.parseFrom(tabs.get(0).getTab().toByteArray()).getUrl());
        assertEquals(VipCustomerServiceTabType.VCSTT_LIST, tabs.get(1).getType());
        // The second tab's payload is parsed as a ListTab, which must carry two items.
        assertEquals(2, ListTab.parseFrom(tabs.get(1).getTab().toByteArray()).getItemList().size());
    }
}
