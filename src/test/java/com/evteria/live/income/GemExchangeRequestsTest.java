/*
 * Tests the income requests with separate accounts. In the first test, one account receives a
 * rose, turns its ticket into a diamond and cannot do so twice. In the second, a fresh account is
 * refused a withdrawal while no account is bound, and again when the amount is below the least.
 * setUp only prepares the account manager; each test signs in through signIn, and signing in again
 * with the same code returns to the same account. The rose is paid with the sign-in award's card
 * rather than with diamonds.
 */
package com.evteria.live.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.proto.Pay.ExchangeGemResponse;
import com.evteria.live.proto.Pay.GemExchange;
import com.evteria.live.proto.Pay.QueryProfitResponse;
import com.evteria.live.proto.Pay.WithdrawResponse;
import com.evteria.live.proto.Pay.WithdrawType;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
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

/** The income page (queryProfit), exchanging tickets for diamonds (ExchangeGemActivity) and withdrawing (WithDrawActivity). */
@RunWith(RobolectricTestRunner.class)
public class GemExchangeRequestsTest {
    /**
     * The rose's gift id, the first day's sign-in award.
     */
    private static final int ROSE = 1;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    /**
     * Logs in with the code and returns the uuid of the account now signed in.
     */
    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void aRoseReceivedIsIncomeAndItsTicketIsExchangedForADiamond() throws InterruptedException {
        // Kept so that the receiver can be signed back in later.
        String code = "code-" + System.nanoTime();
        long receiver = signIn(code);
        // A second, new account becomes the sender.
        signIn("code-" + System.nanoTime());
        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>();
        new SignPresenter().signIn(signed::set, null, null); // the first day's award: a rose card
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, until the award arrives.
        for (int i = 0; i < 500 && signed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Gift rose = new Gift();
        rose.setGiftId(ROSE);
        // Sent to the receiver's uid with a null live id and paid with the card.
        assertEquals(0, (int) GiftManager.buyGift(rose, receiver, null, 1, System.currentTimeMillis(),
                System.currentTimeMillis(), null, 0, true, true).getRetCode());

        // Signing in with the saved code switches back to the receiver before the income is read.
        signIn(code);
        QueryProfitResponse income = GemExchangeRequests.queryProfit(0);
        assertEquals(0, (int) income.getRetCode());
        // The one rose shows as one usable ticket.
        assertEquals(1, (int) income.getUsableTicketCnt());

        // The first exchange offer, which the test requires to cost one ticket, matching the
        // single ticket held.
        GemExchange item = GemExchangeRequests.getExchangeList().getGemExchangeListList().get(0);
        assertEquals(1, (int) item.getTicketCnt());
        // Passes the offer's own id and amounts back unchanged.
        ExchangeGemResponse exchanged = GemExchangeRequests.exchangeGem(item.getExchangeId(), item.getGemCnt(),
                item.getTicketCnt(), item.getGiveGemCnt());
        assertEquals(0, (int) exchanged.getRetCode());
        assertEquals(0, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());
        // The receiver's balance detail shows the one diamond the exchange gave.
        assertEquals(1, new BalanceDetail(new BalanceDetailTask().sendSync()).getDiamondCount());
        assertNotEquals(0, (int) GemExchangeRequests.exchangeGem(item.getExchangeId(), item.getGemCnt(),
                item.getTicketCnt(), item.getGiveGemCnt()).getRetCode()); // no ticket left
    }

    @Test
    public void aWithdrawalWithoutABoundAccountOrUnderTheLeastIsRefused() {
        signIn("code-" + System.nanoTime());
        QueryProfitResponse income = GemExchangeRequests.queryProfit(0);
        // The least cash amount for a single withdrawal, read from the income reply.
        int least = income.getExchangeMinCashCntOnetime();

        // No account is bound yet, so a withdrawal of exactly the least amount is refused, with a
        // message.
        WithdrawResponse unbound = GemExchangeRequests.withdraw(least, WithdrawType.ALIPAY_WITHDRAW, 0);
        assertNotEquals(0, (int) unbound.getRetCode());
        assertFalse(unbound.getMsg().isEmpty());

        // Binds an account of the same withdraw type, and the income data then reports it.
        assertEquals(0, (int) GemExchangeRequests.bind(WithdrawType.ALIPAY_WITHDRAW, "me@example.com", "Me").getRetCode());
        assertEquals("me@example.com", new IncomeData(GemExchangeRequests.queryProfit(0)).getAliAccount());
        // One below the least is refused even with the account bound.
        WithdrawResponse under = GemExchangeRequests.withdraw(least - 1, WithdrawType.ALIPAY_WITHDRAW, 0);
        assertNotEquals(0, (int) under.getRetCode());
        // The message must carry the least divided by 100 in integer arithmetic, so a least of
        // 1000 must show 10.
        assertTrue(under.getMsg().contains(String.valueOf(least / 100)));
    }
}
