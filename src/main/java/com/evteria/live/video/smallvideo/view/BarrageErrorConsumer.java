/*
 * RxJava error consumer that logs the received throwable at verbose level under the barrage view's
 * tag; it casts the emitted object, so it expects a Throwable.
 */
package com.evteria.live.video.smallvideo.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class BarrageErrorConsumer implements Consumer {
    final SmallVideoFlyBarrageView barrageView;

    BarrageErrorConsumer(SmallVideoFlyBarrageView barrageView) {
        this.barrageView = barrageView;
    }

    @Override
    public void accept(Object o) throws Exception {
        logError((Throwable) o);
    }

    public void logError(Throwable throwable) {
        Logger.logVerboseThrowable("SmallVideoFlyBarrageView", throwable);
    }

}
