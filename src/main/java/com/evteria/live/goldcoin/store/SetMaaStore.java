/*
 * Sends an entered code together with the user's uuid to bind the user through the set command, in
 * one blocking round trip. The reply is decoded with the protobuf adapter, and the presenter reads
 * the user info and coin count from it. No reply, or a failed decode, is logged and returns null.
 * Nothing here checks the code, so whatever string the caller passes goes to the server.
 */
package com.evteria.live.goldcoin.store;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Apprentice.SetMaaReq;
import com.evteria.live.proto.Apprentice.SetMaaRsp;

import java.io.IOException;

public class SetMaaStore {
    public static SetMaaRsp fetch(String code) {
        SetMaaReq req = new SetMaaReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setCode(code)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.maa.setMaa");
        data.setData(req.encode());
        // Blocks the calling thread until a reply arrives or sendSync gives up with null.
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        if (response != null) {
            try {
                SetMaaRsp rsp = SetMaaRsp.ADAPTER.decode(response.getData());
                return rsp;
            } catch (IOException error) {
                Logger.logVerboseThrowable("SetMaaStore", error);
            }
        } else {
            Logger.logVerboseTagged("SetMaaStore", "response is null!");
        }

        return null;
    }
}
