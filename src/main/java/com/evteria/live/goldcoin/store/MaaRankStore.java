/*
 * Fetches the rank list in one blocking round trip. It encodes a request with the user's uuid and
 * a top-N of 100, sends it under the rank command with sendSync, and decodes the reply with the
 * protobuf adapter. A missing or undecodable reply is logged and returns null, so the caller must
 * run this off the main thread.
 */
package com.evteria.live.goldcoin.store;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Apprentice.GetMaaRankReq;
import com.evteria.live.proto.Apprentice.GetMaaRankRsp;

import java.io.IOException;

public class MaaRankStore {
    public static GetMaaRankRsp fetch() {
        GetMaaRankReq req = new GetMaaRankReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setTopN(100)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.maa.getRank");
        data.setData(req.encode());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        if (response != null) {
            try {
                GetMaaRankRsp rsp = GetMaaRankRsp.ADAPTER.decode(response.getData());
                return rsp;
            } catch (IOException error) {
                // Decode errors are only logged; the caller sees the same null as when there is no
                // reply.
                Logger.logVerboseThrowable("GetMaaRankStore", error);
            }
        } else {
            Logger.logVerboseTagged("GetMaaRankStore", "response is null!");
        }
        return null;
    }
}
