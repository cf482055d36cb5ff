/*
 * Main-thread subscriber that forwards one chat barrage to the presenter's lottery view. The
 * emitted value only triggers it and is ignored.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.push.model.BarrageMsg;

import io.reactivex.functions.Consumer;

class LotteryMsgConsumer implements Consumer {
    final RoomTextMsgPresenter presenter;
    final BarrageMsg msg;

    LotteryMsgConsumer(RoomTextMsgPresenter presenter, BarrageMsg msg) {
        this.presenter = presenter;
        this.msg = msg;
    }

    @Override
    public void accept(Object o) throws Exception {
        addMsgToLottery((Integer) o);
    }

    public void addMsgToLottery(Integer integer) {
        // The view is read when this runs, so a view set or cleared in the meantime is honored,
        // and with no view the message is dropped.
        if (presenter.lotteryView != null) {
            presenter.lotteryView.onBarrageMsg(msg);
        }
    }
}
