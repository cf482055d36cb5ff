package com.evteria.live.video;

import com.evteria.live.video.presenter.ViewerPresenter;

/**
 * Applies the replay room's viewer count on the main thread; the top info view follows the room.
 */
class ReplayViewerCallback implements ViewerPresenter.Callback {
    final ReplayActivity activity;

    ReplayViewerCallback(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewerCountChanged(final int viewerCount) {
        activity.runOnUiThread(() -> activity.roomData.setViewerCnt(viewerCount));
    }
}
