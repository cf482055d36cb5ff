/*
 * Handles the pre-director fragment's actions on the broadcaster screen. Close finishes the
 * activity. Entering the room prepares it, binds the room data and then syncs system messages.
 * Ending the live asks the link presenter to end the room.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.fragment.PreDirectorFragment;

class PreDirectorListener implements PreDirectorFragment.Listener {
    final DirectActivity activity;

    PreDirectorListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public void onEndLive() {
        if (!this.activity.isFinishing()) {
            // pendingFinish makes end-live single-shot: any later request only shows the
            // in-progress toast.
            if (this.activity.pendingFinish) {
                ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.doing_now);
                return;
            }
            this.activity.pendingFinish = true;
            this.activity.linkPresenter.onEndLive(this.activity.roomData.getRoomId());
        }
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }

    @Override
    public void onEnterRoom() {
        DirectActivity.prepareEnterRoom(this.activity);
        this.activity.bindRoomData(this.activity.roomData);
        this.activity.syncSysMsg();
    }
}
