package com.mi.live.data.milink.push;

import com.common.log.Logger;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.IPacketListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the packets the MiLink client receives (server pushes and late replies) to the listeners
 * registered for their command.
 */
public class PushRegistry implements IPacketListener {
    private static final String TAG = "PushRegistry";

    /**
     * A receiver of packets. getCommands names the commands it takes; null takes every packet.
     * processPacketData returns true when it handled the packet.
     */
    public interface PacketListener {
        boolean processPacketData(PacketData data);

        String[] getCommands();
    }

    private final List<PacketListener> listeners = new CopyOnWriteArrayList<>();

    public void addPacketListener(PacketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePacketListener(PacketListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(ArrayList<PacketData> list) {
        if (list == null) {
            return;
        }
        for (PacketData data : list) {
            dispatch(data);
        }
    }

    /**
     * Gives the packet to every listener that takes its command; returns whether one handled it.
     */
    public boolean dispatch(PacketData data) {
        if (data == null) {
            return false;
        }
        String command = data.getCommand();
        boolean handled = false;
        for (PacketListener listener : listeners) {
            if (accepts(listener, command)) {
                try {
                    handled |= listener.processPacketData(data);
                } catch (Exception e) {
                    Logger.logErrorTagged(TAG, "listener failed on " + command + ": " + e);
                }
            }
        }
        return handled;
    }

    private static boolean accepts(PacketListener listener, String command) {
        String[] commands = listener.getCommands();
        if (commands == null) {
            return true;
        }
        for (String c : commands) {
            if (c != null && c.equals(command)) {
                return true;
            }
        }
        return false;
    }
}
