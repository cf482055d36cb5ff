/*
 * Logs the error from the presenter's video query as a verbose entry under the presenter's tag,
 * and shows nothing to the view.
 */
package com.evteria.live.editor.selector.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class  VideoListErrorConsumer implements Consumer {
    final VideoListPresenter presenter;

    VideoListErrorConsumer(VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object param1Object) throws Exception {
        handleError((Throwable)param1Object);
    }

    public void handleError(Throwable throwable) throws Exception {
        Logger.logVerboseThrowable(this.presenter.tag, throwable);
    }
}
