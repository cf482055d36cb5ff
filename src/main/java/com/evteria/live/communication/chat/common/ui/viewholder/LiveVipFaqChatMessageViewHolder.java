/*
 * Shows a received VIP question message as a list of links inside the receive bubble, with the
 * sender avatar hidden. The link list view is inflated into the content container on the first
 * bind and reused on later binds. Those later binds only push new link data into it.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.LiveVipFaqChatMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.main.view.SixinListView;

/**
 * vip提问 消息
 */
public class LiveVipFaqChatMessageViewHolder extends ReceiveChatMessageViewHolder {
    LiveVipFaqChatMessageItem faqItem;
    SixinListView questionList;

    public LiveVipFaqChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);

        // The cast has no type check, so this holder must only be bound to a
        // LiveVipFaqChatMessageItem.
        faqItem = (LiveVipFaqChatMessageItem) item;

        if (contentContainer != null) {
            if (contentContainer.getChildAt(0) == null) {
                View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.chat_message_live_vip_faq_receive, contentContainer, false);
                contentContainer.addView(v);

                questionList = (SixinListView) v.findViewById(R.id.question_list);
            }
        }
        senderAvatar.setVisibility(View.GONE);
        questionList.setLinkListInfo(faqItem.getLinkListInfo());
    }


}
