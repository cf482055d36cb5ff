/*
 * Receives packets for four notification commands and routes each one to
 * GroupNotificationRepository. The two get replies go to the page handler and the two push
 * commands go to the single-notification handler. Vfans commands pass scene 1 and group commands
 * pass scene 0.
 */
package com.mi.live.data.repository;

import com.common.log.Logger;
import com.mi.live.data.milink.push.PushRegistry.PacketListener;
import com.mi.milink.sdk.aidl.PacketData;

final class GroupNotificationPacketProcessor implements PacketListener {

    @Override
    public String[] getCommands() {
        // Both the vfans and the group commands are listed so each switch case receives packets.
        return new String[]{
                "zhibo.vfans.getnotification",
                "zhibo.group.getnotification",
                "zhibo.push.vfansnotification",
                "zhibo.push.groupnotification"
        };
    }

    @Override
    public boolean processPacketData(PacketData data) {
        Logger.logVerboseTagged(GroupNotificationRepository.TAG, "processPacketData:" + data);
        if (data == null) {
            return false;
        }
        // Any non-null packet yields true, even one whose command matches no case. Only a null
        // packet yields false.
        switch (data.getCommand()) {
            case "zhibo.vfans.getnotification":
                GroupNotificationRepository.handleGroupNotifyResponse(data, 1);
                break;
            case "zhibo.group.getnotification":
                GroupNotificationRepository.handleGroupNotifyResponse(data, 0);
                break;
            case "zhibo.push.vfansnotification":
                GroupNotificationRepository.handlePushNotification(data, 1);
                break;
            case "zhibo.push.groupnotification":
                GroupNotificationRepository.handlePushNotification(data, 0);
                break;
            default:
                break;
        }
        return true;
    }

}
