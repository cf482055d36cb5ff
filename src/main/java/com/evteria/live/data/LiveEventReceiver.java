/*
 * EventBus subscriber that, on each non-null SyncEvent, calls the clear or delete methods of the
 * relation, song, feed-list and small-video holders and marks the feed notification unread state
 * dirty.
 */
package com.evteria.live.data;

import com.mi.live.data.event.SyncEvent;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.db.adapter.SongDaoAdapter;
import com.evteria.live.feeds.smallvideo.FeedsListBiz;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.smallvideo.SmallVideoListBiz;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据模块对事件的处理
 */
public class LiveEventReceiver {

    /**
     * InitManager.registerEventSubscribers registers one instance with the bus at start.
     */
    public LiveEventReceiver() {
    }

    /**
     * POSTING runs this on the thread that posts the event, so every clear call finishes before
     * post returns.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SyncEvent event) {
        if (event == null) {
            return;
        }
        releaseResources();
    }

    private void releaseResources() {
        RelationAdapter.getInstance().clearAll();
        SongDaoAdapter.getInstance().clearAll();
        FeedsNotifyMsgBiz.markUnreadStateDirty();
        FeedsListBiz.deleteAll();
        SmallVideoListBiz.clearAll();
    }
}
