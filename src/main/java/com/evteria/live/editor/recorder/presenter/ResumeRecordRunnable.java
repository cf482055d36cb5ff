/*
 * Restarts recording after an interruption by clearing the container's pendingResume flag and
 * calling startRecord(1) on its record panel. The record panel must still exist when this runs.
 */
package com.evteria.live.editor.recorder.presenter;

class ResumeRecordRunnable implements Runnable {
    final RecordContainerPresenter presenter;

    ResumeRecordRunnable(RecordContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.pendingResume = false;
        presenter.musicClipPanel.startRecord(1);
    }
}
