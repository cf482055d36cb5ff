/*
 * Handles a failure while loading MagicParams. It logs the error and still rebuilds the panel with
 * null params.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MagicParamsErrorConsumer implements Consumer {
    final MainPresenter owner;

    MagicParamsErrorConsumer(MainPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object value) {
        this.logMagicError(((Throwable) value));
    }

    public void logMagicError(Throwable throwable) {
        Logger.logErrorTagged("EditorMainPresenter", "syncMagicParams failed, exception=" + throwable);
        // Null params make applyMagicParams include the filter entry anyway.
        this.owner.applyMagicParams(null);
    }
}
