/*
 * Sends one hotspot event for a live room to the server and reports whether it was accepted.
 * sendHotspot packs its arguments into a SetHotspotReq, sends it with sendSync under the command
 * zhibo.hotspot.set, and parses the SetHotspotRsp. Only a parsed retCode of 0 yields true.
 */
package com.evteria.live.video.streamer;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.HotSpot.SetHotspotReq;
import com.evteria.live.proto.HotSpot.SetHotspotRsp;

import java.io.IOException;

public class HotspotSender {
    public static final String TAG = "b";

    public static boolean sendHotspot(long uuid, long hostId, String roomId, int event, long hotspot, String userId, String nickName, String deviceName, int giftId) {
        // Arguments map to builder fields as written here: event becomes the type and hotspot the
        // hot time offset.
        SetHotspotReq pb = new SetHotspotReq.Builder().setUid(uuid).setHostId(hostId).setRoomId(roomId).setType(event).setHotTimeOffset(hotspot).setNickname(userId).setSong(nickName).setDeviceName(deviceName).setGiftId(giftId).build();
        PacketData request = new PacketData();
        request.setCommand("zhibo.hotspot.set");
        request.setData(pb.toByteArray());
        Logger.logDebugTagged(TAG, "sendHotSpot request : \n" + pb.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(request, 10000);
        // No reply packet means failure, so the caller gets false without any parsing.
        if (responseData == null) {
            return false;
        }
        int ret;
        try {
            SetHotspotRsp rsp = SetHotspotRsp.parseFrom(responseData.getData());
            Logger.logDebugTagged(TAG, "sendHotSpot responseData=" + rsp);
            ret = rsp.getRetCode();
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
            // A reply that fails to parse is logged and treated as code 1, so the method returns
            // false instead of throwing.
            ret = 1;
        }
        if (ret == 0) {
            return true;
        }
        return false;
    }
}
