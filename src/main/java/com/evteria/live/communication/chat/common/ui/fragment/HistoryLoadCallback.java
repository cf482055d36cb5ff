/*
 * Adds each successfully loaded batch of history messages to the shared
 * ChatMessageActivity.currentHistory list. It then posts that same object on the default EventBus,
 * so subscribers see the accumulated items, not only the new batch.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class HistoryLoadCallback implements AbsChatMessageLogicPresenter.ChatLoadCallback {
    HistoryLoadCallback() {
    }

    @Override
    public void onLoadSuccess(List<AbsChatMessageItem> data, int resultType) {  // 加载完成后回调
        ChatMessageActivity.currentHistory.items.addAll(data);
        EventBus.getDefault().post(ChatMessageActivity.currentHistory);
    }

    /**
     * Load errors are ignored: nothing is posted and currentHistory stays unchanged.
     */
    @Override
    public void onLoadError(int code, String desc) {
    }
}
