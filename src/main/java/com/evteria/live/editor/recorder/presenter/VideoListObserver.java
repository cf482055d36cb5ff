/*
 * Receives the short video list loaded in onViewReady and passes it to the view on the main
 * thread. Only onNext acts; subscription, completion and error callbacks do nothing.
 */
package com.evteria.live.editor.recorder.presenter;

import com.mi.live.data.repository.datatype.VideoItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class VideoListObserver implements Observer {
    final RecordMainPresenter2 mainPresenter;

    VideoListObserver(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        onVideosLoaded((List<VideoItem>) value);
    }

    public void onVideosLoaded(List<VideoItem> value) {
        // A null or empty list, or a released view, leaves the view untouched, so showVideoList
        // always gets at least one item.
        if (value != null && value.size() > 0 && mainPresenter.view != null) {
            mainPresenter.view.showVideoList(value);
        }
    }
}
