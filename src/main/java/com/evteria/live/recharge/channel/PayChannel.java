/*
 * Contract that each payment method implements. The recharge presenter keys channels by getPayWay,
 * so each implementation needs its own distinct PayWay.
 */
package com.evteria.live.recharge.channel;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.GetGemPriceResponse;
import com.evteria.live.proto.Pay.RChannel;

import java.util.List;

/**
 * 一种支付方式（支付宝、Google Play ...）：初始化SDK、解析价格表、拉起支付、处理支付结果。
 */
public interface PayChannel {
    PayWay getPayWay();

    void initSdk(@NonNull Activity activity);

    void release(@NonNull Activity activity);

    /**
     * Called on an io thread while denominations load, with a response already checked for retCode
     * 0.
     */
    List<Diamond> parseGemPriceResponse(@NonNull GetGemPriceResponse rsp);

    /**
     * activity may be null, so implementations must cope without one.
     */
    void purchase(@Nullable Activity activity, String orderId, Diamond diamond,
                  String diamondNum, RChannel channelInfo, String sign);

    void handleActivityResult(int resultCode, Intent data);

    boolean handleReceipt(String receipt);
}
