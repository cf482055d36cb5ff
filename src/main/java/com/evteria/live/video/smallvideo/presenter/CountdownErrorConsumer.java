/*
 * Error callback for the deleted-video countdown stream; it casts the item to Throwable and logs
 * it under the presenter's tag, with no retry and no UI change.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class CountdownErrorConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;

    CountdownErrorConsumer(SmallVideoDeletedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onCountdownError((Throwable) o);
    }

    public void onCountdownError(Throwable throwable) throws Exception {
        Logger.logThrowable("SmallVideoDeletedPresenter", throwable);
    }

}
