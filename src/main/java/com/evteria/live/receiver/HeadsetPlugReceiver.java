/*
 * Tracks wired and Bluetooth headset changes and switches the speakerphone to match. The
 * constructor requests a Bluetooth HEADSET profile proxy, whose listener can fill headset. It then
 * registers this receiver with the application for plug, Bluetooth connection, SCO state and a
 * custom action. onReceive maps each broadcast to a message code and posts it to a
 * HeadsetEventHandler built around this object. updateAudioRoute applies the route, and release
 * undoes registration and SCO.
 */
package com.evteria.live.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

public class HeadsetPlugReceiver extends BroadcastReceiver {
    static final String TAG = HeadsetPlugReceiver.class.getSimpleName();
    /**
     * Route codes are 1 for wired, 2 for SCO and -1 for neither. Route and mode both start at -1,
     * so the first call with a real audio mode acts.
     */
    private int lastRoute = -1;
    private int lastMode = -1;
    BluetoothHeadset headset;
    AudioManager audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
    boolean speakerEnabled = false;
    Handler handler;
    private BluetoothProfile.ServiceListener profileListener;
    /**
     * When true, updateAudioRoute picks route 2 and release tears SCO down.
     */
    boolean scoConnected = false;

    public HeadsetPlugReceiver(boolean isSpeakerEnable) {
        // The handler and listener are created before the proxy request and registration, since
        // either can call back into this object once those start.
        handler = new HeadsetEventHandler(this);
        profileListener = new HeadsetServiceListener(this);
        Logger.logVerboseTagged(TAG, "HeadsetPlugReceiver");
        speakerEnabled = isSpeakerEnable;

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, and the proxy is then skipped.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.getProfileProxy(ServiceLocator.getApplication(), profileListener, BluetoothProfile.HEADSET);
        }

        IntentFilter receiverFilter = new IntentFilter("action_media_keyevent_headsethoot_recevier");
        receiverFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        receiverFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        receiverFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        receiverFilter.setPriority(1000);
        ServiceLocator.getApplication().registerReceiver(this, receiverFilter);
    }

    /**
     * True when any device from the headset proxy is in STATE_CONNECTED. False while the proxy has
     * not yet been delivered and headset is null.
     */
    public boolean isBluetoothHeadsetConnected() {
        if (headset != null) {
            for (BluetoothDevice dv : headset.getConnectedDevices()) {
                int connectionState = headset.getConnectionState(dv);
                if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.logVerboseTagged(TAG, "onReceive action = " + action);
        int message;

        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // Plug state 0 maps to 201 and state 1 to 200; any other value gives -1. A missing
            // extra counts as 0.
            switch (intent.getIntExtra("state", 0)) {
                case 0: // disconnect
                    message = 201;
                    break;
                case 1: // connect
                    message = 200;
                    break;
                default:
                    message = -1;
                    break;
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, 10);
            Logger.logVerboseTagged(TAG, "state=" + state);
            message = -1;
            switch (state) {
                case BluetoothHeadset.STATE_CONNECTED:
                    message = 210;
                    break;
                case BluetoothHeadset.STATE_DISCONNECTED:
                    message = 211;
                    break;
            }
            Logger.logVerboseTagged(TAG, "message =" + message);
            // Only this branch posts its code after a 5000 ms delay, then returns and skips the
            // immediate send below. Connected gives 210 and disconnected 211. Other states,
            // including the default 10, post -1.
            handler.sendEmptyMessageDelayed(message, 5000);
            return;
        } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(intent.getAction())) {
            // A missing extra defaults to disconnected, giving 213. Connected gives 212, and other
            // SCO states give -1.
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
            Logger.logVerboseTagged(TAG, "state=" + state);
            message = -1;
            switch (state) {
                case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                    message = 212;
                    break;
                case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                    message = 213;
                    break;
            }
        } else {
            message = -1;
        }

        Logger.logVerboseTagged(TAG, "message =" + message);
        // Unmatched actions, including the custom media key action, are still posted, as message
        // -1.
        handler.sendEmptyMessage(message);
    }

    final void updateAudioRoute() {
        // A wired headset takes precedence over SCO. With neither, route stays -1 and no case
        // matches, so the speakerphone is left as it is while the mode and route are still
        // recorded.
        int mode = audioManager.getMode();
        int route = -1;

        if (audioManager.isWiredHeadsetOn()) {
            route = 1;
        } else if (scoConnected) {
            route = 2;
        }

        // Acts only when the route or the mode has changed. For example, plugging in a wired
        // headset under an unchanged mode turns the speakerphone off once, and repeated calls then
        // do nothing.
        if (route != lastRoute || lastMode != mode) {
            switch (route) {
                case 0:
                    Logger.logWarnTagged(TAG, "setSpeakerphoneOn true");
                    audioManager.setSpeakerphoneOn(true);
                    break;
                case 1:
                    Logger.logWarnTagged(TAG, "setSpeakerphoneOn false");
                    audioManager.setSpeakerphoneOn(false);
                    break;
                case 2:
                    Logger.logWarnTagged(TAG, "setSpeakerphoneOn false");
                    audioManager.setSpeakerphoneOn(false);
                    break;
            }
            lastMode = mode;
            lastRoute = route;
        }
    }

    /**
     * Call this at most once, because unregisterReceiver throws for a receiver that is no longer
     * registered. SCO is torn down only if it was connected. Clearing the handler drops any
     * delayed Bluetooth code still pending.
     */
    public void release() {
        Logger.logVerboseTagged(TAG, "destroy");
        ServiceLocator.getApplication().unregisterReceiver(this);
        if (scoConnected) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * True after the last applied route was wired (1) or SCO (2).
     */
    public boolean isRouteActive() {
        return lastRoute == 2 || lastRoute == 1;
    }
}
