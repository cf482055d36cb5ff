/*
 * Click handler attached to aggregation rows, the group view type. On a tap it passes the holder's
 * current item to the adapter's chatThreadListener.onItemClick, reading it at click time so it
 * follows rebinding.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.view.View;

import com.evteria.live.communication.chatthread.common.ui.holder.AggregationChatThreadViewHolder;

/**
 * 处理特殊item的点击事件
 */

class SpecialItemClickListener implements View.OnClickListener {

    final AllTypeChatThreadRecyclerAdapter adapter;
    final AggregationChatThreadViewHolder holder;

    SpecialItemClickListener(AllTypeChatThreadRecyclerAdapter allTypeChatThreadRecyclerAdapter, AggregationChatThreadViewHolder groupChatThreadViewHolder) {
        this.adapter = allTypeChatThreadRecyclerAdapter;
        this.holder = groupChatThreadViewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.chatThreadListener.onItemClick(holder.getChatThreadItem());
    }

}
