/*
 * Adapts an RxJava Consumer of LeaveLiveRsp so each accepted response is passed to onLeaveLiveRsp.
 * That hook does nothing unless a subclass overrides it.
 */
package com.mi.live.data.roomthrottle;

import com.evteria.live.proto.Live.LeaveLiveRsp;

import io.reactivex.functions.Consumer;

class LeaveLiveConsumer implements Consumer<LeaveLiveRsp> {
    final CurrentLiveManager owner;

    LeaveLiveConsumer(CurrentLiveManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(LeaveLiveRsp rsp) throws Exception {
        onLeaveLiveRsp(rsp);
    }

    public void onLeaveLiveRsp(LeaveLiveRsp rsp) throws Exception{}
}
