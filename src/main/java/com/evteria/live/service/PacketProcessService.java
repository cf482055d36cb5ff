/*
 * Creates the song download manager and packet sender singletons, then has the packet sender
 * connect.
 */
package com.evteria.live.service;

import android.content.Context;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.video.streamer.SongDownloadManager;

import java.util.ArrayList;

public class PacketProcessService {
    public static void startPacketProcess(Context applicationContext, boolean isResponse, ArrayList<PacketData> packetDataArray) {
        // Runs first so both singletons exist before connect is called.
        initResource();
        PacketSender.getInstance().connect();
        if (packetDataArray != null && packetDataArray != null) {
            packetDataArray.size();
        }
    }

    public static void initResource() {
        Logger.logVerbose("PacketProcessService" + " initResource");
        // The getInstance calls are made only to create the instances; their return values are
        // ignored.
        SongDownloadManager.getInstance();
        PacketSender.getInstance();
    }

}
