/*
 * Removes viewers from a room's invitee list through "zhibo.live.deleteinvitee" and parses replies
 * into RoomDeleteInviteeRsp.
 */
package com.evteria.live.api.request2;

import android.support.annotation.NonNull;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.RoomDeleteInviteeReq;
import com.evteria.live.proto.Live.RoomDeleteInviteeRsp;

import java.io.IOException;
import java.util.List;

public class RoomDeleteInviteeRequest extends BaseRequest<RoomDeleteInviteeReq, RoomDeleteInviteeReq.Builder, RoomDeleteInviteeRsp, RoomDeleteInviteeRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public RoomDeleteInviteeRequest() {
        super("zhibo.live.deleteinvitee", "RoomDeleteInvitee");
    }

    public RoomDeleteInviteeRequest(@NonNull String liveId, @NonNull List<Long> inviteeList) {
        this();
        // The current account's uuid is sent as zuid. Every id in inviteeList is added in order;
        // no check on duplicates or an empty list happens here.
        this.request = new RoomDeleteInviteeReq.Builder().setZuid(AccountManager2.getInstance().getUuidAsLong()).setLiveId(liveId).addAllInvitee(inviteeList).build();
    }

    protected RoomDeleteInviteeRsp parseResponse(byte[] bytes) throws IOException {
        return RoomDeleteInviteeRsp.parseFrom(bytes);
    }
}
