/*
 * Handles a failure from the clip pipeline in ClipVideoPresenter. It logs the throwable and, when
 * a view is attached, reports a progress value of -1 to it.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ClipErrorConsumer implements Consumer {
    final ClipVideoPresenter owner;

    ClipErrorConsumer(ClipVideoPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object value) {
        // RxJava passes the error untyped, so it is cast back to Throwable before being handled.
        this.onClipError(((Throwable) value));
    }

    public void onClipError(Throwable throwable) {
        Logger.logErrorTagged("ClipVideoPresenter", "clipVideo failed, throwable=" + throwable);
        if (owner.view != null) {
            owner.view.onProgress(-1);
        }
    }
}
