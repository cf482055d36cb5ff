/*
 * Turns queued headset messages into audio-route changes on the shared HeadsetPlugReceiver and
 * into HeadsetStateEvent posts on the default EventBus. Codes 200 and 201 cover wired earphones,
 * 210 and 211 Bluetooth headset links, and 212 and 213 the SCO audio channel. Connect-type cases
 * post event 0 and disconnect-type cases post event 1. The receiver's speakerEnabled, scoConnected
 * and audioManager fields are read and written here, on the thread of this handler's looper.
 */
package com.evteria.live.receiver;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class HeadsetEventHandler extends Handler {
    final HeadsetPlugReceiver receiver;

    HeadsetEventHandler(HeadsetPlugReceiver headsetPlugReceiver) {
        this.receiver = headsetPlugReceiver;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // For a wired plug the route is recomputed before event 0 goes out.
            case 200:
                Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice mHeadsetEventHandler: MSG_EARPHONE_PLUGGED");
                this.receiver.updateAudioRoute();
                EventBus.getDefault().post(new EventClass.HeadsetStateEvent(0));
                return;
            case 201:
                Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice mHeadsetEventHandler: MSG_EARPHONE_UNPLUGGED");
                // While Bluetooth A2DP output is on, an unplug does nothing: no re-route and no
                // event.
                if (!this.receiver.audioManager.isBluetoothA2dpOn()) {
                    this.receiver.updateAudioRoute();
                    EventBus.getDefault().post(new EventClass.HeadsetStateEvent(1));
                    return;
                }
                return;
            case 210:
                Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice mHeadsetEventHandler: MSG_BLUETOOTH_HEADSET_CONNECTED mIsLinkMicIng=" + this.receiver.speakerEnabled);
                // SCO is started only when speakerEnabled is set, but event 0 is posted either
                // way.
                if (this.receiver.speakerEnabled) {
                    this.receiver.audioManager.startBluetoothSco();
                }
                EventBus.getDefault().post(new EventClass.HeadsetStateEvent(0));
                return;
            case 211:
                Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice mHeadsetEventHandler: MSG_BLUETOOTH_HEADSET_DISCONNECTED mIsLinkMicIng=" + this.receiver.speakerEnabled);
                // As for connect: SCO is stopped only with speakerEnabled, and event 1 is always
                // posted.
                if (this.receiver.speakerEnabled) {
                    this.receiver.audioManager.stopBluetoothSco();
                }
                EventBus.getDefault().post(new EventClass.HeadsetStateEvent(1));
                return;
            case 212:
                Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice mHeadsetEventHandler: MSG_SCO_AUDIO_STATE_CONNECTED mIsLinkMicIng=" + this.receiver.speakerEnabled);
                // Without speakerEnabled this message is dropped. Here event 0 goes out before the
                // route change, and scoConnected is set so that case 213 can act later.
                if (this.receiver.speakerEnabled) {
                    EventBus.getDefault().post(new EventClass.HeadsetStateEvent(0));
                    this.receiver.scoConnected = true;
                    this.receiver.audioManager.setBluetoothScoOn(true);
                    this.receiver.updateAudioRoute();
                    return;
                }
                return;
            case 213:
                Logger.logVerboseTagged(HeadsetPlugReceiver.TAG, "updateAudioDevice mHeadsetEventHandler: MSG_SCO_AUDIO_STATE_DISCONNECTED mIsLinkMicIng=" + this.receiver.speakerEnabled);
                // Both flags are needed, so a SCO disconnect with no earlier SCO connect under
                // speakerEnabled is ignored. The flag is cleared before re-routing.
                if (this.receiver.speakerEnabled && this.receiver.scoConnected) {
                    this.receiver.scoConnected = false;
                    this.receiver.updateAudioRoute();
                    EventBus.getDefault().post(new EventClass.HeadsetStateEvent(1));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
