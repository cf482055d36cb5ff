/*
 * Logs a failed cover lookup from onCoverReady under the RecordMainPresenter tag and leaves the
 * view unchanged. The failed subscription is then disposed, so a later onCoverReady can start a
 * new lookup.
 */
package com.evteria.live.editor.recorder.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class VideoCoverErrorConsumer implements Consumer {
    final RecordMainPresenter2 mainPresenter;

    VideoCoverErrorConsumer(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        onVideoCoverError((Throwable) value);
    }

    public void onVideoCoverError(Throwable error) {
        Logger.logErrorTagged("RecordMainPresenter", "syncVideoCover failed, exception=" + error);
    }
}
