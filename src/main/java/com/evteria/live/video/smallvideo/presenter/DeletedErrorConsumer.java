/*
 * Error callback for the anchor user-info load on the deleted-video screen; it only logs
 * verbosely, so the name passed to show stays and the follow row stays hidden.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class DeletedErrorConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;

    DeletedErrorConsumer(SmallVideoDeletedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onLoadError((Throwable) o);
    }

    public void onLoadError(Throwable throwable) {
        Logger.logVerboseThrowable("SmallVideoDeletedPresenter", throwable);
    }

}
