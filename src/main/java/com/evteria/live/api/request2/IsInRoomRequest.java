/*
 * Asks "zhibo.live.isInRoom" about a list of viewer ids for one live and parses replies into
 * IsInRoomRsp.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.IsInRoomReq;
import com.evteria.live.proto.Live.IsInRoomRsp;

import java.io.IOException;
import java.util.List;

public class IsInRoomRequest extends BaseRequest<IsInRoomReq, IsInRoomReq.Builder, IsInRoomRsp, IsInRoomRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public IsInRoomRequest() {
        super("zhibo.live.isInRoom", "IsInRoom");
    }

    public IsInRoomRequest(long zuid, String liveId, List<Long> viewerIds) {
        this();
        // The zuid comes from the caller. All viewer ids are added in list order, and the list is
        // not checked before it is passed on.
        this.request = new IsInRoomReq.Builder().setZuid(zuid).setLiveId(liveId).addAllViewerId(viewerIds).build();
    }

    protected IsInRoomRsp parseResponse(byte[] bytes) throws IOException {
        return IsInRoomRsp.parseFrom(bytes);
    }
}
