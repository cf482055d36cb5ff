package com.evteria.live.radio.control;

/**
 * Whether someone holds the mic in the current radio room; the signal presenter sets it as the
 * speaking user changes.
 */
public class RadioSpeakingManager {
    private static final RadioSpeakingManager INSTANCE = new RadioSpeakingManager();

    private volatile boolean speaking;

    private RadioSpeakingManager() {
    }

    public static RadioSpeakingManager getInstance() {
        return INSTANCE;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public boolean isSpeaking() {
        return speaking;
    }
}
