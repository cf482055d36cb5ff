/*
 * Adds viewers to a room's invitee list through "zhibo.live.addinvitee" and parses replies into
 * RoomAddInviteeRsp.
 */
package com.evteria.live.api.request2;

import android.support.annotation.NonNull;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.RoomAddInviteeReq;
import com.evteria.live.proto.Live.RoomAddInviteeRsp;

import java.io.IOException;
import java.util.List;

public class RoomAddInviteeRequest extends BaseRequest<RoomAddInviteeReq, RoomAddInviteeReq.Builder, RoomAddInviteeRsp, RoomAddInviteeRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public RoomAddInviteeRequest() {
        super("zhibo.live.addinvitee", "RoomAddInvitee");
    }

    public RoomAddInviteeRequest(@NonNull String liveId, @NonNull List<Long> inviteeList) {
        this();
        // The current account's uuid is sent as zuid. Every id in inviteeList is added in order,
        // and the NonNull annotations are the only guard on the arguments.
        this.request = new RoomAddInviteeReq.Builder().setZuid(AccountManager2.getInstance().getUuidAsLong()).setLiveId(liveId).addAllInvitee(inviteeList).build();
    }

    protected RoomAddInviteeRsp parseResponse(byte[] bytes) throws IOException {
        return RoomAddInviteeRsp.parseFrom(bytes);
    }
}
