/*
 * Shows one mixed list of chat threads. Each row's item is sorted into a view type, and a holder
 * with its click and long-click listeners is built for that type. Binding then dispatches on the
 * holder's class. All four known types inflate the same row layout, and anything else falls back
 * to a placeholder. Storage, sorting and change notification come from the base adapter, and this
 * class adds no header rows, so list positions and adapter positions are the same.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.communication.chatthread.common.model.ChatThread2;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;
import com.evteria.live.communication.chatthread.common.ui.holder.AggregationChatThreadViewHolder;
import com.evteria.live.communication.chatthread.common.ui.holder.NormalChatThreadViewHolder;
import com.evteria.live.communication.chatthread.common.ui.holder.PlaceholderViewHolder;
import com.evteria.live.communication.chatthread.common.ui.holder.SystemChatThreadViewHolder;
import com.evteria.live.communication.chatthread.common.ui.holder.VideoChatMessageViewHolder;
import com.evteria.live.communication.chatui.ChatThreadInitializer;
import com.evteria.live.main.R;

/**
 * 所有类型的会话列表的管理器
 */

public class AllTypeChatThreadRecyclerAdapter extends BaseChatThreadRecyclerAdapter {
    public AllTypeChatThreadRecyclerAdapter() {
        super();
    }

    /**
     * Zero header rows means every position offset the base adapter adds is zero.
     */
    @Override
    public int getHeaderCount() {
        return 0;
    }

    /**
     * Adding the header count keeps the total in step with the notified position offsets; with
     * zero headers it equals the item count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + getHeaderCount();
    }

    /**
     * The checks run in order and the first match wins. So a ChatThread2 is always a group row,
     * and a GreetChatThreadItem whose target is a system thread becomes a system row, not a video
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        ChatThreadItem chatThreadItem = getChatThreadItem(position);
        // A null item, from an out-of-range position, maps to the null type, which
        // onCreateViewHolder turns into a placeholder.
        if (chatThreadItem == null) {
            //异常类型
            return NULL_CHAT_THREAD_ITEM_TYPE;
        } else if (chatThreadItem instanceof ChatThread2) {
            return GROUP_CHAT_THREAD_ITEM_TYPE;
        } else if (ChatThreadInitializer.isSystemThread(chatThreadItem.getTarget2())) {
            return SYSTEM_CHAT_THREAD_TYPE;
        } else if (chatThreadItem instanceof GreetChatThreadItem) {
            return VIDEO_CHAT_THREAD_TYPE;
        }
        return SINGLE_CHAT_THREAD_ITEM_TYPE;
    }

    @Override
    public ChatThreadItem getChatThreadItem(int position) {
        // Negative positions are logged here and answered with null; the base method also returns
        // null for any index past the end of the list.
        if (position < 0) {
            Logger.logVerboseTagged("AllTypeChatThreadRecyclerAdapter", "error getChatThreadOfPosition position=" + position + " why????????");
            return null;
        }
        return super.getChatThreadItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder;
        // Listeners are attached once per holder and read the holder's current item when fired, so
        // they stay correct after the holder is rebound to another row.
        switch (viewType) {
            case SINGLE_CHAT_THREAD_ITEM_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_chat_thread_of_all_type, parent, false);
                NormalChatThreadViewHolder normalChatThreadViewHolder = new NormalChatThreadViewHolder(view);
                normalChatThreadViewHolder.itemView.setOnClickListener(new NormalItemClickListener(this, normalChatThreadViewHolder));
                // Single rows get the long-press menu for muting and deleting.
                normalChatThreadViewHolder.itemView.setOnLongClickListener(new NormalItemLongClickListener(this, normalChatThreadViewHolder));
                holder = normalChatThreadViewHolder;
                break;

            case GROUP_CHAT_THREAD_ITEM_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_chat_thread_of_all_type, parent, false);
                AggregationChatThreadViewHolder groupChatThreadViewHolder = new AggregationChatThreadViewHolder(view);
                groupChatThreadViewHolder.itemView.setOnClickListener(new SpecialItemClickListener(this, groupChatThreadViewHolder));
                holder = groupChatThreadViewHolder;
                break;

            case SYSTEM_CHAT_THREAD_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_chat_thread_of_all_type, parent, false);
                SystemChatThreadViewHolder systemChatThreadViewHolder = new SystemChatThreadViewHolder(view);
                systemChatThreadViewHolder.itemView.setOnClickListener(new GroupItemClickListener(this, systemChatThreadViewHolder));
                // System rows get a long-click listener that leaves the event unconsumed.
                systemChatThreadViewHolder.itemView.setOnLongClickListener(new EmptyItemLongClickListener(this));
                holder = systemChatThreadViewHolder;
                break;

            case VIDEO_CHAT_THREAD_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_chat_thread_of_all_type, parent, false);
                // Video rows get no click or long-click listener here.
                holder = new VideoChatMessageViewHolder(view);
                break;
            // Unknown types, including the null-item type, get a placeholder built from its own
            // layout.
            default:
                Logger.logVerbose("AllTypeChatThreadRecyclerAdapter onCreateViewHolder unknown viewType : " + viewType);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_null, parent, false);
                holder = new PlaceholderViewHolder(view);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Logger.logVerbose("AllTypeChatThreadRecyclerAdapter onBindViewHolder holder == null");
            return;
        }
        // Dispatch goes by holder class, not view type, so a placeholder holder falls through to
        // the final log.
        if (holder instanceof NormalChatThreadViewHolder) {
            NormalChatThreadViewHolder normalChatThreadViewHolder = (NormalChatThreadViewHolder) holder;
            normalChatThreadViewHolder.bind(getChatThreadItem(position));
        } else if (holder instanceof SystemChatThreadViewHolder) {
            SystemChatThreadViewHolder systemChatThreadViewHolder = (SystemChatThreadViewHolder) holder;
            // System and video holders also receive the weak fragment reference set through
            // setFragment.
            systemChatThreadViewHolder.bind(fragmentRef, getChatThreadItem(position));
        } else if (holder instanceof VideoChatMessageViewHolder) {
            VideoChatMessageViewHolder videoChatMessageViewHolder = (VideoChatMessageViewHolder) holder;
            // The cast relies on video holders being created only for the video type, which
            // getItemViewType gives only to GreetChatThreadItem instances.
            videoChatMessageViewHolder.bind(fragmentRef, (GreetChatThreadItem) getChatThreadItem(position));
        } else if (holder instanceof AggregationChatThreadViewHolder) {
            AggregationChatThreadViewHolder AggregationChatThreadViewHolder = (AggregationChatThreadViewHolder) holder;
            AggregationChatThreadViewHolder.bind(getChatThreadItem(position));
        } else {
            Logger.logVerbose("AllTypeChatThreadRecyclerAdapter onBindViewHolder unknown holder, " + holder);
        }
    }
}
