/*
 * Fetches the red-packet status for the current user in one blocking round trip. It builds a
 * request holding only the uuid, sends it under the status command through sendSync, and decodes
 * the reply with the protobuf adapter. Any failure, whether no reply or a failed decode, is logged
 * and gives null. The presenter reads status, login time, rules, coin count and user info from the
 * decoded response.
 */
package com.evteria.live.goldcoin.store;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Apprentice.GetRedPacketStatusReq;
import com.evteria.live.proto.Apprentice.GetRedPacketStatusRsp;

import java.io.IOException;

public class RedPacketStatusStore {
    public static GetRedPacketStatusRsp fetch() {
        GetRedPacketStatusReq req = new GetRedPacketStatusReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.maa.getRedpacketStatus");
        data.setData(req.encode());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        if (response != null) {
            try {
                GetRedPacketStatusRsp rsp = GetRedPacketStatusRsp.ADAPTER.decode(response.getData());
                return rsp;
            } catch (IOException error) {
                // A failed decode is logged and then falls through to the shared null return
                // below.
                Logger.logVerboseThrowable("GetRedPacketStatusStore", error);
            }
        } else {
            Logger.logVerboseTagged("GetRedPacketStatusStore", "response is null!");
        }

        return null;
    }
}
