/*
 * Dispatches MiLink broadcasts by their action string. The message action hands its parcelable
 * packet list to PacketProcessService. The token-request and token-expired actions both ask
 * PacketSender for a new service token. The update-check and invalid-packet actions are only
 * logged, and the kicked-by-server action and unknown actions do nothing.
 */
package com.evteria.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.service.PacketProcessService;

import java.util.ArrayList;

public class MiLinkBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.logVerbose("action=" + action + ", time=" + intent.getLongExtra("extra_act_time", -1L));
        // The action is logged first, so even an empty or null action leaves a trace before it is
        // ignored.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        ArrayList packetDatas;
        if ("com.mi.milink.ACTION_MSG".equals(action)) {
            // Reading the list is wrapped because unparcelling extras can throw. An exception and
            // a missing extra both end the call without processing.
            try {
                packetDatas = intent.getParcelableArrayListExtra("extra_msg_ary");
            } catch (Exception e) {
                Logger.logVerbose("MiLinkBroadcastReceiveronReceive getParcelableArrayListExtra throws " + e.getMessage());
                packetDatas = null;
            }
            if (packetDatas == null) {
                Logger.logVerbose("MiLinkBroadcastReceiveronReceive packetDatas is null!");
                return;
            }
            Logger.logVerbose("MiLinkBroadcastReceiveronReceive packetDatas.size=" + packetDatas.size());
            // The whole batch goes to the service in one call.
            PacketProcessService.startPacketProcess(context, false, packetDatas);
        } else if ("com.mi.milink.ACTION_GET_ST".equals(action)) {
            Logger.logVerbose("MiLinkBroadcastReceiveronReceive get service token");
            PacketSender.getInstance().requestServiceToken();
        } else if ("com.mi.milink.ACTION_ST_EXPIRED".equals(action)) {
            Logger.logVerbose("MiLinkBroadcastReceiveronReceive service token expired");
            PacketSender.getInstance().requestServiceToken();
        } else if ("com.mi.milink.ACTION_CHECK_UPDATE".equals(action)) {
            Logger.logVerbose("MiLinkBroadcastReceiveronReceive check update MsgReceiver");
        } else if ("com.mi.milink.ACTION_INVALID_PACKET".equals(action)) {
            Logger.logVerbose("MiLinkBroadcastReceiveronReceive invalid packet");
        } else if ("com.mi.milink.ACTION_KICKED_BY_SERVER".equals(action)) {
        }
    }
}
