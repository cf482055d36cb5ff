/*
 * Logs a failure while EditorClipPresenter.onPanelStart reads the clip duration; DurationConsumer
 * is then not called, so the panel gets no duration from that attempt.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class VideoInfoErrorConsumer implements Consumer {
    final EditorClipPresenter presenter;

    VideoInfoErrorConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onError((Throwable) obj);
    }

    public void onError(Throwable t) {
        Logger.logErrorTagged("EditorClipPresenter", "syncVideoInfo failed, exception=" + t);
    }
}
