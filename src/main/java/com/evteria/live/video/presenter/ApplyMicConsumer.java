/*
 * Rx Consumer that reacts to a String result by asking ApplyAnchorMicPresenter to show the waiting
 * state for the apply-mic barrage message captured at construction.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.push.model.BarrageMsg;

import io.reactivex.functions.Consumer;

class ApplyMicConsumer implements Consumer<String> {

    final BarrageMsg.ApplyMicExt barrageMsg;
    final ApplyAnchorMicPresenter this_;




    ApplyMicConsumer(ApplyAnchorMicPresenter this_, BarrageMsg.ApplyMicExt barrageMsg) {
        this.this_ = this_ ;
        this.barrageMsg = barrageMsg ;
    }


    /**
     * The result string is not used; only the applyInfo of the barrage message passed to the
     * constructor drives the display.
     */
    public void handle(String result) {
        this_.showWaiting(barrageMsg.applyInfo);
    }


    @Override
    public void accept(String result) throws Exception {
        handle(result) ;
    }



}
