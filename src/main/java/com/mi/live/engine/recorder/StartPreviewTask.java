/*
 * Starts the broadcaster preview once. The previewing flag makes repeat calls do nothing until
 * StopPreviewTask clears it.
 */
package com.mi.live.engine.recorder;

class StartPreviewTask implements Runnable {
    final GalileoRecorder recorder;

    StartPreviewTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (!recorder.previewing && recorder.broadCaster != null) {
            recorder.broadCaster.startPreview();
            recorder.previewing = true;
        }
    }
}
