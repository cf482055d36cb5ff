/*
 * Asks the server synchronously for one user's emoticon list and reduces the reply to a boolean.
 * The result is false only when the reply parses and carries return code 11501. It is true in
 * every other case, including no reply, an empty payload, a parse failure or any other code.
 */
package com.mi.live.data.repository;

import com.common.log.Logger;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.proto.Emoticon.GetEmoticonListReq;
import com.evteria.live.proto.Emoticon.GetEmoticonListRsp;

public class EmoticonRepository {

    public static boolean checkEmoticonList(long uuid) {
        GetEmoticonListReq req = new GetEmoticonListReq.Builder()
                .setTimestamp(0L)
                .setUuid(uuid)
                .setVersion(0)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.emoticon.getAllEmoticons");
        data.setData(req.toByteArray());
        // Blocks the calling thread until a reply arrives or the 10000 timeout passes. A null
        // result means no reply and falls through to true.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (rspData == null) {
            return true;
        }
        try {
            byte[] bt = rspData.getData();
            if (null != bt) {
                GetEmoticonListRsp rsp = GetEmoticonListRsp.parseFrom(bt);
                if (null != rsp) {
                    if (rsp.getRetCode() == 11501) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
        return true;
    }
}
