/*
 * Runs resumeIfPending on the container presenter, which queues a recording restart if an earlier
 * stop was marked.
 */
package com.evteria.live.editor.recorder.presenter;

class RecordCheckRunnable implements Runnable {
    final RecordContainerPresenter presenter;

    RecordCheckRunnable(RecordContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.resumeIfPending();
    }
}
