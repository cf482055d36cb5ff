/*
 * Barrage event callback that marks the task as done on both the bottom area and the menu view,
 * skipping whichever of them is null.
 */
package com.evteria.live.video.presenter;

class TaskCallback implements EventBarrageListener.EventCallback {
    final WatchPresenter this_;

    TaskCallback(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override
    public void onBarrageEvent() {
        if (this_.bottomArea != null) {
            this_.bottomArea.setTaskDone(true);
        }
        if (this_.menuView != null) {
            this_.menuView.setTaskDone(true);
        }
    }
}
