/*
 * Requests the current user's coin history in one blocking round trip. A request holding only the
 * account uuid is encoded, sent under the command string through PacketSender.sendSync, and the
 * reply is decoded with the protobuf adapter. No reply, or a reply that cannot be decoded, is
 * logged and gives null, so callers must run this off the main thread and handle null.
 */
package com.evteria.live.goldcoin.store;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Apprentice.GetCoinHistoryReq;
import com.evteria.live.proto.Apprentice.GetCoinHistoryRsp;

import java.io.IOException;

public class CoinHistoryStore {
    public static GetCoinHistoryRsp fetch() {
        GetCoinHistoryReq req = new GetCoinHistoryReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.maa.getCoinHistory");
        data.setData(req.encode());
        // sendSync waits for the reply on the calling thread, which is why the presenter calls
        // this from the io scheduler.
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        if (response != null) {
            try {
                // A decode failure falls through to the null return after logging, the same as a
                // missing reply.
                GetCoinHistoryRsp rsp = GetCoinHistoryRsp.ADAPTER.decode(response.getData());
                return rsp;
            } catch (IOException error) {
                Logger.logVerboseThrowable("GetCoinHistoryStore", error);
            }
        } else {
            Logger.logVerboseTagged("GetCoinHistoryStore", "response is null!");
        }
        return null;
    }
}
