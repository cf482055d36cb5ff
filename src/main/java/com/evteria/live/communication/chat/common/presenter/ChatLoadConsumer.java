/*
 * Success handler for the paging subscription. For each non-empty list it lowers the presenter's
 * mLastSeq to one below the list's first seq, then passes the list to the callback with the stored
 * requestCode. A null or empty list is reported as error -1. Because one load can emit twice, the
 * cursor ends up below the last list delivered.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import io.reactivex.functions.Consumer;

import java.util.List;

class ChatLoadConsumer implements Consumer {
    final AbsChatMessageLogicPresenter presenter;
    final AbsChatMessageLogicPresenter.ChatLoadCallback callback;
    final int requestCode;

    ChatLoadConsumer(AbsChatMessageLogicPresenter presenter, AbsChatMessageLogicPresenter.ChatLoadCallback callback, int requestCode) {
        this.presenter = presenter;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void onLoaded(List<AbsChatMessageItem> items) throws Exception {
        if (items != null && !items.isEmpty()) {
            if (callback != null) {
                if (!items.isEmpty()){
                    // Lists arrive sorted, so index 0 holds the oldest shown item. Example: a
                    // first seq of 101 sets the cursor to 100, and the next load reads from 100
                    // downward. The cursor moves only when a callback is set.
                    presenter.mLastSeq = items.get(0).getMsgSeq() - 1;
                }
                callback.onLoadSuccess(items, requestCode);
            }
        } else if (callback != null) {
            callback.onLoadError(-1, "messageItems == null");
        }
    }

    @Override
    public void accept(Object object) throws Exception {
        this.onLoaded((List<AbsChatMessageItem>) object);
    }
}
