/*
 * Builds a balance-detail query for the signed-in user and decodes the server's reply into a
 * QueryBalanceDetailResponse. The request fields are fixed at construction, and response parsing
 * goes through an overridable hook.
 */
package com.evteria.live.pay.balance;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Pay.Platform;
import com.evteria.live.proto.Pay.QueryBalanceDetailRequest;
import com.evteria.live.proto.Pay.QueryBalanceDetailResponse;

import java.io.IOException;

public class BalanceDetailTask extends BaseRequest<QueryBalanceDetailRequest, QueryBalanceDetailRequest.Builder, QueryBalanceDetailResponse, QueryBalanceDetailResponse.Builder> {

    public BalanceDetailTask() {
        super("zhibo.bank.getBalanceDetail", "GetBalanceDetail");
        // The user id is read once here, so a task built before the signed-in account changes
        // still queries the earlier uid.
        request = new QueryBalanceDetailRequest.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUid())
                .setPlatform(Platform.ANDROID)
                .setExtraTypes(1)
                .build();
    }

    @Override
    protected Message parseMessage(byte[] data) throws IOException {
        // Delegates to a protected method so a subclass can change decoding without touching the
        // base-class contract.
        return parseBalanceDetail(data);
    }

    protected QueryBalanceDetailResponse parseBalanceDetail(byte[] data) throws IOException {
        return QueryBalanceDetailResponse.parseFrom(data);
    }
}
