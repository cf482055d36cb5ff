/*
 * Resends the packets that were queued while the service was not ready, then empties that queue.
 * Each queued pair holds a packet and the listener that should get its result. Every resend goes
 * through MiLinkClientIpc.sendAsync with a fixed timeout of 10000.
 */
package com.mi.milink.sdk.client.ipc;

import android.util.Pair;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.SendPacketListener;

import java.util.Iterator;

class SendCacheRunnable implements Runnable {
    SendCacheRunnable(MiLinkClientIpc ipc) {
        this.ipc = ipc;
    }

    @Override
    public void run() {
        ClientLog.d("MiLinkClient", "onMilinkServiceReady send cache size:" + ipc.mServiceNotReadyCache.size());
        try {
            Iterator iterator;
            Pair pair;
            // Resend the packets that were queued while the service was not ready
            for (iterator = ipc.mServiceNotReadyCache.iterator(); iterator.hasNext(); ) {
                // The pair's first value is the packet and its second value is the listener; both
                // are passed on unchanged.
                pair = (Pair) iterator.next();
                MiLinkClientIpc.sendAsync((PacketData) pair.first, 10000,
                    (SendPacketListener) pair.second, true);
            }

            // The queue is emptied only after the loop, because removing items while the iterator
            // walks the collection would break that iterator.
            ipc.mServiceNotReadyCache.clear();
        } catch (Exception exception) {
        }
    }

    final MiLinkClientIpc ipc;
}
