/*
 * Runnable that resets the bottom area's speedy gift status to 0 and shows the presenter's stored
 * giftId on the fast-send widget with no icon or link.
 */
package com.evteria.live.video.presenter;

class RescueRunnable implements Runnable {

    final WatchPresenter presenter;

    RescueRunnable(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void run() {
        /* 恢复为非加速中礼物特效 */
        if (this.presenter.bottomArea != null) {
            this.presenter.bottomArea.setSpeedyGiftStatus(0);
            this.presenter.bottomArea.updateFastSendWidget(null, null, this.presenter.giftId, null);
        }
    }
}
