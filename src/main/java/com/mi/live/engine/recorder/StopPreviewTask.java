/*
 * Stops the broadcaster preview only if it is running, then clears previewing so StartPreviewTask
 * can restart it.
 */
package com.mi.live.engine.recorder;

class StopPreviewTask implements Runnable {
    final GalileoRecorder recorder;

    StopPreviewTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (recorder.previewing && recorder.broadCaster != null) {
            recorder.broadCaster.stopPreview();
            recorder.previewing = false;
        }
    }
}
