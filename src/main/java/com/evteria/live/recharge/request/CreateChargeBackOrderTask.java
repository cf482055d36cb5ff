/*
 * Creates a charge-back order request for one Diamond package, naming it only by goods id, along
 * with the pay type, channel, Android platform and a fixed app type. Unlike the normal order
 * request it sends no price or gem counts. parseFromBytes decodes the reply straight into a
 * CreateChargeBackOrderResponse.
 */
package com.evteria.live.recharge.request;

import android.support.annotation.NonNull;

import com.squareup.wire.Message;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.AppType;
import com.evteria.live.proto.Pay.CreateChargeBackOrderRequest;
import com.evteria.live.proto.Pay.CreateChargeBackOrderResponse;
import com.evteria.live.proto.Pay.PayType;
import com.evteria.live.proto.Pay.Platform;
import com.evteria.live.proto.Pay.RChannel;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

public class CreateChargeBackOrderTask extends BaseRequest<CreateChargeBackOrderRequest, CreateChargeBackOrderRequest.Builder, CreateChargeBackOrderResponse, CreateChargeBackOrderResponse.Builder> {
    /**
     * diamond must be non-null; payType and channel pass through as given, and the uuid is that of
     * the account signed in when the task is created.
     */
    public CreateChargeBackOrderTask(@NonNull Diamond diamond, PayType payType, RChannel channel) {
        super("zhibo.bank.createChargeBackOrder", "createChargeBackOrder");
        request = new CreateChargeBackOrderRequest.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setPlatform(Platform.ANDROID)
                .setGoodsId(diamond.getGoodsId())
                .setPayType(payType)
                .setChannel(channel)
                .setAppType(AppType.ZHIBO)
                .build();
    }

    /**
     * Returns the typed response directly instead of going through a separate parseResponse
     * helper.
     */
    @Override
    protected Message<CreateChargeBackOrderResponse, CreateChargeBackOrderResponse.Builder> parseFromBytes(byte[] bytes) throws IOException {
        return CreateChargeBackOrderResponse.parseFrom(bytes);
    }
}
