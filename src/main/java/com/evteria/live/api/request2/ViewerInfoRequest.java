/*
 * Requests viewer info for one live ("zhibo.live.viewerinfo") and parses replies into
 * ViewerInfoRsp. The request type comes from LiveCommon, but the response type comes from Live.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.ViewerInfoRsp;
import com.evteria.live.proto.LiveCommon.ViewerInfoReq;

import java.io.IOException;

public class ViewerInfoRequest extends BaseRequest<ViewerInfoReq, ViewerInfoReq.Builder, ViewerInfoRsp, ViewerInfoRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public ViewerInfoRequest() {
        super("zhibo.live.viewerinfo", "ViewerInfo");
    }

    public ViewerInfoRequest(long zuid, String liveId) {
        this();
        // The uuid is the current account's, while zuid and liveId come from the caller without
        // checks.
        this.request = new ViewerInfoReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setZuid(zuid).setLiveId(liveId).build();
    }

    protected ViewerInfoRsp parseResponse(byte[] bytes) throws IOException {
        return ViewerInfoRsp.parseFrom(bytes);
    }
}
