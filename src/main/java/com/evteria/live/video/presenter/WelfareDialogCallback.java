/*
 * Option-dialog listener. Dismiss clears the presenter's pending-reward and show-welfare flags,
 * leave posts the room data and finishes the activity, and confirm posts a PanelActionEvent with
 * 4.
 */
package com.evteria.live.video.presenter;

import com.mi.live.engine.player.PlayerControls;
import com.evteria.live.dialog.OptionDialog;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class WelfareDialogCallback implements OptionDialog.OnOptionListener {
    final WatchPresenter presenter;

    WelfareDialogCallback(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void onDismiss() {
        // Both flags are cleared together, so neither stays true after a dismiss until the
        // presenter sets them again.
        this.presenter.hasPendingReward = false;
        this.presenter.canShowWelfare = false;
    }

    @Override
    public void onLeave() {
        // Video width and height are included only when player controls exist, and the event is
        // posted before the activity finishes.
        PlayerControls controls = this.presenter.playerPresenter.getPlayerControls();
        EventBus.getDefault().post((controls == null) ? new EventClass.RoomDataEvent(this.presenter.roomData) : new EventClass.RoomDataEvent(this.presenter.roomData, controls.getVideoWidth(), controls.getVideoHeight()));
        this.presenter.activity.finish();
    }

    @Override
    public void onConfirm() {
        EventBus.getDefault().post(new EventClass.PanelActionEvent(4));
    }
}
