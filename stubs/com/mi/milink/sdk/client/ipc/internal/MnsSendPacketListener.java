/*
 * Stand-in for the MiLink client SDK (not served by any registry): wraps the app's
 * SendPacketListener for the service and hands each reply or failure to it on a thread of its own
 * pool (ResponseAsyncTask, FailureAsyncTask), never on the service's thread.
 */
package com.mi.milink.sdk.client.ipc.internal;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.SendPacketListener;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MnsSendPacketListener {
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 8, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(256), r -> {
                Thread t = new Thread(r, "MnsSendPacketListener");
                t.setDaemon(true);
                return t;
            }, new BackupPoolRejectionHandler());

    final SendPacketListener mListener;

    public MnsSendPacketListener(SendPacketListener listener) {
        mListener = listener;
    }

    public void onResponse(PacketData packet) {
        new ResponseAsyncTask(this, packet).executeOnExecutor(EXECUTOR);
    }

    public void onFailed(int errorCode, String errorMsg) {
        new FailureAsyncTask(this, errorCode, errorMsg).executeOnExecutor(EXECUTOR);
    }
}
