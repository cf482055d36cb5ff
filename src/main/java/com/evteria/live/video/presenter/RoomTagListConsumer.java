/*
 * Success handler for the room tag request. A non-empty list replaces the presenter's cached tags
 * and is shown with the index given at construction, while a null or empty list is reported to the
 * view as an error.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.video.viewmodel.RoomTag;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.common.log.Logger;

class RoomTagListConsumer implements Consumer {
    final RoomTagPresenter presenter;
    final int index;

    RoomTagListConsumer(RoomTagPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void accept(Object o) throws Exception {
        onRoomTagsReceived((List<RoomTag>) o);
    }

    public void onRoomTagsReceived(List<RoomTag> tags) throws Exception {
        Logger.logWarnTagged(RoomTagPresenter.TAG, "GetRoomTagRsp onNext");
        if (tags == null || tags.size() == 0) {
            presenter.mView.onRoomTagsError();
            return;
        }

        presenter.mRoomTags = tags;
        presenter.mView.onRoomTagsLoaded(presenter.mRoomTags, index);
    }
}
