/*
 * Error handler for the room tag request. It logs the throwable's message and tells the
 * presenter's view that loading room tags failed, without touching the cached tags.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

import com.common.log.Logger;

class RoomTagErrorConsumer implements Consumer {
    final RoomTagPresenter presenter;

    RoomTagErrorConsumer(RoomTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onRoomTagError((Throwable) o);
    }

    public void onRoomTagError(Throwable throwable) throws Exception {
        Logger.logWarnTagged(RoomTagPresenter.TAG, "GetRoomTagRsp onError=" + throwable.getMessage());
        presenter.mView.onRoomTagsError();
    }
}
