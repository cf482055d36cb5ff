/*
 * Describes one call that trades a code for an access token: the constructor builds the request
 * from the current user's uuid and the given code, and the decodeResponse override passes the
 * reply bytes to parseResponse, which reads them as GetMiAccessTokenByCodeRsp.
 */
package com.evteria.live.income.api;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.liveconst.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.MibiTicket.GetMiAccessTokenByCodeReq;
import com.evteria.live.proto.MibiTicket.GetMiAccessTokenByCodeRsp;

import java.io.IOException;

public class GetMiAccessTokenApi extends BaseRequest<GetMiAccessTokenByCodeReq, GetMiAccessTokenByCodeReq.Builder, GetMiAccessTokenByCodeRsp, GetMiAccessTokenByCodeRsp.Builder> {
    @Override
    protected Message decodeResponse(byte[] bytes) throws IOException, IOException {
        return parseResponse(bytes);
    }

    public GetMiAccessTokenApi(String code) {
        super("zhibo.oauth.getMiAccessToken", "getMiAccessToken");
        request = new GetMiAccessTokenByCodeReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setCode(code)
                .build();
    }

    /**
     * Returns what parseFrom yields; a parse failure propagates to the caller.
     */
    protected GetMiAccessTokenByCodeRsp parseResponse(byte[] bytes) throws IOException {
        GetMiAccessTokenByCodeRsp response = null;
        response = GetMiAccessTokenByCodeRsp.parseFrom(bytes);
        return response;
    }
}
