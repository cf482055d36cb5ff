/*
 * Asks the server to verify a payment order for the current account on the Android platform. The
 * order id is always sent; the payer id, receipt and transaction id are attached only when
 * present. The reply is decoded as a CheckOrderResponse.
 */
package com.evteria.live.recharge.request;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.evteria.live.proto.Pay.CheckOrderRequest;
import com.evteria.live.proto.Pay.CheckOrderResponse;
import com.evteria.live.proto.Pay.Platform;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

public class CheckOrderTask extends BaseRequest<CheckOrderRequest, CheckOrderRequest.Builder, CheckOrderResponse, CheckOrderResponse.Builder> {
    @Override
    protected Message parseFromBytes(byte[] bytes) throws IOException, IOException {
        return this.parseResponse(bytes);
    }

    public CheckOrderTask(String mitvOrderId, String puid, String receipt, String txId) {
        super("zhibo.bank.checkOrder", "checkOrder");
        CheckOrderRequest.Builder builder = new CheckOrderRequest.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setPlatform(Platform.ANDROID)
                .setOrderId(mitvOrderId);
        // TextUtils.isEmpty is true for both null and "", so either value leaves that field unset
        // instead of sending it blank.
        if (!TextUtils.isEmpty(puid)) {
            builder.setPuid(puid);
        }
        if (!TextUtils.isEmpty(receipt)) {
            builder.setReceipt(receipt);
        }
        if (!TextUtils.isEmpty(txId)) {
            builder.setTransactionId(txId);
        }
        request = builder.build();
    }

    protected CheckOrderResponse parseResponse(byte[] bytes) throws IOException {
        return CheckOrderResponse.parseFrom(bytes);
    }
}
