/*
 * Turns audio off or back on when a Bluetooth headset or a wired headset changes state, but only
 * while music is selected. For Bluetooth it asks the default adapter for the current state of
 * profile 1. For a wired plug it reads the intent's "state" extra.
 */
package com.evteria.live.editor.recorder.view;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HeadsetPlugReceiver2 extends BroadcastReceiver {
    final RecordMainPanel panel;

    HeadsetPlugReceiver2(RecordMainPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // With no music selected, every broadcast is ignored, so audio keeps whatever setting it
        // already has.
        if (!this.panel.editor.getMusicInfo().hasMusic()) {
            return;
        }
        if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
            // Audio is disabled only when the profile state equals 2. Any other state turns it
            // back on.
            if (2 == BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(1)) {
                this.panel.editorCallback.setAudioEnabled(false);
            } else {
                this.panel.editorCallback.setAudioEnabled(true);
            }
        } else if ("android.intent.action.HEADSET_PLUG".equals(action)
                &&
                intent.hasExtra("state")) {
            // A "state" of 1 disables audio and any other value enables it. Plug intents without
            // the extra never reach this point.
            if (intent.getIntExtra("state", 0) == 1) {
                this.panel.editorCallback.setAudioEnabled(false);
            } else {
                this.panel.editorCallback.setAudioEnabled(true);
            }
        }
    }
}
