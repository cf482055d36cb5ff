/*
 * Receives a page of stored chat messages from the presenter, appends it to the shared
 * ChatMessageActivity.currentHistory holder and posts that same holder on the default EventBus;
 * load errors are silently dropped.
 */
package com.evteria.live.communication.chat.common.ui.activity;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class ChatHistoryLoadListener implements AbsChatMessageLogicPresenter.ChatLoadCallback {
    @Override
    public void onLoadSuccess(List<AbsChatMessageItem> body, int loadType) {
        // Appends instead of replacing, so the caller must clear currentHistory.items before
        // starting the load, as openWithSource does.
        ChatMessageActivity.currentHistory.items.addAll(body);
        EventBus.getDefault().post(ChatMessageActivity.currentHistory);
    }

    @Override
    public void onLoadError(int code, String msg) {

    }
}
