/*
 * Requests info on a live room ("zhibo.live.roominfo") for the current account, a given zuid and
 * live id, with an optional password, and parses replies into RoomInfoRsp.
 */
package com.evteria.live.api.request2;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.RoomInfoReq;
import com.evteria.live.proto.Live.RoomInfoRsp;

import java.io.IOException;

public class RoomInfoRequest extends BaseRequest<RoomInfoReq, RoomInfoReq.Builder, RoomInfoRsp, RoomInfoRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public RoomInfoRequest() {
        super("zhibo.live.roominfo", "RoomInfo");
    }

    public RoomInfoRequest(long zuid, String liveId, String pwd) {
        this();
        // The uuid is the current account's, while zuid and liveId come from the caller unchecked.
        RoomInfoReq.Builder builder = new RoomInfoReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setZuid(zuid).setLiveId(liveId);
        // A null or empty password is left out. Otherwise it is trimmed, so " pw " is sent as
        // "pw".
        if (!TextUtils.isEmpty(pwd)) {
            builder.setPassword(pwd.trim());
        }
        this.request = builder.build();
    }

    protected RoomInfoRsp parseResponse(byte[] bytes) throws IOException {
        return RoomInfoRsp.parseFrom(bytes);
    }
}
