/*
 * Logs a failed directory lookup from onDataReady. videoPath stays unset, so the next onDataReady
 * call runs the lookup again.
 */
package com.evteria.live.editor.recorder.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class VideoPathErrorConsumer implements Consumer {
    final RecordMainPresenter2 mainPresenter;

    VideoPathErrorConsumer(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        onVideoPathError((Throwable) value);
    }

    public void onVideoPathError(Throwable throwable) {
        Logger.logErrorTagged("RecordMainPresenter", "syncVideoPath failed, throwable=" + throwable);
    }
}
