/*
 * Wraps one outgoing packet as a MessageTask whose result is filled in when the asynchronous send
 * reports back.
 */
package com.mi.milink.sdk.client.ipc;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.MessageTask;

final class SendPacketTask extends MessageTask {
    SendPacketTask(PacketData packetData, int timeout) {
        this.packet = packetData;
        this.timeout = timeout;
    }

    @Override
    public void doSendWork() {
        // The listener holds this task, so the send's reply or error finishes this task.
        MiLinkClientIpc.sendAsync(packet, timeout, new TaskPacketListener(this));
    }

    final PacketData packet;
    final int timeout;
}
