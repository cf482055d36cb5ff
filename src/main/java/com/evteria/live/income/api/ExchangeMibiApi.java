/*
 * Describes one exchange call for BaseRequest: the constructor fills the protobuf request at once,
 * and the decodeResponse override passes reply bytes to parseResponse, which reads them as
 * ExchangeMibiResponse. Because the request is built in the constructor, the current user's uuid
 * and the clock value are fixed when the object is made, not when it is sent.
 */
package com.evteria.live.income.api;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.liveconst.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.MibiTicket.ExchangeMibiRequest;
import com.evteria.live.proto.MibiTicket.ExchangeMibiResponse;
import com.evteria.live.proto.Pay.Platform;

import java.io.IOException;

public class ExchangeMibiApi extends BaseRequest<ExchangeMibiRequest, ExchangeMibiRequest.Builder, ExchangeMibiResponse, ExchangeMibiResponse.Builder> {
    @Override
    protected Message decodeResponse(byte[] bytes) throws IOException, IOException {
        return parseResponse(bytes);
    }

    /**
     * The counts go straight into the request: payMibiCount as the mibi count, costTicketCount as
     * the ticket count and receiveMibiCount as the given mibi count; the token is passed as given
     * and the platform is always ANDROID.
     */
    public ExchangeMibiApi(int exchangeId, int payMibiCount, int costTicketCount, int receiveMibiCount, String accessToken) {
        super("zhibo.bank.exchangeMibi", "exchangeMibi");
        // The client id is the construction time in milliseconds, so two objects made in the same
        // millisecond carry the same id.
        request = new ExchangeMibiRequest.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setClientId(System.currentTimeMillis())
                .setExchangeId(exchangeId)
                .setMibiCnt(payMibiCount)
                .setMibiTicketCnt(costTicketCount)
                .setGiveMibiCnt(receiveMibiCount)
                .setAccessToken(accessToken)
                .setPlatform(Platform.ANDROID)
                .build();
    }

    protected ExchangeMibiResponse parseResponse(byte[] bytes) throws IOException {
        ExchangeMibiResponse response = null;
        response = ExchangeMibiResponse.parseFrom(bytes);
        return response;
    }
}
