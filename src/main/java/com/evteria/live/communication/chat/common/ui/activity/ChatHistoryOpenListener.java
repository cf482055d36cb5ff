/*
 * Same handling as ChatHistoryLoadListener, used by openFromActivity: each loaded page is appended
 * to the shared currentHistory holder and the holder is posted on the default EventBus, while
 * errors are ignored.
 */
package com.evteria.live.communication.chat.common.ui.activity;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class ChatHistoryOpenListener implements AbsChatMessageLogicPresenter.ChatLoadCallback {
    @Override
    public void onLoadSuccess(List<AbsChatMessageItem> body, int loadType) {
        // Relies on openFromActivity having cleared the list and set seq just before the load
        // started.
        ChatMessageActivity.currentHistory.items.addAll(body);
        EventBus.getDefault().post(ChatMessageActivity.currentHistory);
    }

    @Override
    public void onLoadError(int code, String msg) {

    }
}
