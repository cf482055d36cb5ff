/*
 * Decodes one signalling packet off the receiving thread and passes it to SignalDispatcher. Push
 * packets are parsed as SignalPush for onSignalPush. All others are parsed as SignalResponse for
 * handleSignalResponse, along with the packet's MNS code.
 */
package com.evteria.live.call;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalResponse;

import java.io.IOException;

class PacketDataRunnable implements Runnable {

    final SignalDispatcher reference;
    final PacketData packetData;

    PacketDataRunnable(SignalDispatcher reference, PacketData packetData) {
        this.reference = reference;
        this.packetData = packetData;
    }

    @Override
    public void run() {
        SignalDispatcher controller = reference;

        String command = packetData.getCommand();
        Logger.logVerboseTagged(SignalDispatcher.TAG, "processPacketData command=" + command);
        // Only non-empty commands with the zhibo.signal prefix, which the heartbeat command also
        // has, are decoded; others are silently ignored.
        if (!TextUtils.isEmpty(command) && (command.startsWith("zhibo.signal") ||
                command.equals("zhibo.signal.memberisalive"))) {
            if (packetData.isPushPacket()) {
                try {
                    controller.onSignalPush(SignalPush.parseFrom(packetData.getData()));
                } catch (IOException e) {
                    // A packet that fails to parse is printed and dropped; nothing is retried.
                    e.printStackTrace();
                }
            } else {
                try {
                    SignalResponse response = SignalResponse.parseFrom(packetData.getData());
                    controller.handleSignalResponse(response, this.packetData.getMnsCode());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
