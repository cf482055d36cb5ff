/*
 * Stores the directory path from onDataReady on the presenter before updating the title. Later
 * onDataReady calls then reuse it, even if the view was gone when the path arrived.
 */
package com.evteria.live.editor.recorder.presenter;

import io.reactivex.functions.Consumer;

class VideoPathConsumer implements Consumer {
    final RecordMainPresenter2 mainPresenter;

    VideoPathConsumer(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        onVideoPathLoaded((String) value);
    }

    public void onVideoPathLoaded(String path) {
        mainPresenter.videoPath = path;
        if (mainPresenter.view != null) {
            mainPresenter.view.setTitle(mainPresenter.videoPath);
        }
    }
}
