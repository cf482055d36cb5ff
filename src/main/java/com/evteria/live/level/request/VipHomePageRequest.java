package com.evteria.live.level.request;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Vip.VipHomePageReq;
import com.evteria.live.proto.Vip.VipHomePageRsp;

import java.io.IOException;

/**
 * Asks the server for the current user's VIP home page: level, experience, level name and
 * privileges. The uuid is read when the request is built.
 */
public class VipHomePageRequest extends BaseRequest<VipHomePageReq, VipHomePageReq.Builder, VipHomePageRsp, VipHomePageRsp.Builder> {

    public VipHomePageRequest() {
        super("zhibo.vip.homepage", "VipHomePage");
        this.request = new VipHomePageReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .build();
    }

    @Override
    protected Message parseResponse(byte[] responseData) throws IOException {
        return VipHomePageRsp.parseFrom(responseData);
    }
}
