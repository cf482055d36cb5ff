/*
 * Error handler for an EditorFloatPresenter save stream: it casts the error to Throwable and logs
 * it under the EditorFloatPresenter tag, so the failure ends the stream without crashing.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class SaveEditInfoErrorConsumer implements Consumer {
    final EditorFloatPresenter presenter;

    SaveEditInfoErrorConsumer(EditorFloatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onSaveError((Throwable) obj);
    }

    public void onSaveError(Throwable throwable) {
        Logger.logErrorTagged("EditorFloatPresenter", "saveEditInfoToFile failed, exception=" + throwable);
    }
}
