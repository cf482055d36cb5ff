/*
 * Keeps a reference to an AudioActivity inside a PlayerEventAdapter subclass that adds no
 * callbacks of its own.
 */
package com.evteria.live.video;

import com.evteria.live.video.widget.PlayerEventAdapter;

class AudioActivityBridge extends PlayerEventAdapter {
    final AudioActivity activity;

    AudioActivityBridge(AudioActivity activity) {
        this.activity = activity;
    }

}
