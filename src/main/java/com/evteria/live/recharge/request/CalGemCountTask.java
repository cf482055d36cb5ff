/*
 * Builds a request asking the server how many gems a given price buys for the signed-in account,
 * and decodes the reply as a CalGemCntResponse.
 */
package com.evteria.live.recharge.request;

import com.squareup.wire.Message;
import com.evteria.live.proto.Pay.CalGemCntRequest;
import com.evteria.live.proto.Pay.CalGemCntResponse;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

public class CalGemCountTask extends BaseRequest<CalGemCntRequest, CalGemCntRequest.Builder, CalGemCntResponse, CalGemCntResponse.Builder> {
    @Override
    protected Message parseFromBytes(byte[] bytes) throws IOException, IOException {
        return this.parseResponse(bytes);
    }

    /**
     * The uuid is read at construction, so a task built before an account switch still carries the
     * old id.
     */
    public CalGemCountTask(int price) {
        super("zhibo.bank.calGemCnt", "calGemCnt");
        request = new CalGemCntRequest.Builder().setUuid(
                AccountManager2.getInstance().getUuidAsLong())
                .setPrice(price).build();
    }

    protected CalGemCntResponse parseResponse(byte[] bytes) throws IOException {
        return CalGemCntResponse.parseFrom(bytes);
    }
}
