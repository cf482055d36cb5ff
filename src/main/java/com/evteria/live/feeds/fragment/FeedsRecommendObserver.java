/*
 * Hands the recommended room list to the feeds adapter and sets the adapter on the RecyclerView
 * again so the list rebinds with them. Stream errors are only logged.
 */
package com.evteria.live.feeds.fragment;

import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.common.log.Logger;

import java.util.List;

class FeedsRecommendObserver implements io.reactivex.Observer<Object> {
    final FeedsListFragment fragment;

    FeedsRecommendObserver(FeedsListFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    public void onRecommendLoaded(List<RecommendRoom> rooms) {
        // With no adapter yet, the rooms are not kept anywhere.
        if (fragment.adapter != null) {
            fragment.adapter.setRecommendRooms(rooms);
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object result) {
        // The unchecked cast relies on the stream emitting a List of RecommendRoom.
        onRecommendLoaded((List<RecommendRoom>) result);
    }


    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }
}
