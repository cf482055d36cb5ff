/*
 * Turns the reply to an asynchronous send into the final result or exception of its
 * SendPacketTask.
 */
package com.mi.milink.sdk.client.ipc;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.MiLinkException;
import com.mi.milink.sdk.client.SendPacketListener;

class TaskPacketListener implements SendPacketListener {
    TaskPacketListener(SendPacketTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(PacketData packetData) {
        // A reply that arrives after the task was cancelled or already finished is dropped, so the
        // task gets only one result.
        if (!task.isCancelled() && !task.isDone()) {
            task.set(packetData);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {

        if (!task.isCancelled() && !task.isDone()) {
            // The error code and message are wrapped in a MiLinkException for anyone waiting on
            // the task.
            task.setException(new MiLinkException(errorCode, errorMsg));
        }
    }

    final SendPacketTask task;
}
