/*
 * Error handler for a text item's click stream in EditorFloatPresenter; it only logs the
 * throwable.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class TextClickErrorConsumer implements Consumer {
    final EditorFloatPresenter.TextItem owner;

    TextClickErrorConsumer(EditorFloatPresenter.TextItem textItem) {
        this.owner = textItem;
    }

    @Override
    public void accept(Object value) {
        this.logClickError(((Throwable) value));
    }

    public void logClickError(Throwable throwable) {
        Logger.logErrorTagged("EditorFloatPresenter", "TextItem clicks exception=" + throwable);
    }
}
