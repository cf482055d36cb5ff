/*
 * Shows a sent paid video chat order message. After the base holder binds, the card layout is
 * inflated into contentContainer only once and reused on later binds. The item then goes to a
 * helper made with isSender true. Order sends from the helper go on to the holder's listener as
 * onSendFileInfo.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.common.log.MyLog;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.FastChatChatMessageItem;
import com.evteria.live.main.R;

/**
 * 自己发出的付费视频聊天订单消息：订单卡片交给 PayChatMessageHelper。
 */
public class PayChatMessageViewHolder extends SendChatMessageViewHolder
        implements PayChatMessageHelper.HelperProvider, PayChatMessageHelper.OrderActionListener {
    /**
     * Sender side: this card can show accept and evaluate, but never reject.
     */
    private final PayChatMessageHelper cardController = new PayChatMessageHelper(true, this);

    public PayChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        // Other item types, or a missing container, are only logged, and the card is left as it
        // was.
        if (!(item instanceof FastChatChatMessageItem) || contentContainer == null) {
            MyLog.v("PayChatMessageViewHolder bind item=" + item);
            return;
        }
        // A recycled holder already has the card as its first child. Inflating only when the
        // container is empty keeps bindViews from adding a second set of views.
        if (contentContainer.getChildAt(0) == null) {
            View view = LayoutInflater.from(itemView.getContext()).inflate(
                    R.layout.chat_message_paychat_card, contentContainer, false);
            contentContainer.addView(view);
            cardController.bindViews(view);
        }
        // Every bind re-reads the order, so a recycled holder shows the new item's state.
        cardController.bindMessage((FastChatChatMessageItem) item);
    }

    @Override
    public PayChatMessageHelper getHelper() {
        return cardController;
    }

    @Override
    public void sendPayChatOrder(String filePath, long duration, String dentryId, long lastModify, String token, int fileType, String fileSize, String shortPath, String url, int sourceFrom) {
        // When the listener is null the call is dropped.
        if (listener != null) {
            listener.onSendFileInfo(filePath, duration, dentryId, lastModify, token, fileType, fileSize, shortPath, url, sourceFrom);
        }
    }
}
