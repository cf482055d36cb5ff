package com.evteria.live.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.proto.AnchorRankList.RankListConfig;
import com.evteria.live.proto.AnchorRankList.RankListRsp;
import com.evteria.live.proto.AnchorRankList.RankUserInfo;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The anchor ranking screen: its rank tabs (RankListConfigUtils) and one rank's list (RankListPresenter). */
@RunWith(RobolectricTestRunner.class)
public class RankListPresenterTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void theAnchorRankListsAnchorsByTheGiftTicketsTheyReceived() {
        long me = AccountManager2.getInstance().getUuidAsLong();
        List<RankListConfig> configs = RankListConfigUtils.getRankListConfig(RuntimeEnvironment.getApplication(), me);
        RankListConfig anchors = configs.get(0);
        assertEquals("Anchors", anchors.getRankName());

        RankListRsp rsp = new RankListPresenter(null, null).requestRankList(me, anchors.getRankType(),
                anchors.getSubRanksList().get(0).getSubRankType(), 0, 30);

        assertEquals(0, (int) rsp.getRet());
        List<RankUserInfo> users = rsp.getRankUsersList();
        assertTrue(users.size() >= 6); // the anchors the server starts with have each received tickets
        assertEquals("Li Hao", users.get(0).getNickname());
        assertEquals(6000, (int) users.get(0).getRankCnt());
        for (int i = 1; i < users.size(); i++) {
            assertTrue(users.get(i - 1).getRankCnt() >= users.get(i).getRankCnt());
        }
        assertEquals(0, (int) rsp.getMyRankPosition()); // a guest has received nothing
    }
}
