/*
 * Click handler attached to single-chat rows. On a tap it passes the holder's current item to the
 * adapter's chatThreadListener.onItemClick, reading it at click time so it follows rebinding.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.view.View;

import com.evteria.live.communication.chatthread.common.ui.holder.NormalChatThreadViewHolder;

class NormalItemClickListener implements View.OnClickListener {
    final NormalChatThreadViewHolder holder;
    final AllTypeChatThreadRecyclerAdapter adapter;

    NormalItemClickListener(AllTypeChatThreadRecyclerAdapter allTypeChatThreadRecyclerAdapter,
                            NormalChatThreadViewHolder normalChatThreadViewHolder) {
        this.adapter = allTypeChatThreadRecyclerAdapter;
        this.holder = normalChatThreadViewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.chatThreadListener.onItemClick(holder.getChatThreadItem());
    }

}
