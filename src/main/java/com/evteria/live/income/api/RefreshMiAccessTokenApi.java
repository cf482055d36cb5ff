/*
 * Describes one call that exchanges a stored refresh token for new tokens. The constructor builds
 * the request from the current user's uuid and the given refresh token. The decodeResponse
 * override hands the reply bytes to parseResponse, which reads them as
 * RefreshMiAccessTokenByCodeRsp.
 */
package com.evteria.live.income.api;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.liveconst.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.MibiTicket.RefreshMiAccessTokenByCodeReq;
import com.evteria.live.proto.MibiTicket.RefreshMiAccessTokenByCodeRsp;

import java.io.IOException;

public class RefreshMiAccessTokenApi extends BaseRequest<RefreshMiAccessTokenByCodeReq, RefreshMiAccessTokenByCodeReq.Builder, RefreshMiAccessTokenByCodeRsp, RefreshMiAccessTokenByCodeRsp.Builder> {
    @Override
    protected Message decodeResponse(byte[] bytes) throws IOException, IOException {
        return parseResponse(bytes);
    }

    public RefreshMiAccessTokenApi(String refreshToken) {
        super("zhibo.oauth.refreshMiAccessToken", "refreshMiAccessToken");
        request = new RefreshMiAccessTokenByCodeReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setRefreshToken(refreshToken)
                .build();
    }

    /**
     * Returns what parseFrom yields; a parse failure propagates to the caller.
     */
    protected RefreshMiAccessTokenByCodeRsp parseResponse(byte[] bytes) throws IOException {
        RefreshMiAccessTokenByCodeRsp response = null;
        response = RefreshMiAccessTokenByCodeRsp.parseFrom(bytes);
        return response;
    }
}
