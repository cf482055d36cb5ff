/*
 * Routes the two push commands it registers for: red-envelope packets go to
 * GroupNotifyHelper.handleRedEnvelop and group notifications go to its onGroupNotification.
 * processPacketData returns false only for a null packet; any other packet, even one with an
 * unlisted command, returns true.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;

final class PushCommandListener implements PushRegistry.PacketListener {
    @Override
    public boolean processPacketData(PacketData data) {
        Logger.logVerboseTagged(GroupNotifyHelper.TAG, "processPacketData:" + data);
        if (data == null) {
            return false;
        }
        switch (data.getCommand()) {
            case "zhibo.push.tiantuanredenvelop":
                GroupNotifyHelper.handleRedEnvelop(data);
                break;
            case "zhibo.push.tiantuannotification":
                GroupNotifyHelper.onGroupNotification(data);
                break;
        }
        return true;
    }

    @Override
    public String[] getCommands() {
        // These strings must match the switch cases above for a packet to reach a handler.
        return new String[]{
                "zhibo.push.tiantuanredenvelop",
                "zhibo.push.tiantuannotification"
        };
    }
}
