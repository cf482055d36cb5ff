package com.mi.live.data.milink.handler;

import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;

/**
 * The adapter's own listener: takes every packet the client delivers and passes it on to the
 * listeners registered with PacketSender, which outlive a re-created adapter.
 */
public class DefaultPacketListener implements PushRegistry.PacketListener {

    @Override
    public boolean processPacketData(PacketData data) {
        return PacketSender.getInstance().dispatchPacket(data);
    }

    @Override
    public String[] getCommands() {
        return null;
    }
}
