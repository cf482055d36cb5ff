/*
 * Incoming row that reuses the incoming text bubble layout and shows the fixed unknown_type_msg
 * string instead of the message body.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.main.R;

/**
 * 接到的未知类型消息
 */
public class ReceiveUnknownTypeMessageViewHolder extends ReceiveChatMessageViewHolder {

    private TextView unknownTextView;

    public ReceiveUnknownTypeMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem object) {
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("ReceiveUnknownTypeMessageViewHolder bind item == null");
            return;
        }

        if (contentContainer != null) {
            // The bubble is inflated only into an empty container, and the text view found there
            // is cached for later binds.
            if (contentContainer.getChildAt(0) == null) {
                final View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_text_reveive, contentContainer, false);

                contentContainer.addView(view);
                unknownTextView = (MLTextView) view.findViewById(R.id.content_text);
            }

            // The null check skips the text step when no view was cached, as when the container
            // already held a child this holder did not inflate.
            if (unknownTextView != null) {
                unknownTextView.setText(ServiceLocator.getApplication().getString(R.string.unknown_type_msg));
            }
        } else {
            Logger.logVerbose("ReceiveUnknownTypeMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }
}
