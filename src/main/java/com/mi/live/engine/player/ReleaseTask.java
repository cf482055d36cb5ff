/*
 * Runs queued on PlayerManager.EXECUTOR. It releases the owner's player, nulls it so later calls
 * do nothing, and destroys the device manager that buildPlayer initialized; a repeat run does
 * nothing.
 */
package com.mi.live.engine.player;

import com.mi.live.engine.base.GalileoDeviceManager;

class ReleaseTask implements Runnable {

    final PlayerManager owner;

    ReleaseTask(PlayerManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.player != null) {
            owner.player.release();
            owner.player = null;
            GalileoDeviceManager.INSTANCE.destroy();
        }
    }
}
