package com.evteria.live.pay.check;

import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.videochat.api.FastChatOrderManager;

/**
 * Takes the paid-chat order pushes (zhibo.push.paychatmsg: invites, accepts, order changes) and
 * hands them to the paid-chat order manager.
 */
public class PayPacketHandler implements PushRegistry.PacketListener {

    @Override
    public boolean processPacketData(PacketData data) {
        if (data == null || !"zhibo.push.paychatmsg".equals(data.getCommand())) {
            return false;
        }
        FastChatOrderManager.getInstance().processPacketData(data);
        return true;
    }

    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.push.paychatmsg"};
    }
}
