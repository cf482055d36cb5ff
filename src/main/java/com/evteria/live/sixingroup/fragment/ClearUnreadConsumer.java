/*
 * RxJava consumer that resets one cached chat thread's unread count to zero when the scene is
 * nonzero. With scene 0 it does nothing.
 */
package com.evteria.live.sixingroup.fragment;

import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

import io.reactivex.functions.Consumer;

final class ClearUnreadConsumer implements Consumer {
    final int scene;

    ClearUnreadConsumer(int scene) {
        this.scene = scene;
    }

    @Override
    public void accept(Object o) throws Exception {
        // clearUnread does not read the emitted string; only the scene decides what happens.
        clearUnread((String) o);
    }

    public void clearUnread(String unused) {
        if (scene != 0) {
            // When the cache has no item for this target, nothing is written.
            ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItemByTarget(127L, 1);
            if (chatThreadItem != null) {
                chatThreadItem.setUnreadCount(0);
                // The item is put back into the cache so the cache holds the zero count.
                ChatThreadItemCache.getInstance().putItem(chatThreadItem);
            }
        }
    }
}
