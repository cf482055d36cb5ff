/*
 * Passes the mirror flag to the broadcaster when it exists. Before StartSessionTask creates the
 * broadcaster the request is lost, not remembered.
 */
package com.mi.live.engine.streamer;

class SetMirrorModeTask implements Runnable {
    final ExtraPositionListener owner;
    final boolean mirrored;

    SetMirrorModeTask(ExtraPositionListener owner, boolean mirrored) {
        this.owner = owner;
        this.mirrored = mirrored;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.setMirrorMode(mirrored);
        }
    }
}
