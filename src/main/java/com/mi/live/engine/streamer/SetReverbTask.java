/*
 * Maps a reverb type onto device manager calls. 0 stops reverberation, and 1 to 3 start it with
 * that same number. Any other value is ignored, as is every call made before deviceManager exists.
 */
package com.mi.live.engine.streamer;

class SetReverbTask implements Runnable {
    final ExtraPositionListener owner;
    final int reverbType;

    SetReverbTask(ExtraPositionListener owner, int reverbType) {
        this.owner = owner;
        this.reverbType = reverbType;
    }

    @Override
    public void run() {
        if (owner.deviceManager == null) {
            return;
        }
        switch (reverbType) {
            case 0:
                owner.deviceManager.stopReverberation();
                return;
            case 1:
                owner.deviceManager.startReverberation(1);
                return;
            case 2:
                owner.deviceManager.startReverberation(2);
                return;
            case 3:
                owner.deviceManager.startReverberation(3);
                return;
            default:
                return;
        }
    }
}
