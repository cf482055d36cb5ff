/*
 * Posted task that makes the presenter build its video container; initContainer returns early on
 * later runs once a container exists.
 */
package com.evteria.live.video.smallvideo.presenter;

class DelayedInitRunnable implements Runnable {

    final SmallVideoPresenter presenter;

    DelayedInitRunnable(SmallVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.initContainer();
    }

}
