/*
 * Builds the protobuf request for the "zhibo.live.leave" call directly in its public constructor,
 * from the current account uuid, the anchor zuid and the live id. It parses reply bytes into a
 * LeaveLiveRsp. Unlike entering, there is no builder, throttle or optional field.
 */
package com.mi.live.data.liverequest;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.LeaveLiveReq;
import com.evteria.live.proto.Live.LeaveLiveRsp;

import java.io.IOException;

public class LeaveLiveRequest extends BaseRequest<LeaveLiveReq, LeaveLiveReq.Builder, LeaveLiveRsp, LeaveLiveRsp.Builder> {


    @Override
    protected Message parseResponse(byte[] responseData) throws IOException {
        return parseLeaveLiveRsp(responseData);
    }

    public LeaveLiveRequest(long zuid, String liveId) {
        super("zhibo.live.leave", "LeaveLive");

        // The uuid is read when the object is constructed, so a request made before an account
        // switch carries the earlier uuid.
        this.request = new LeaveLiveReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setZuid(zuid)
                .setLiveId(liveId)
                .build();
    }

    protected LeaveLiveRsp parseLeaveLiveRsp(byte[] responseData) throws IOException {
        return LeaveLiveRsp.parseFrom(responseData);
    }
}
