/*
 * Routes the result of a paged database load back to the chat message fragment. Loaded messages
 * and the result type go to handlePullOlderMessages. A failure is logged and ends the pull-refresh
 * indicator.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;

import java.util.List;

import com.common.log.Logger;

class PagingLoadCallback implements AbsChatMessageLogicPresenter.ChatLoadCallback {
    final ChatMessageFragment fragment;

    PagingLoadCallback(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadSuccess(List<AbsChatMessageItem> data, int resultType) {
        this.fragment.handlePullOlderMessages(data, resultType);
    }

    @Override
    public void onLoadError(int code, String desc) {
        Logger.logVerboseTagged("ChatMessageFragment", "   onLoadMessgeFromDBPagingFailed errorCode" + code + " errorMsg " + desc);
        // closeHeaderOrFooter stops the refresh header after a failure. If the layout is null,
        // only the log line is written.
        if (this.fragment.mPullRefreshLayout != null) {
            this.fragment.mPullRefreshLayout.closeHeaderOrFooter();
        }
    }
}
