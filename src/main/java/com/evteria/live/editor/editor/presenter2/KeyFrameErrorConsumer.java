/*
 * Error handler for EditorClipPresenter.onFrameSelected that discards the error; passing it to
 * subscribe keeps RxJava from treating the failure as unhandled.
 */
package com.evteria.live.editor.editor.presenter2;

import io.reactivex.functions.Consumer;

class KeyFrameErrorConsumer implements Consumer {
    final EditorClipPresenter presenter;

    KeyFrameErrorConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onKeyFrameError((Throwable) obj);
    }

    public void onKeyFrameError(Throwable t) {
    }
}
