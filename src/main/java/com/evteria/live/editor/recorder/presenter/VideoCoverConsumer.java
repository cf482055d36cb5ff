/*
 * Receives the path found by onCoverReady on the main thread and sets it as the view's music name.
 * It does nothing if the view was already released.
 */
package com.evteria.live.editor.recorder.presenter;

import io.reactivex.functions.Consumer;

class VideoCoverConsumer implements Consumer {
    final RecordMainPresenter2 mainPresenter;

    VideoCoverConsumer(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        onVideoCoverLoaded((String) value);
    }

    public void onVideoCoverLoaded(String value) {
        if (mainPresenter.view != null) {
            mainPresenter.view.setMusicName(value);
        }
    }
}
