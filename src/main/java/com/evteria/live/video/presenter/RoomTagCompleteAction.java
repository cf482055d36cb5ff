package com.evteria.live.video.presenter;

import com.common.log.Logger;

/**
 * Completion action for the room-tag request; it only logs.
 */
class RoomTagCompleteAction implements io.reactivex.d.a_2 {
    final BasePresenter presenter;

    RoomTagCompleteAction(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() throws Exception {
        Logger.logWarnTagged(BasePresenter.TAG, "GetRoomTagRsp onCompleted");
    }
}
