/*
 * Click handler attached to system rows. On a tap it passes the holder's current item to the
 * adapter's chatThreadListener.onItemClick, reading it at click time so it follows rebinding.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.view.View;

import com.evteria.live.communication.chatthread.common.ui.holder.SystemChatThreadViewHolder;

class GroupItemClickListener implements View.OnClickListener {
    final AllTypeChatThreadRecyclerAdapter adapter;
    final SystemChatThreadViewHolder holder;

    GroupItemClickListener(AllTypeChatThreadRecyclerAdapter allTypeChatThreadRecyclerAdapter, SystemChatThreadViewHolder systemChatThreadViewHolder) {
        this.adapter = allTypeChatThreadRecyclerAdapter;
        this.holder = systemChatThreadViewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.chatThreadListener.onItemClick(holder.getChatThreadItem());
    }

}
