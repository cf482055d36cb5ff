/*
 * Fetches the recharge page banner configuration for the current account. The request carries only
 * the uuid, and the reply is decoded as a GetPayBannerC2sRsp.
 */
package com.evteria.live.recharge.request;

import com.squareup.wire.Message;
import com.evteria.live.proto.RechargeAct.GetPayBannerC2sReq;
import com.evteria.live.proto.RechargeAct.GetPayBannerC2sRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;

import java.io.IOException;

public class GetPayBannerTask  extends BaseRequest<GetPayBannerC2sReq, GetPayBannerC2sReq.Builder, GetPayBannerC2sRsp, GetPayBannerC2sRsp.Builder> {
    @Override
    protected Message parseFromBytes(byte[] bytes) throws IOException, IOException {
        return this.parseResponse(bytes);
    }

    public GetPayBannerTask() {
        super("zhibo.actconfig.getpaybanner", "getPayBanner");
        GetPayBannerC2sReq.Builder builder = new GetPayBannerC2sReq.Builder();
        // The uuid is the only field, read when the task is constructed.
        builder.setUuid(AccountManager2.getInstance().getUuidAsLong());
        request = builder.build();
    }

    protected GetPayBannerC2sRsp parseResponse(byte[] bytes) throws IOException {
        return GetPayBannerC2sRsp.parseFrom(bytes);
    }
}
