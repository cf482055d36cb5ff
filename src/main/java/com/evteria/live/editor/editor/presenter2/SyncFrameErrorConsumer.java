/*
 * Logs a failure in the thumbnail pass of EditorClipPresenter.onPanelReady. After an error the
 * stream is over, so the completion action that starts preLoad is never reached.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class SyncFrameErrorConsumer implements Consumer {
    final EditorClipPresenter presenter;

    SyncFrameErrorConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onSyncFrameError((Throwable) obj);
    }

    public void onSyncFrameError(Throwable t) {
        Logger.logErrorTagged("EditorClipPresenter", "test clip syncFrameData failed, exception=" + t);
    }
}
