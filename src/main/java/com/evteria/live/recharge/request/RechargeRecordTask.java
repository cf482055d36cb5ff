/*
 * Requests the current account's recharge history on Android, with the limit field set to 50. An
 * optional item id goes to the server when given; without one the request has no item id.
 */
package com.evteria.live.recharge.request;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.squareup.wire.Message;
import com.evteria.live.proto.Pay.Platform;
import com.evteria.live.proto.Pay.RechargeRecordRequest;
import com.evteria.live.proto.Pay.RechargeRecordResponse;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

/**
 * 充值记录
 */

public class RechargeRecordTask extends BaseRequest<RechargeRecordRequest, RechargeRecordRequest.Builder, RechargeRecordResponse, RechargeRecordResponse.Builder> {
    @Override
    protected Message parseFromBytes(byte[] bytes) throws IOException, IOException {
        return this.parseResponse(bytes);
    }

    /**
     * A null or empty itemId leaves the field unset.
     */
    public RechargeRecordTask(@Nullable String itemId) {
        super("zhibo.bank.rechargeList", "getRechargeRecordList");
        RechargeRecordRequest.Builder builder = new RechargeRecordRequest.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setLimit(50)
                .setPlatform(Platform.ANDROID);
        if (!TextUtils.isEmpty(itemId)) {
            builder.setItemId(itemId);
        }

        request = builder.build();
    }

    protected RechargeRecordResponse parseResponse(byte[] bytes) throws IOException {
        return RechargeRecordResponse.parseFrom(bytes);
    }
}
