/*
 * Calls the owner's static updateStream with the given integer, but only once the broadcaster
 * exists; otherwise the value is discarded.
 */
package com.mi.live.engine.streamer;

class UpdateStreamTask implements Runnable {
    final ExtraPositionListener owner;
    final int value;

    UpdateStreamTask(ExtraPositionListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            ExtraPositionListener.updateStream(owner, value);
        }
    }
}
