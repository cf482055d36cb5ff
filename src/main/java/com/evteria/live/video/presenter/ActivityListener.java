/*
 * Holds a WatchPresenter reference and receives WatchActivity state changes, but its
 * onStateChanged body is empty, so they are ignored.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.video.WatchActivity;

class ActivityListener implements WatchActivity.OnStateChangeListener {
    final WatchPresenter presenter;

    ActivityListener(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void onStateChanged(boolean changed, boolean enabled) {
    }
}
