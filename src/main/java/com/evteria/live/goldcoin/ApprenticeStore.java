/*
 * Fetches the current user's apprentice data from the server with blocking calls. Each method
 * builds an encoded request carrying the uid from MyUserInfoManager, wraps it in a PacketData
 * under a fixed command, and waits on sendSync with a timeout argument of 10000. It then decodes
 * the reply with the response's ADAPTER. Both methods return null when no reply comes back or
 * decoding throws, after logging the cause, so callers must treat null as a failed fetch.
 */
package com.evteria.live.goldcoin;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Apprentice.GetCodeReq;
import com.evteria.live.proto.Apprentice.GetCodeRsp;
import com.evteria.live.proto.Apprentice.GetMyaReq;
import com.evteria.live.proto.Apprentice.GetMyaRsp;

import java.io.IOException;

/**
 * Description : 拉取师生信息专用
 */
public class ApprenticeStore {

    /**
     * Puts the uid in the request's uuid field, while fetchMyApprenticeInfo puts it in zuid.
     */
    public static GetCodeRsp fetchInviteCode() {
        GetCodeReq request = new GetCodeReq.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUid())
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.maa.getCode");
        packetData.setData(request.encode());
        PacketData originData = PacketSender.getInstance().sendSync(packetData, 10000);

        // A null reply is only logged and ends in a null return rather than an exception.
        if (originData != null) {
            try {
                return GetCodeRsp.ADAPTER.decode(originData.getData());
            } catch (IOException e) {
                Logger.logVerboseThrowable("FastApprenticeStore", e);
            }
        } else {
            Logger.logVerboseTagged("FastApprenticeStore", "getInvite response is null!");
        }

        return null;
    }

    public static GetMyaRsp fetchMyApprenticeInfo() {
        GetMyaReq request = new GetMyaReq.Builder()
                .setZuid(MyUserInfoManager.getInstance().getUid())
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.maa.getMya");
        packetData.setData(request.encode());
        PacketData originData = PacketSender.getInstance().sendSync(packetData, 10000);

        if (originData != null) {
            try {
                return GetMyaRsp.ADAPTER.decode(originData.getData());
            } catch (IOException e) {
                Logger.logVerboseThrowable("FastApprenticeStore", e);
            }
        } else {
            Logger.logVerboseTagged("FastApprenticeStore", "getInvite response is null!");
        }

        return null;
    }
}
