/*
 * Sets the device flash state from the given flag on the main thread, if deviceManager is set.
 */
package com.mi.live.engine.talker;

class ToggleTorchTask implements Runnable {

    final GalileoRadioStreamer owner;
    final boolean enable;

    ToggleTorchTask(GalileoRadioStreamer owner, boolean enabled) {
        this.owner = owner;
        this.enable = enabled;
    }

    @Override
    public void run() {

        if (owner.deviceManager != null) {
            owner.deviceManager.setFlashState(enable);
        }
    }
}
