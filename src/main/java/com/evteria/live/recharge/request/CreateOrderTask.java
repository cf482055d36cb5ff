/*
 * Builds the order-creation request for buying one Diamond package. Every field except the fixed
 * platform and the caller's pay type and channel is copied from the Diamond. The server therefore
 * gets the price and gem amounts as the client holds them at that moment.
 */
package com.evteria.live.recharge.request;

import android.support.annotation.NonNull;

import com.squareup.wire.Message;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.CreateOrderRequest;
import com.evteria.live.proto.Pay.CreateOrderResponse;
import com.evteria.live.proto.Pay.PayType;
import com.evteria.live.proto.Pay.Platform;
import com.evteria.live.proto.Pay.RChannel;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

/**
 * 创建订单
 */

public class CreateOrderTask extends BaseRequest<CreateOrderRequest, CreateOrderRequest.Builder, CreateOrderResponse, CreateOrderResponse.Builder> {
    @Override
    protected Message parseFromBytes(byte[] bytes) throws IOException, IOException {
        return this.parseResponse(bytes);
    }

    public CreateOrderTask(@NonNull Diamond diamond, PayType payType, RChannel channel) {
        super("zhibo.bank.createOrder", "createOrder");
        // Quantity goes into times and the bonus count into giveGemCnt; a package of 60 gems plus
        // 6 bonus bought once sends gemCnt 60, giveGemCnt 6 and times 1.
        request = new CreateOrderRequest.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setPlatform(Platform.ANDROID)
                .setGoodsId(diamond.getGoodsId())
                .setGemCnt(diamond.getGemCount())
                .setPrice(diamond.getPrice())
                .setPayType(payType)
                .setChannel(channel)
                .setGiveGemCnt(diamond.getGiveGemCount())
                .setTimes(diamond.getQuantity())
                .build();
    }

    protected CreateOrderResponse parseResponse(byte[] bytes) throws IOException {
        return CreateOrderResponse.parseFrom(bytes);
    }
}
