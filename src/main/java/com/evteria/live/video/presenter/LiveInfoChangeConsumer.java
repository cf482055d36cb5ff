package com.evteria.live.video.presenter;

import com.mi.live.data.push.model.BarrageMsg;

import io.reactivex.functions.Consumer;

/**
 * Applies a live info change of this room on the main thread.
 */
class LiveInfoChangeConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;
    final BarrageMsg.LiveInfoChangeMsgExt change;

    LiveInfoChangeConsumer(ApplyAnchorMicPresenter presenter, BarrageMsg.LiveInfoChangeMsgExt change) {
        this.presenter = presenter;
        this.change = change;
    }

    public void accept(Object obj) throws Exception {
        this.presenter.onLiveInfoChanged(this.change);
    }
}
