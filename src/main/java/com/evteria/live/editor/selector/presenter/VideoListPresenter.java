/*
 * Runs the local video query on an io thread and collects every emitted batch into one list. It
 * delivers that list on the main thread to the next-consumer, or delivers any error to the
 * error-consumer.
 */
package com.evteria.live.editor.selector.presenter;

import com.common.log.Logger;
import com.evteria.live.editor.selector.loader.VideoLoader;
import com.evteria.live.editor.selector.view.VideoListView;
import com.evteria.live.lit.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoListPresenter extends BasePresenter<VideoListView> {
    private VideoLoader videoLoader = new VideoLoader(3);
    private Disposable disposable;

    public VideoListPresenter(VideoListView view) {
        super(view);
    }

    public void refreshVideoList() {
        Logger.logWarnTagged(tag, "updateVideoList: enter");
        // A query still running is disposed first, so two refreshes never both append their
        // results to the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Logger.logWarnTagged(tag, "updateVideoList: begin");
        // The view's bindUntilEvent transformer is applied before toList, so results arrive as a
        // single list, and only after the upstream completes.
        disposable = videoLoader.queryVideos()
                .subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoListNextConsumer(this), new VideoListErrorConsumer(this));
    }
}
