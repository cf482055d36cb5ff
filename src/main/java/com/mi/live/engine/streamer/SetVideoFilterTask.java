/*
 * Runnable that applies the named video filter through the ExtraPositionListener's device manager,
 * passing the name unchanged; it is skipped if the device manager is null.
 */
package com.mi.live.engine.streamer;

class SetVideoFilterTask implements Runnable {
    final ExtraPositionListener streamer;
    final String filterName;

    SetVideoFilterTask(ExtraPositionListener streamer, String filterName) {
        this.streamer = streamer;
        this.filterName = filterName;
    }

    @Override
    public void run() {
        if (streamer.deviceManager != null) {
            streamer.deviceManager.setVideoFilter(filterName);
        }
    }
}
