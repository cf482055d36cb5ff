/*
 * Logs errors from the repeat-scroll Rx stream under the view's tag. It does not retry or touch
 * the view.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RepeatScrollErrorConsumer implements Consumer {
    final RepeatScrollView view;

    RepeatScrollErrorConsumer(RepeatScrollView view) {
        this.view = view;
    }

    @Override
    public void accept(Object value) throws Exception {
        // The raw Consumer receives Object, which is cast to the Throwable the stream delivers.
        this.logError((Throwable) value);
    }

    public void logError(Throwable throwable) throws Exception{
        Logger.logWarnTagged(RepeatScrollView.TAG, "onError " + throwable);
    }
}
