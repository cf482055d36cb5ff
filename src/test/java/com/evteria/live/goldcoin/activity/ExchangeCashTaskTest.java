/*
 * Follows the gold-coin sign-in task from start to cash. Its status moves from not done, to
 * claimable after the daily sign-in, to collected after finishTask, and its coins are then
 * exchanged through ExchangeCashTask. setUp signs in a new account, so the task starts undone.
 * signInTask looks the task up in a freshly fetched list on every call, so each status read
 * reflects the server's state at that moment.
 */
package com.evteria.live.goldcoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.goldcoin.TaskServerStore;
import com.evteria.live.goldcoin.task.GoldTaskInfo;
import com.evteria.live.proto.GoldTask.GcTask;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.proto.Pay.ExchangeCashResponse;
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

/** Gold-coin tasks (GoldTaskActivity: TaskServerStore) and exchanging the coins for cash (GoldBillView: ExchangeCashTask). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCashTaskTest {
    /**
     * The type value that marks the sign-in task in the fetched task list.
     */
    private static final int SIGN_IN_TASK = 100;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the account manager starts, as in the other tests.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    private static GoldTaskInfo signInTask() {
        // Fetched anew on each call; a GoldTaskInfo captured earlier keeps its old status.
        for (GcTask t : TaskServerStore.fetchTaskList().getGcTaskList()) {
            if (t.getType() == SIGN_IN_TASK) {
                return new GoldTaskInfo(t);
            }
        }
        // Fails the test when the list holds no task of that type.
        throw new AssertionError("no sign-in task");
    }

    @Test
    public void theSignInTasksCoinsAreCollectedOnceAndExchangedForCash() throws InterruptedException {
        assertEquals(0, signInTask().getStatus()); // not done yet
        // Finishing is refused while the task is not yet claimable.
        assertFalse(TaskServerStore.finishTask(SIGN_IN_TASK));

        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>();
        new SignPresenter().signIn(signed::set, null, null);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s, ending as soon
        // as the sign-in reply is set.
        for (int i = 0; i < 500 && signed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Kept for its coin count, which the exchange below spends whole.
        GoldTaskInfo task = signInTask();
        assertEquals(1, task.getStatus()); // claimable
        assertTrue(TaskServerStore.finishTask(SIGN_IN_TASK));
        assertEquals(2, signInTask().getStatus());
        assertFalse(TaskServerStore.finishTask(SIGN_IN_TASK)); // collected once

        // Exchanges every coin the task paid, so no coins stay usable.
        ExchangeCashResponse rsp = new ExchangeCashTask(null, task.getCoinNum()).requestExchange();
        assertEquals(0, (int) rsp.getRetCode());
        assertEquals(0, (int) rsp.getUsableCoinCnt());
        // Cash is the coin count divided by 10 in integer arithmetic, so 55 coins give 5.
        assertEquals(task.getCoinNum() / 10, (int) rsp.getUsableCoinCashCnt());
        // The same amount again must fail, because the first exchange used up all the coins.
        assertNotEquals(0, (int) new ExchangeCashTask(null, task.getCoinNum()).requestExchange().getRetCode());
    }
}
