/*
 * Queued by MediaPlayerImpl on PlayerManager.EXECUTOR to start asynchronous preparation of its
 * wrapped MediaPlayer there.
 */
package com.mi.live.engine.player;

class PrepareAsyncTask implements Runnable {

    final MediaPlayerImpl owner;

    PrepareAsyncTask(MediaPlayerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.player.prepareAsync();
    }
}
