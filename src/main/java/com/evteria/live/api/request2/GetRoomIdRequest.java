/*
 * Asks "zhibo.live.getroomid" for a room id for the current account and parses replies into
 * GetRoomIdRsp. Each of the three constructors calls super directly and builds its own request,
 * setting the uuid and logging the message at debug level. They differ only in the single extra
 * field they add.
 */
package com.evteria.live.api.request2;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Live.GetRoomIdReq;
import com.evteria.live.proto.Live.GetRoomIdRsp;

import java.io.IOException;

public class GetRoomIdRequest extends BaseRequest<GetRoomIdReq, GetRoomIdReq.Builder, GetRoomIdRsp, GetRoomIdRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public GetRoomIdRequest() {
        super("zhibo.live.getroomid", "GetRoomId");
        // Sends only the current uuid.
        this.request = new GetRoomIdReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).build();
        MyLog.d("GetRoomIdRequest = " + this.request.toString());
    }

    public GetRoomIdRequest(AppInfo appInfo) {
        super("zhibo.live.getroomid", "GetRoomId");
        // With appInfo, appType is fixed at 1. The appInfo argument is passed to the builder
        // without a null check.
        this.request = new GetRoomIdReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setAppType(1).setAppInfo(appInfo).build();
        MyLog.d("GetRoomIdRequest = " + this.request.toString());
    }

    public GetRoomIdRequest(int source) {
        super("zhibo.live.getroomid", "GetRoomId");
        // Adds the caller's source value next to the uuid and sets no app fields.
        this.request = new GetRoomIdReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setSource(source).build();
        MyLog.d("GetRoomIdRequest = " + this.request.toString());
    }

    protected GetRoomIdRsp parseResponse(byte[] bytes) throws IOException {
        return GetRoomIdRsp.parseFrom(bytes);
    }
}
