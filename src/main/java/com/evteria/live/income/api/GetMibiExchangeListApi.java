/*
 * Describes one call for the list of exchange options. It takes no arguments because the uuid is
 * read from AccountManager2 when the object is built and the platform is always ANDROID. The
 * decodeResponse override hands the reply bytes to parseResponse, which reads them as
 * GetMibiExchangeListResponse.
 */
package com.evteria.live.income.api;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.liveconst.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.MibiTicket.GetMibiExchangeListRequest;
import com.evteria.live.proto.MibiTicket.GetMibiExchangeListResponse;
import com.evteria.live.proto.Pay.Platform;

import java.io.IOException;

public class GetMibiExchangeListApi extends BaseRequest<GetMibiExchangeListRequest, GetMibiExchangeListRequest.Builder, GetMibiExchangeListResponse, GetMibiExchangeListResponse.Builder> {
    @Override
    protected Message decodeResponse(byte[] bytes) throws IOException, IOException {
        return parseResponse(bytes);
    }

    public GetMibiExchangeListApi() {
        super("zhibo.bank.getExchangeMibiList", "getExchangeMibiList");
        request = new GetMibiExchangeListRequest.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setPlatform(Platform.ANDROID)
                .build();
    }

    /**
     * Returns what parseFrom yields; a parse failure propagates to the caller.
     */
    protected GetMibiExchangeListResponse parseResponse(byte[] bytes) throws IOException {
        GetMibiExchangeListResponse response = null;
        response = GetMibiExchangeListResponse.parseFrom(bytes);
        return response;
    }
}
