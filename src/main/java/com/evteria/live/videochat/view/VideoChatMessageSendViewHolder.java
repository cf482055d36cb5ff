/*
 * Binds one chat row for an order message the current user sent: an optional time header, the
 * user's own avatar, and an order card drawn by a ChatOrderViewHolder. Call setListener with the
 * adapter and setPosition with the row index before bind. The time header compares this item with
 * the adapter's previous one, and card actions are forwarded to the adapter. With no listener set,
 * a nonzero time always shows its header and actions are dropped. The card view is inflated into
 * the content group only once and is reused on later binds.
 */
package com.evteria.live.videochat.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.adapter.ChatMessageAdapter;
import com.evteria.live.videochat.model.ChatLogModel;

/**
 * Row for an order message sent by the current user; content is drawn by a ChatOrderViewHolder
 * and actions are forwarded to the adapter.
 */
public class VideoChatMessageSendViewHolder extends RecyclerView.ViewHolder
        implements ChatOrderViewHolder.ViewHolderFactory, ChatOrderViewHolder.OrderCallback {
    protected ViewGroup contentGroup;
    protected MLTextView timeView;
    protected BaseImageView avatarView;
    /**
     * Null until setListener; while null there is no previous item to compare and dispatchAction
     * does nothing.
     */
    ChatMessageAdapter listener;
    ChatOrderViewHolder messageBinder;
    ChatLogModel item;
    /**
     * Adapter index of this row; bind reads the item at position - 1, so the index must be set
     * again whenever the row is rebound at another place.
     */
    int position;

    public VideoChatMessageSendViewHolder(View view) {
        super(view);
        // The true flag builds the binder for the sending side.
        this.messageBinder = new ChatOrderViewHolder(true, this);
        this.timeView = (MLTextView) view.findViewById(R.id.time_stamp);
        this.avatarView = (BaseImageView) view.findViewById(R.id.sender_avatar);
        this.contentGroup = (ViewGroup) view.findViewById(R.id.message_content_viewgroup);
    }

    public void setListener(ChatMessageAdapter messageAdapter) {
        this.listener = messageAdapter;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void bind(ChatLogModel chatLog) {
        if (chatLog == null) {
            Logger.logVerbose("VideoChatMessageSendViewHolder bind item == null");
            return;
        }

        this.item = chatLog;

        // Same time header rule as the received side: hidden for zero, or within three minutes
        // of the previous item.
        long timeStamp = this.item.getDuration();
        if (timeStamp == 0) {
            this.timeView.setVisibility(View.GONE);
        } else {
            // A null previous item, for example when no listener is set, falls through to showing
            // the header.
            ChatLogModel previous = this.listener == null ? null : this.listener.getItem(this.position - 1);
            if (previous != null && ChatUtils
                    .isWithinThreeMinutes(timeStamp, previous.getDuration())) {
                this.timeView.setVisibility(View.GONE);
            } else {
                this.timeView.setVisibility(View.VISIBLE);
                this.timeView.setText(TimeUtils.formatRelativeDateTime(ServiceLocator.getApplication(), timeStamp));
            }
        }

        if (this.avatarView != null) {
            // Always the logged-in user's uid, because this row only shows the sender's side of
            // the conversation.
            AvatarLoader.loadAvatar(this.avatarView, MyUserInfoManager.getInstance().getUid(), 0L, true);
        }

        if (this.contentGroup != null) {
            // Only the first bind of this holder inflates the card and builds its child views. A
            // recycled row finds the child already there and only rebinds the model.
            if (this.contentGroup.getChildAt(0) == null) {
                View view = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.chat_message_paychat_card, this.contentGroup, false);
                this.contentGroup.addView(view);
                this.messageBinder.bindViews(view);
            }
            // bindModel stores the item and redraws title, status and countdown, so a reused card
            // shows the new order and not the previous one.
            this.messageBinder.bindModel(this.item);
        } else {
            Logger.logVerbose("VideoChatMessageSendViewHolder bind mMessageContentViewGroup == null");
        }
    }

    @Override
    public ChatOrderViewHolder getMessageBinder() {
        return this.messageBinder;
    }

    @Override
    public void dispatchAction(String action, long recordId, String chatId, long uId, String name, int chatType, String liveLink, String msg, String extra, int extraType) {
        if (this.listener == null) {
            return;
        }
        // All ten values pass through unchanged. ChatOrderViewHolder.evaluate fills them, for
        // example the order id as both action and chat id.
        this.listener.dispatchAction(action, recordId, chatId, uId, name, chatType, liveLink, msg, extra, extraType);
    }
}
