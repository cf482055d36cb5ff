/*
 * Subscribe-time callback for the deleted-video countdown; it gets the stream's Disposable at
 * start and only logs a warning, while the presenter keeps its own handle from subscribe().
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CountdownStartConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;

    CountdownStartConsumer(SmallVideoDeletedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onCountdownStart((Disposable) o);
    }

    public void onCountdownStart(Disposable disposable) throws Exception {
        Logger.logWarnTagged("SmallVideoDeletedPresenter", "开始计时");
    }

}
