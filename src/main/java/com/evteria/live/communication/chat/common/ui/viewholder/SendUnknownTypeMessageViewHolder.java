/*
 * Outgoing row that reuses the send-side text bubble and shows the fixed unknown_type_msg string
 * in place of the message content.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.UnknownTypeChatMessageItem;
import com.evteria.live.main.R;

/**
 * 发出的未知类型消息
 */
public class SendUnknownTypeMessageViewHolder extends SendChatMessageViewHolder {

    private TextView unknownTextView;

    public SendUnknownTypeMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem object) {
        // The base binding, including avatar, time stamp and send status, has already run before
        // either early return below.
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("SendUnknownTypeMessageViewHolder bind item == null");
            return;
        }
        // Items of any other class stop here, leaving contentContainer as it was.
        if (!(object instanceof UnknownTypeChatMessageItem)) {
            Logger.logVerbose("SendUnknownTypeMessageViewHolder bind item not instanceof PhoneContactChatMessageItem");
            return;
        }
        UnknownTypeChatMessageItem unknownTypeChatMessageItem = (UnknownTypeChatMessageItem) object;
        if (contentContainer != null) {
            // Inflates the bubble only into an empty container and caches its text view for later
            // binds.
            if (contentContainer.getChildAt(0) == null) {
                final View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_text_send, contentContainer, false);

                contentContainer.addView(view);
                unknownTextView = (MLTextView) view.findViewById(R.id.content_text);
            }

            // The field is null when this holder never inflated the bubble, for instance when the
            // container already held a child; the text step is then skipped.
            if (unknownTextView != null) {
                unknownTextView.setText(ServiceLocator.getApplication().getString(R.string.unknown_type_msg));
            }
        } else {
            Logger.logVerbose("SendUnknownTypeMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }
}
