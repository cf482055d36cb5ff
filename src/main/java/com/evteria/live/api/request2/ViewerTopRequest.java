/*
 * Requests the top viewers of one live ("zhibo.live.viewertop") and parses replies into
 * ViewerTopRsp.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.ViewerTopReq;
import com.evteria.live.proto.Live.ViewerTopRsp;

import java.io.IOException;

public class ViewerTopRequest extends BaseRequest<ViewerTopReq, ViewerTopReq.Builder, ViewerTopRsp, ViewerTopRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public ViewerTopRequest() {
        super("zhibo.live.viewertop", "ViewerTop");
    }

    public ViewerTopRequest(long zuid, String liveId) {
        this();
        // The uuid is the current account's, while zuid and liveId are passed through without
        // checks.
        this.request = new ViewerTopReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setZuid(zuid).setLiveId(liveId).build();
    }

    protected ViewerTopRsp parseResponse(byte[] bytes) throws IOException {
        return ViewerTopRsp.parseFrom(bytes);
    }
}
