/*
 * Posted to the main thread by switchCamera to run the presenter's adjustRotation there.
 */
package com.evteria.live.editor.recorder.engine;

class RotateRunnable implements Runnable {
    final RecordEnginePresenter presenter;

    RotateRunnable(RecordEnginePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.adjustRotation();
    }
}
