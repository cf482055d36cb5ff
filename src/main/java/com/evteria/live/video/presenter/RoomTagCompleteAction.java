/*
 * Completion handler for the room tag request. It only writes a warning log under the presenter's
 * tag and changes no presenter or view state.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

class RoomTagCompleteAction implements io.reactivex.functions.Action {
    final RoomTagPresenter presenter;

    RoomTagCompleteAction(RoomTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged(RoomTagPresenter.TAG, "GetRoomTagRsp onCompleted");
    }
}
