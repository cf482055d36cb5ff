/*
 * Checks the home feeds list on the server: it must be ordered newest first and hold feeds of more
 * than one owner. After that load, the stored cursor must equal the oldest timestamp, and the next
 * page requested with that cursor must hold only strictly older feeds.
 */
package com.evteria.live.feeds.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.utils.PreferenceUtils;
import com.evteria.live.feeds.model.FeedsInfo;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feeds tab of the home page (FeedsListFragment: FeedsInfoListLoadPresenter, FeedsInfoPullOlderPresenter). */
@RunWith(RobolectricTestRunner.class)
public class FeedsListRepositoryTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the native library folder at a "lib" directory beside the app's files before the
        // account is set up.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void theTabListsEveryonesFeedsNewestFirstAndThePageBelowIsOlder() {
        long viewer = AccountManager2.getInstance().getUuidAsLong();
        List<FeedsInfo> feeds = new FeedsListRepository().loadFeedsList(viewer).blockingFirst();

        Set<Long> owners = new HashSet<>();
        for (int i = 0; i < feeds.size(); i++) {
            owners.add(feeds.get(i).getOwnerUserId());
            // Each timestamp is no greater than the one before, so equal times are allowed.
            assertTrue(i == 0 || feeds.get(i - 1).getCreateTimestamp() >= feeds.get(i).getCreateTimestamp());
        }
        assertTrue(owners.size() > 1);
        long oldest = feeds.get(feeds.size() - 1).getCreateTimestamp();
        assertEquals(oldest, PreferenceUtils.getLong("spLastStart", 0L)); // the cursor the next page asks with
        // Asked with the oldest timestamp as the cursor, the next page may be empty but must not
        // repeat it.
        List<FeedsInfo> older = new FeedsRecommendRepository().loadRecommendFeeds(viewer, oldest).blockingFirst();
        for (FeedsInfo f : older) {
            assertTrue(f.getCreateTimestamp() < oldest);
        }
    }
}
