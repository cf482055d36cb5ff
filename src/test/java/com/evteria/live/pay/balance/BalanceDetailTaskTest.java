/*
 * Checks a fresh account's balance through the synchronous BalanceDetailTask and
 * RechargeRecordTask calls, then does the daily sign-in through SignPresenter and checks the
 * balance again. The sign-in answers through a callback, so the test idles the main looper until
 * the response arrives. The balance is read with sendSync on the test thread both before and
 * after.
 */
package com.evteria.live.pay.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.proto.Pay.QueryBalanceDetailResponse;
import com.evteria.live.proto.Pay.RechargeRecordResponse;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.recharge.request.RechargeRecordTask;
import com.evteria.live.sign.SignPresenter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The balance screen (BalanceActivity: BalanceDetailTask) and its recharge records (RechargeRecordFragment). */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailTaskTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A new account on each run, so its balance starts empty.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    @Test
    public void aNewUserHasNoDiamondsNorRechargeRecordsAndTheDailySignInAwardFillsTheBackpack() throws InterruptedException {
        QueryBalanceDetailResponse rsp = new BalanceDetailTask().sendSync();

        assertEquals(0, (int) rsp.getRetCode());
        // BalanceDetail wraps the raw response; a new account must have 0 diamonds and empty
        // gift-card and virtual-diamond lists.
        BalanceDetail detail = new BalanceDetail(rsp);
        assertEquals(0, detail.getDiamondCount());
        assertTrue(detail.getGiftCardList().isEmpty());
        assertTrue(detail.getVirtualDiamondList().isEmpty());

        // Fetched synchronously: the ret code must be 0, with no records.
        RechargeRecordResponse records = new RechargeRecordTask(null).execute();
        assertEquals(0, (int) records.getRetCode());
        assertTrue(records.getRechargeRecordsList().isEmpty());

        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>();
        new SignPresenter().signIn(signed::set, null, null);
        // At most 1000 passes of 10 ms each, about 10 seconds, idling the main looper every pass
        // so the callback can run.
        for (int i = 0; i < 1000 && signed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, (int) signed.get().getRetCode());

        // Read again after the sign-in: the diamond count is unchanged, and exactly one gift card
        // has appeared.
        BalanceDetail after = new BalanceDetail(new BalanceDetailTask().sendSync());
        assertEquals(0, after.getDiamondCount());
        assertEquals(1, after.getGiftCardList().size());
        assertEquals(1, after.getGiftCardList().get(0).count); // the first day's award: one gift
    }
}
