/*
 * Builds the getmj call. The location constructor creates a GetMjReq carrying the current
 * account's uid and, when a location is given, that location in proto form. Response bytes are
 * decoded into GetMjRsp through parseResponse.
 */
package com.evteria.live.mifamily.request;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.request.base.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.MiChannel.GetMjReq;
import com.evteria.live.proto.MiChannel.GetMjRsp;

import java.io.IOException;

public class GetMjRequest extends BaseRequest<GetMjReq, GetMjReq.Builder, GetMjRsp, GetMjRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public GetMjRequest() {
        // Both constructors register the same command and action name with the base request. The
        // no-argument form leaves the request body unset.
        super("zhibo.michannel.getmj", "GetMj");
    }

    public GetMjRequest(LocationData location) {
        this();

        GetMjReq.Builder builder = new GetMjReq.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong());
        // With a null location, the request carries only the uid.
        if (location != null)
            builder.setLocation(location.toProtoLocation());

        this.request = builder.build();
    }

    protected GetMjRsp parseResponse(byte[] bytes) throws IOException {
        return GetMjRsp.parseFrom(bytes);
    }
}
