/*
 * Runnable that removes the small link view only while the activity exists and is not finishing,
 * so a post that runs late does nothing.
 */
package com.evteria.live.video.presenter;

class RefreshRunnable implements Runnable {
    final WatchPresenter presenter;
    RefreshRunnable(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void run() {
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.removeSmallLinkView();
        }
    }
}
