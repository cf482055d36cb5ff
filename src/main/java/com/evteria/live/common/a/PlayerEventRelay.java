/*
 * Observer that fans each PlayStatusMessage out to several places: the listener's own observer if
 * one is set, an EventBus MediaEvent carrying the listener's url and position, and the
 * AudioPlayer's onStatus. It then stops playback when the status is 0 or 3. Other data is ignored,
 * and unlike the parent class it never sends anything to the handler.
 */
package com.evteria.live.common.a;

import android.os.Handler;

import java.util.Observable;

import org.greenrobot.eventbus.EventBus;

class PlayerEventRelay extends HandlerObserver {
    final AudioPlayer owner;
    final AudioPlayer.PlaybackListener listener;

    PlayerEventRelay(AudioPlayer owner, Handler handler, AudioPlayer.PlaybackListener listener) {
        super(handler);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof PlayStatusMessage) {
            PlayStatusMessage event = (PlayStatusMessage) data;
            if (listener.observer != null)
                listener.observer.update(observable, event);

            EventBus.getDefault().post(new PlayerEvents.MediaEvent(event, listener.url, listener.position));

            AudioPlayer.from(owner.context).onStatus(event);

            if (event.status == 0 || event.status == 3) {
                AudioPlayer.from(owner.context).stop();
            }
        }
    }
}
