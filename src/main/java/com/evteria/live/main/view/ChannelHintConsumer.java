/*
 * RxJava consumer that casts each emitted value to Boolean and dismisses the hint view only when
 * it is false; true does nothing.
 */
package com.evteria.live.main.view;

import io.reactivex.functions.Consumer;

class ChannelHintConsumer implements Consumer {

    final ChannelHintView hintView;

    ChannelHintConsumer(ChannelHintView hintView) {
        this.hintView = hintView;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onResult((Boolean)obj);
    }

    public void onResult(Boolean isLeader) {
        // A null value throws NullPointerException when unboxed here.
        if (!isLeader) {
            hintView.dismiss();
        }
    }

}
