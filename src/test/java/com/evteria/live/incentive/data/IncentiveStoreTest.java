/*
 * Checks three records kept by the server through IncentiveStore for a newly signed-in account:
 * the new-user login reward, the watch-time boxes, and the anchor's live count. setUp signs in
 * with a fresh code before each test, so each test starts from a new user's state. The live-count
 * test begins and ends lives through BeginLiveRequest and EndLiveRequest and reads the count in
 * between.
 */
package com.evteria.live.incentive.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Incentive.GetNewUserLoginRsp;
import com.evteria.live.proto.Incentive.GetUserWatchLiveCntNewRsp;
import com.evteria.live.proto.Incentive.ReceiveUserWatchLiveRewardNewRsp;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.QueryAnchorLiveRecordRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * New-user rewards (NewUserIncentiveFragment: NewUserPresenter), watch-time boxes (OnlineBoxView) and the new-anchor
 * guide's live record (the guide opens when the live now begun is the anchor's first), through IncentiveStore.
 */
@RunWith(RobolectricTestRunner.class)
public class IncentiveStoreTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A new nanoTime code for each test gives a new account.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    @Test
    public void aNewUsersLoginRewardIsCollectedOnceADay() {
        // The signed-in user's uid, taken from MyUserInfoManager.
        long uid = MyUserInfoManager.getInstance().getUid();
        GetNewUserLoginRsp status = IncentiveStore.getNewUserLogin(uid);
        // A fresh account is new on its first day, and the day's reward is not yet taken (status
        // 0).
        assertTrue(status.getIsNew());
        assertEquals(1, (int) status.getCountDay());
        assertEquals(0, (int) status.getDayStatus());

        // Taking the reward sets the day's status to 1, and a second take on the same day is
        // refused.
        assertEquals(0, (int) IncentiveStore.getNewUserReward(uid).getRetCode());
        assertEquals(1, (int) IncentiveStore.getNewUserLogin(uid).getDayStatus());
        assertNotEquals(0, (int) IncentiveStore.getNewUserReward(uid).getRetCode());
    }

    @Test
    public void aWatchBoxIsOpenedOnceAndTheNextOneWaits() {
        long uid = AccountManager2.getInstance().getUuidAsLong();
        // Read before a box is opened, as the baseline for the count.
        GetUserWatchLiveCntNewRsp before = IncentiveStore.getWatchLiveCount(uid);
        assertEquals(0, (int) before.getRetCode());
        assertEquals(0, (int) before.getTime()); // the day's first box opens at once

        ReceiveUserWatchLiveRewardNewRsp opened = IncentiveStore.receiveWatchReward(uid);
        assertEquals(0, (int) opened.getRetCode());
        // Opening a box lowers the count by one, so a count of 5 becomes 4, and the wait until the
        // next box becomes positive.
        assertEquals(before.getCount() - 1, (int) opened.getCount());
        assertTrue(opened.getTime() > 0);

        assertEquals(17, (int) IncentiveStore.receiveWatchReward(uid).getRetCode()); // the next box is not due yet
    }

    private String beginLive() {
        // Begins a live titled "My live", with the other arguments left null, zero or false.
        BeginLiveRsp begun = new BeginLiveRequest(null, 0, null, true, "My live", null, null, null, null, 0, null,
                false, 0, null).execute();
        // Fails the test unless the server accepted the live.
        assertEquals(0, (int) begun.getRetCode());
        // EndLiveRequest needs this id to close the live.
        return begun.getLiveId();
    }

    @Test
    public void theFirstLiveCountsOneAndTheNextTwo() {
        // The first live is begun and ended before the record is read.
        new EndLiveRequest(beginLive()).sendSync();
        QueryAnchorLiveRecordRsp first = IncentiveStore.getAnchorLiveRecord(AccountManager2.getInstance().getUuidAsLong());
        assertEquals(0, (int) first.getRet());
        assertEquals(1L, (long) first.getLiveCnt());

        String liveId = beginLive();
        // Read while the second live is still running, so a live counts once it has begun, not
        // once it has ended.
        assertEquals(2L, (long) IncentiveStore.getAnchorLiveRecord(AccountManager2.getInstance().getUuidAsLong()).getLiveCnt());
        // Ends the second live after the read.
        new EndLiveRequest(liveId).sendSync();
    }
}
