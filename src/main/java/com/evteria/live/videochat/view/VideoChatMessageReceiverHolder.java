/*
 * A view holder for a received pay-chat message row in a ChatMessageAdapter list. bind shows a
 * timestamp unless ChatUtils.isWithinThreeMinutes pairs it with the previous item's, and loads the
 * avatar. It inflates the order card into the content group once and then rebinds the card model
 * through a ChatOrderViewHolder on every call. Card actions come back through dispatchAction and
 * are forwarded to the adapter, and avatar taps open the user page for the item's record id.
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
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.adapter.ChatMessageAdapter;
import com.evteria.live.videochat.model.ChatLogModel;

public class VideoChatMessageReceiverHolder extends RecyclerView.ViewHolder
        implements ChatOrderViewHolder.ViewHolderFactory, ChatOrderViewHolder.OrderCallback {
    protected ViewGroup contentGroup;
    protected MLTextView timeView;
    protected BaseImageView avatarView;
    protected MLTextView nameView;
    protected MLTextView burnIcon;
    /**
     * setAdapter and setPosition must be called before bind, because bind reads the previous item
     * from the adapter whenever the timestamp is non-zero.
     */
    ChatMessageAdapter adapter;
    ChatOrderViewHolder messageBinder;
    ChatLogModel item;
    int position;

    public VideoChatMessageReceiverHolder(View view) {
        super(view);
        this.messageBinder = new ChatOrderViewHolder(false, this);
        this.timeView = (MLTextView) view.findViewById(R.id.time_stamp);
        this.avatarView = (BaseImageView) view.findViewById(R.id.sender_avatar);
        this.avatarView.setOnClickListener(new ReceiverAvatarClickListener(this));
        this.avatarView.setOnLongClickListener(new ReceiverAvatarLongClickListener(this));
        this.nameView = (MLTextView) view.findViewById(R.id.sender_name);
        this.contentGroup = (ViewGroup) view.findViewById(R.id.message_content_viewgroup);
        this.burnIcon = (MLTextView) view.findViewById(R.id.burn_after_reading_icon);
    }

    public void setAdapter(ChatMessageAdapter messageAdapter) {
        this.adapter = messageAdapter;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void bind(ChatLogModel chatLog) {
        if (chatLog == null) {
            Logger.logVerbose("VideoChatMessageReceiverHolder bind item == null");
            return;
        }

        this.item = chatLog;

        // The item's duration value is used as the message timestamp, and 0 hides the time row.
        long timeStamp = this.item.getDuration();
        if (timeStamp == 0) {
            this.timeView.setVisibility(View.GONE);
        } else {
            // At position 0 this asks for index −1, so the adapter's getItem must cope with that
            // index. A null previous item always shows the time.
            ChatLogModel previous = this.adapter.getItem(this.position - 1);
            if (previous != null && ChatUtils
                    .isWithinThreeMinutes(timeStamp, previous.getDuration())) {
                this.timeView.setVisibility(View.GONE);
            } else {
                this.timeView.setVisibility(View.VISIBLE);
                this.timeView.setText(TimeUtils.formatRelativeDateTime(ServiceLocator.getApplication(), timeStamp));
            }
        }

        // The avatar is keyed by the item's record id, the same id that the avatar click opens.
        AvatarLoader.loadAvatar(this.avatarView, this.item.getRecordId(), 0L, true);

        if (this.contentGroup != null) {

            // The card is inflated only when the content group is empty. A recycled holder keeps
            // its existing card and binder views and only rebinds the model.
            if (this.contentGroup.getChildAt(0) == null) {

                // The card is inflated with attachToRoot false and then added explicitly, so it
                // takes the group's layout params and is attached only once.
                View view = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.chat_message_paychat_card, this.contentGroup, false);
                view.setBackground(ServiceLocator
                        .getApplication().getResources().getDrawable(R.drawable.message_chat_dialogue_white_normal));

                this.contentGroup.addView(view);

                this.messageBinder.bindViews(view);
            }
            this.messageBinder.bindModel(this.item);

        } else {
            Logger.logVerbose("VideoChatMessageReceiverHolder bind mMessageContentViewGroup == null");
        }
    }

    @Override
    public ChatOrderViewHolder getMessageBinder() {
        return this.messageBinder;
    }

    @Override
    public void dispatchAction(String action, long recordId, String chatId, long uId, String name, int chatType, String liveLink, String msg, String extra, int extraType) {
        // Actions that arrive before setAdapter are dropped.
        if (this.adapter == null) {
            return;
        }
        this.adapter.dispatchAction(action, recordId, chatId, uId, name, chatType, liveLink, msg, extra, extraType);
    }
}
