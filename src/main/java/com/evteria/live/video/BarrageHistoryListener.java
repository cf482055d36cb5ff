/*
 * Turns the latest-messages result into barrage messages and hands them to the watch activity. It
 * then flushes the activity's throttle and shows the bottom views unless the overlay is hidden.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.common.barrage.BarrageItem;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.video.presenter.LastestMessagePresenter;

import java.util.ArrayList;
import java.util.List;

class BarrageHistoryListener implements LastestMessagePresenter.Callback {
    final WatchActivity activity;

    BarrageHistoryListener(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void onMessages(List<Message> list) {
        // A null list does nothing, not even a flush. An empty list still flushes and may show the
        // bottom views.
        if (list != null) {
            List items = new ArrayList<>();
            List<BarrageMsg> barrageMsgs = new ArrayList<>();
            // Walks the list from its last element to its first, so the activity receives the
            // messages in the reverse of the presenter's order.
            for (int i = list.size() - 1; i >= 0; i--) {
                BarrageMsg barrageMsg = BarrageMsg.fromProto(list.get(i));
                barrageMsgs.add(barrageMsg);
                items.add(BarrageItem.fromMessage(barrageMsg));
            }
            this.activity.processMsgList(barrageMsgs);
            this.activity.throttle.flush();
            if (!this.activity.isOverlayHidden()) {
                this.activity.showBottomViews();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(this.activity.tag, "获取前十条弹幕失败:" + e.getMessage());
    }
}
