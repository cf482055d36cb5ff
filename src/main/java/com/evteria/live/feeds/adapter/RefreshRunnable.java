/*
 * Clears the owning JournalAdapter's pending flag, then flips the player's controls between shown
 * and hidden.
 */
package com.evteria.live.feeds.adapter;

class RefreshRunnable implements Runnable {

    final JournalAdapter owner;

    RefreshRunnable(JournalAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.pending = false;
        if (this.owner.player.isControlsVisible()) {
            this.owner.player.showControls(false);
        } else {
            this.owner.player.showControls(true);
        }
    }
}
