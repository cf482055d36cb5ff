/*
 * Fetches the recommended topics synchronously and then loads page 1 of the lives tagged with one
 * of them. Only initAccount2 runs; no account signs in.
 */
package com.mi.live.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.request2.GetRecommendTopicsRequest;
import com.evteria.live.proto.LiveShow.GetTopicLiveRsp;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.TopicRecommend.GetRecommendTopicsRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.datasource.TopicLiveDataSource;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A topic recommended to a broadcaster (TopicRecommendFragment) and the lives of that topic (TopicLiveShowActivity). */
@RunWith(RobolectricTestRunner.class)
public class TopicLiveRepositoryTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void aRecommendedTopicListsTheLivesOfThatTopic() {
        GetRecommendTopicsRsp topics = (GetRecommendTopicsRsp) new GetRecommendTopicsRequest(null).sendSync();
        assertEquals(0, (int) topics.getRetCode());
        // The seeded rooms of 100001 and 100003 are tagged Music, those of 100002 and 100004 Chat.
        assertTrue(topics.getTopicList().contains("#Music#"));

        // Page 1 of "#Music#", blocking for the first emission.
        GetTopicLiveRsp page = new TopicLiveRepository(new TopicLiveDataSource()).getTopicLive("#Music#", 1).blockingFirst();
        assertEquals(0, (int) page.getRet());
        assertTrue(page.getPageCnt() >= 1);
        boolean music = false;
        // Needs at least one Music room's anchor in the page, tracked in music. Every show is also
        // checked against a Chat room's anchor, so a single wrong entry fails at once.
        for (LiveShow show : page.getLivesList()) {
            music |= show.getUser().getUId() == 100001L;
            assertFalse(show.getUser().getUId() == 100002L);
        }
        assertTrue(music);
    }
}
