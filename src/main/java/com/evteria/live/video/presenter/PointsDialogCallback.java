/*
 * Option-dialog listener. Dismiss records the current time under a per-account preference key,
 * leave posts the room data and closes the activity, and confirm posts a BooleanEvent.
 */
package com.evteria.live.video.presenter;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.engine.player.PlayerControls;
import com.evteria.live.dialog.OptionDialog;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class PointsDialogCallback implements OptionDialog.OnOptionListener {
    final WatchPresenter presenter;

    PointsDialogCallback(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void onDismiss() {
        // The key is welfareKeyPrefix followed by the account uuid, so each account keeps its own
        // last-dismiss time; for example, prefix "w_" and uuid 42 give "w_42".
        PreferenceUtils.putLong(this.presenter.welfareKeyPrefix + AccountManager2.getInstance().getUuid(), System.currentTimeMillis());
    }

    @Override
    public void onLeave() {
        PlayerControls controls = this.presenter.playerPresenter.getPlayerControls();
        // When player controls exist the event also carries the video width and height; otherwise
        // only the room data is sent. The event is posted before the activity finishes.
        EventBus.getDefault().post((controls == null) ? new EventClass.RoomDataEvent(this.presenter.roomData) : new EventClass.RoomDataEvent(this.presenter.roomData, controls.getVideoWidth(), controls.getVideoHeight()));
        this.presenter.activity.finish();
    }

    @Override
    public void onConfirm() {
        EventBus.getDefault().post(new EventClass.BooleanEvent());
    }
}
