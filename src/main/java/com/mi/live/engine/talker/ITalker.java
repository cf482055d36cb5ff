package com.mi.live.engine.talker;

/**
 * A talker of a voice room: the shared talker state plus the speaker flag, and the start of
 * speaking once a remote user has joined.
 */
public abstract class ITalker extends BaseTalker {
    /**
     * speaker muted by the user
     */
    protected boolean speakerMuted = false;

    /**
     * Starts the devices and unmutes, the first time only.
     */
    public abstract void onSpeaking3();

    /**
     * Runs on the main thread when a remote user has joined the room.
     */
    public void onRemoteUserJoined() {
        onSpeaking3();
    }
}
