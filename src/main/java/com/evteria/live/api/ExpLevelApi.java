/*
 * Sends a blocking experience-update request for one user to the server under command
 * zhibo.explevel.update and returns the decoded reply. updateExpLevel fills the request builder
 * and sendUpdateExpReq serialises it, waits up to 10000 ms for the answer and parses it.
 */
package com.evteria.live.api;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.ExpLevel.UpdateExpReq;
import com.evteria.live.proto.ExpLevel.UpdateExpRsp;

import java.io.IOException;

public class ExpLevelApi {
    private static final String TAG = "b";

    public static UpdateExpRsp updateExpLevel(long userId, int reason, Integer value) {
        UpdateExpReq.Builder builder = new UpdateExpReq.Builder();
        builder.setUuid(userId)
                .setType(reason);
        // The value field is set only when a value is passed. With null, the request carries just
        // the uuid and the type.
        if (value != null) {
            builder.setValue(value);
        }
        return sendUpdateExpReq(builder);
    }

    private static UpdateExpRsp sendUpdateExpReq(UpdateExpReq.Builder builder) {

        PacketData data = new PacketData();
        data.setCommand("zhibo.explevel.update");
        data.setData(builder.build().toByteArray());
        UpdateExpRsp rsp = null;
        Logger.logVerboseTagged(TAG, "updateExpReqFromServer request : \n" + builder.build().toString());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        Logger.logVerboseTagged(TAG, "updateExpReqFromServer rspData =" + rspData);
        // A null reply from sendSync and reply bytes that fail to parse both leave rsp null, so
        // callers get null instead of an exception.
        if (rspData != null) {
            try {
                rsp = UpdateExpRsp.parseFrom(rspData.getData());
                Logger.logVerboseTagged(TAG, "updateExpReqFromServer response : \n" + rsp.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return rsp;
    }
}
