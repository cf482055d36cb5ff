/*
 * Error path of EditorEnginePresenter.loadVideoInfo. It only logs the failure, so the view
 * receives no event and keeps whatever state it had.
 */
package com.evteria.live.editor.editor.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class SyncErrorConsumer implements Consumer<Throwable> {

    final EditorEnginePresenter presenter;

    SyncErrorConsumer(EditorEnginePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onSyncError(throwable);
    }

    public void onSyncError(Throwable throwable) {
        Logger.logErrorTagged("EditorEnginePresenter", "syncVideoInfo failed, exception=" + throwable);
    }

}
