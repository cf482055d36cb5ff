/*
 * Requests the gem package price list for one recharge channel, for the current account on
 * Android, and decodes the reply as a GetGemPriceResponse.
 */
package com.evteria.live.recharge.request;

import android.support.annotation.NonNull;

import com.squareup.wire.Message;
import com.evteria.live.proto.Pay.GetGemPriceRequest;
import com.evteria.live.proto.Pay.GetGemPriceResponse;
import com.evteria.live.proto.Pay.Platform;
import com.evteria.live.proto.Pay.RChannel;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

/**
 * 获取钻及渠道价格
 */

public class GetGemPriceTask extends BaseRequest<GetGemPriceRequest, GetGemPriceRequest.Builder, GetGemPriceResponse, GetGemPriceResponse.Builder> {
    @Override
    protected Message parseFromBytes(byte[] bytes) throws IOException, IOException {
        return this.parseResponse(bytes);
    }

    /**
     * The request carries a single channel, so the prices of each channel need their own task.
     */
    public GetGemPriceTask(@NonNull RChannel channel) {
        super("zhibo.bank.getGemPriceListV2", "getGemPriceListV2");
        request = new GetGemPriceRequest.Builder()
                .setPlatform(Platform.ANDROID)
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setChannel(channel)
                .build();
    }

    /**
     * Throws IOException on bytes that are not a valid message.
     */
    protected GetGemPriceResponse parseResponse(byte[] bytes) throws IOException {
        return GetGemPriceResponse.parseFrom(bytes);
    }

}
