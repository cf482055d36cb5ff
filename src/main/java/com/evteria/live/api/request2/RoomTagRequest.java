/*
 * Asks "zhibo.live.getroomtag" for room tags of a given type for the current account and parses
 * replies into GetRoomTagRsp.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live2.GetRoomTagReq;
import com.evteria.live.proto.Live2.GetRoomTagRsp;

import java.io.IOException;

public class RoomTagRequest extends BaseRequest<GetRoomTagReq, GetRoomTagReq.Builder, GetRoomTagRsp, GetRoomTagRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public RoomTagRequest(int type) {
        super("zhibo.live.getroomtag", "RoomTag");
        // The type is passed through as given, and the only constructor builds the request
        // immediately.
        this.request = new GetRoomTagReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setType(type).build();
    }

    protected GetRoomTagRsp parseResponse(byte[] bytes) throws IOException {
        return GetRoomTagRsp.parseFrom(bytes);
    }
}
