/*
 * Asks the server which of a set of user ids are online, through one blocking MiLink request with
 * a 10-second timeout. getOnlineUids reduces the reply to the uid list, and only when the response
 * code is 0.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Relation.GetMultiOnlineUserRequest;
import com.evteria.live.proto.Relation.GetMultiOnlineUserResponse;

import java.util.List;

public class MultiOnlineUserDataSource {
    private final static String TAG = "m";

    /**
     * Returns null without sending when ids are null or empty. It also returns null when no reply
     * or no data arrives, or when parsing fails, in which case the error is logged.
     */
    public GetMultiOnlineUserResponse getMultiOnlineUser(List<Long> userIds) {

        if (userIds == null || userIds.size() <= 0) {
           return null;
        }
        GetMultiOnlineUserResponse getMultiOnlineUserRsp = null;
        GetMultiOnlineUserRequest.Builder build = new GetMultiOnlineUserRequest.Builder();
        GetMultiOnlineUserRequest request = build.addAllUids(userIds).build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.relation.getmultionlineuser");
        data.setData(request.toByteArray());

        // 10 * 1000 is a 10000 ms timeout. The calling thread blocks until a reply or the timeout.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (rspData != null && rspData.getData() != null) {
            try {
                getMultiOnlineUserRsp = GetMultiOnlineUserResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                Logger.logError(TAG + " getMultiOnLineUser " + e);
            }
        }
        return getMultiOnlineUserRsp;
    }

    /**
     * Returns the server's uid list only when the response code is 0. A failed request or any
     * other code gives null rather than an empty list, so callers must null-check.
     */
    public List<Long> getOnlineUids(List<Long> userIds) {
        GetMultiOnlineUserResponse rsp = getMultiOnlineUser(userIds);
        List<Long> onlineUserIds = null;
        if (rsp != null && rsp.getCode().intValue() == 0) {
            onlineUserIds = rsp.getUidsList();
            return onlineUserIds;
        }
        return null;
    }
}
