/*
 * Runnable that hides the presenter's controls when run, used as the delayed auto-hide task.
 */
package com.evteria.live.videodetail.player;

class ControlsHideTask implements Runnable {
    final DialogPresenter presenter;

    ControlsHideTask(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.setControlsVisible(false);
    }
}
