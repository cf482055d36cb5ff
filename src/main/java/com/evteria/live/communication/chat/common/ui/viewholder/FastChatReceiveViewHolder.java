/*
 * Receive-side holder that renders a fast-chat message as a pay-chat card inside the inherited
 * content container. The card view is inflated once per holder and handed to a
 * PayChatMessageHelper, which then receives the new message on every bind. Click and long press on
 * the card go to the shared ChatItemListener. The holder also acts as the helper's provider and
 * order listener, passing order file details straight on to listener.onSendFileInfo.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.FastChatChatMessageItem;
import com.evteria.live.main.R;

public class FastChatReceiveViewHolder extends ReceiveChatMessageViewHolder
        implements PayChatMessageHelper.HelperProvider, PayChatMessageHelper.OrderActionListener {
    /**
     * Created with false and this holder as constructor arguments; the same helper instance is
     * reused across every bind of this holder.
     */
    PayChatMessageHelper cardController = new PayChatMessageHelper(false, this);

    public FastChatReceiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (item == null) {
            MyLog.v("FastChatMessageReceiveViewHolder bind item == null");
            return;
        }
        // Cast without a type check, so this holder must only be bound to FastChatChatMessageItem
        // items.
        FastChatChatMessageItem fastChatChatMessageItem = (FastChatChatMessageItem) item;
        if (contentContainer != null) {
            // An empty container means the card has not been inflated yet, so recycled holders
            // skip inflation and listener setup.
            if (contentContainer.getChildAt(0) == null) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_paychat_card, contentContainer, false);
                Drawable drawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.message_chat_dialogue_white_normal);
                view.setBackground(drawable);
                contentContainer.addView(view);
                cardController.bindViews(view);
                view.setOnLongClickListener(new FastChatLongClickListener(this));
                view.setOnClickListener(new FastChatClickListener(this));
            }

            // Runs on every bind so a recycled card shows the new message.
            cardController.bindMessage(fastChatChatMessageItem);
        } else {
            MyLog.v("FastChatMessageReceiveViewHolder bind mMessageContentViewGroup == null");
        }
    }

    @Override
    public PayChatMessageHelper getHelper() {
        return cardController;
    }

    @Override
    public void sendPayChatOrder(String filePath, long duration, String dentryId, long lastModify, String token, int fileType, String fileSize, String shortPath, String url, int sourceFrom) {
        // Forwards the ten order fields, in the same order, to the row listener.
        this.listener.onSendFileInfo(
                filePath,
                duration,
                dentryId,
                lastModify,
                token,
                fileType,
                fileSize,
                shortPath,
                url,
                sourceFrom);
    }
}
