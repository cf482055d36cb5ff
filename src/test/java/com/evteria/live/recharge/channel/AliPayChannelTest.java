/*
 * setUp signs in a new account and registers this object on the default EventBus, so onEvent
 * collects every PayEvent into paid. It then fetches the AND_CH price list, takes its first goods
 * through AliPayChannel's parser, and creates an Alipay order for those goods, keeping orderId.
 * The first test runs purchase on a Robolectric activity and drains the main looper. It then
 * checks that no PayEvent arrived and that the server reports the order unpaid, with no diamonds.
 * The second test sends receipt values the client made up itself. tearDown unregisters, so later
 * tests do not post events into this list.
 */
package com.evteria.live.recharge.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.CheckOrderResponse;
import com.evteria.live.proto.Pay.CreateChargeBackOrderResponse;
import com.evteria.live.proto.Pay.GetGemPriceResponse;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.recharge.request.CheckOrderTask;
import com.evteria.live.recharge.request.CreateChargeBackOrderTask;
import com.evteria.live.recharge.request.GetGemPriceTask;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recharging diamonds as RechargePresenter does it: the price list, an order for one of its goods,
 * then Alipay; the pay stand-in answers cancelled, so the order stays unpaid and nothing is credited.
 */
@RunWith(RobolectricTestRunner.class)
public class AliPayChannelTest {
    /**
     * Filled only by onEvent; an empty list means no payment event was posted on the default bus.
     */
    private final List<EventClass.PayEvent> paid = new ArrayList<>();
    private Diamond goods;
    private String orderId;

    @Subscribe
    public void onEvent(EventClass.PayEvent event) {
        paid.add(event);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Registration happens before any pay step so no event is missed; it must be paired with
        // the unregister in tearDown.
        EventBus.getDefault().register(this);

        GetGemPriceResponse prices = new GetGemPriceTask(RChannel.AND_CH).execute();
        assertEquals(0, (int) prices.getRetCode());
        // get(0) needs at least one goods entry in the parsed price list; an empty list throws
        // here and fails setUp.
        goods = new AliPayChannel().parseGemPriceResponse(prices).get(0);
        // The ZHIFUBAO pay type ties this order to the Alipay channel that the first test pays
        // with.
        CreateChargeBackOrderResponse order = new CreateChargeBackOrderTask(goods, PayWay.ZHIFUBAO.getPayType(), RChannel.AND_CH).execute();
        assertEquals(0, (int) order.getRetCode());
        orderId = order.getOrderId();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void payingAnOrderWithAlipayEndsUnpaidAndTheBalanceStaysTheSame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AliPayChannel channel = new AliPayChannel();
        // initSdk is called with the same activity that purchase then uses.
        channel.initSdk(activity);

        // The current account's uuid is passed as a decimal string.
        channel.purchase(activity, orderId, goods, String.valueOf(AccountManager2.getInstance().getUuidAsLong()), RChannel.AND_CH, null);
        // Idling runs the callbacks that purchase posted to the main thread, so any PayEvent would
        // be delivered before the assertion below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(paid.isEmpty()); // no payment to confirm
        // With no receipt fields the server check returns a nonzero code and zero usable gems,
        // which shows the order was never paid.
        CheckOrderResponse check = new CheckOrderTask(orderId, null, null, null).execute();
        assertNotEquals(0, (int) check.getRetCode());
        assertEquals(0, (int) check.getUsableGemCnt());
        // The account balance still holds zero real gems.
        assertEquals(0, (int) new BalanceDetailTask().sendSync().getRealGemCnt());
    }

    @Test
    public void aReceiptTheClientMakesUpDoesNotPayTheOrder() {
        // The receipt and transaction strings are built from the order id by the client, and the
        // server must reject them.
        CheckOrderResponse check = new CheckOrderTask(orderId, String.valueOf(AccountManager2.getInstance().getUuidAsLong()),
                "receipt-" + orderId, "tx-" + orderId).execute();

        assertNotEquals(0, (int) check.getRetCode());
        assertEquals(0, (int) new BalanceDetailTask().sendSync().getRealGemCnt());
    }
}
