/*
 * Builds a noble recommendation request for the current user and decodes the server reply as a
 * GetNobleRecommendC2sRsp; parseResponse delegates to parseNobleRecommendRsp.
 */
package com.evteria.live.api.request;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Noble.GetNobleRecommendC2sRsp;
import com.evteria.live.proto.Noble.NobleRecommendC2sReq;

import java.io.IOException;

public class NobleRecommendRequest extends BaseRequest<NobleRecommendC2sReq, NobleRecommendC2sReq.Builder, GetNobleRecommendC2sRsp, GetNobleRecommendC2sRsp.Builder> {

    @Override
    protected Message parseResponse(byte[] data) throws IOException {
        return parseNobleRecommendRsp(data);
    }

    public NobleRecommendRequest() {
        super("zhibo.noble.getnoblerecommendinfo", "GetNobleRecommendTimesRequest");
        // The uid is read from MyUserInfoManager once, at construction, so each instance keeps the
        // user who was current when it was created.
        request = new NobleRecommendC2sReq.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUid())
                .build();
    }

    protected GetNobleRecommendC2sRsp parseNobleRecommendRsp(byte[] bytes) throws IOException {
        return GetNobleRecommendC2sRsp.parseFrom(bytes);
    }
}
