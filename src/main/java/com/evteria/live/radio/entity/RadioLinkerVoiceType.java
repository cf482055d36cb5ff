/*
 * Four mute and unmute actions for audio and video, numbered 0 to 3.
 */
package com.evteria.live.radio.entity;

public enum RadioLinkerVoiceType {
    MUTE_AUDIO(0),
    UNMUTE_AUDIO(1),
    MUTE_VIDEO(2),
    UNMUTE_VIDEO(3);

    private int type;

    RadioLinkerVoiceType(int type) {
        this.type = type;
    }
}
