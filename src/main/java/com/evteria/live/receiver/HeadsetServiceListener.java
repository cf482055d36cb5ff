/*
 * Watches the Bluetooth headset profile proxy and feeds its lifecycle into the receiver's handler
 * as messages 210 and 213.
 */
package com.evteria.live.receiver;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import com.common.log.Logger;

class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
    final HeadsetPlugReceiver receiver;

    HeadsetServiceListener(HeadsetPlugReceiver headsetPlugReceiver) {
        this.receiver = headsetPlugReceiver;
    }

    @Override
    public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        // Profile id 1 is BluetoothProfile.HEADSET; other profiles are ignored.
        if (i == 1) {
            Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice onServiceConnected");
            this.receiver.headset = (BluetoothHeadset) bluetoothProfile;
            // A headset that is already linked when the proxy arrives is reported like a new
            // connection.
            if (this.receiver.isBluetoothHeadsetConnected()) {
                this.receiver.handler.sendEmptyMessage(210);
            }
        }
    }

    @Override
    public void onServiceDisconnected(int i) {
        if (i == 1) {
            Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice onServiceDisconnected");
            // The message is only queued, so headset is already null when the handler processes
            // 213.
            this.receiver.handler.sendEmptyMessage(213);
            this.receiver.headset = null;
        }
    }
}
