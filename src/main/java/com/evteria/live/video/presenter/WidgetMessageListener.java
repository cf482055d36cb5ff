/*
 * Applies pushed widget messages to the top info view. It shares the presenter's connectionTime
 * with LinkAnchorConsumer, so a batch is applied only if it is newer than the last update from
 * either source.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem;

import java.util.List;

class WidgetMessageListener implements WidgetListener {
    final WatchPresenter this_;

    WidgetMessageListener(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override
    public void onWidgetMessages(List<NewWidgetMessageItem> list, int type, long timestamp) {
        /* 只处理比上次更新的消息 */
        if (this_.connectionTime < timestamp) {
            // Equal timestamps are dropped: with connectionTime 100, a batch at 100 is ignored and
            // one at 101 is applied.
            this_.connectionTime = timestamp;
            this_.topInfoView.updateRoomAttachment(list, type);
        }
    }
}
