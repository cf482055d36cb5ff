/*
 * Pull-to-refresh handler that pages older messages out of the local database for the fragment's
 * conversation.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LoadMoreListener implements OnRefreshListener {
    final ChatMessageFragment fragment;

    LoadMoreListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (this.fragment.mPullRefreshLayout != null) {
            this.fragment.mPullRefreshLayout.autoRefresh();
        }

        // Requests up to 30 messages for this uuid and target type, starting from the adapter's
        // smallest message sequence. Results arrive through the fragment's loadCallback.
        this.fragment.logicPresenter.loadMessageFromDBByPaging(this.fragment.dataHolder.uuid, this.fragment.dataHolder.targetType, this.fragment.mChatMessageAdapter.getMinMsgSeq(), 30, 2, this.fragment.loadCallback);
    }
}
