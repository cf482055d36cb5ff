/*
 * Passes a recommended-room list from an Rx stream to the end-live presenter's view. Stream errors
 * are only logged and are not shown to the user.
 */
package com.evteria.live.video.endlive;

import com.common.log.Logger;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class RecommendRoomListObserver implements Observer {

    final EndLivePresenter presenter;

    RecommendRoomListObserver(EndLivePresenter presenter) {
        this.presenter = presenter;
    }

    public void dispatchRooms(List<RecommendRoom> data) {
        presenter.view.showRecommendRooms(data);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // This is an unchecked cast: element types are not checked here, so a list of the wrong
        // element type fails only later, where its items are read.
        dispatchRooms((List<RecommendRoom>) t);
    }

    @Override
    public void onError(Throwable e) {
        // On error the view is never called, so the view keeps what it already shows.
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {

    }
}
