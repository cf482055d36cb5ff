/*
 * Outgoing text row. After the base sent-row binding, setItem inflates the send-side text bubble
 * into contentContainer once per holder. It then renders the body with smiley spans plus web and
 * scheme link spans routed to this holder's link listeners.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.span.LinkSpanUtils;
import com.evteria.live.utils.span.SpanLinkMovementMethod;

/**
 * 发送文本消息
 */
public class SendTextMessageViewHolder extends SendChatMessageViewHolder {
    protected MLTextView contentText;

    public SendTextMessageViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setItem(AbsChatMessageItem object) {
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("SendTextChatMessageViewHolder bind item == null");
            return;
        }
        if (contentContainer != null) {
            // Only an empty container triggers inflation, so contentText and its long-press
            // listener are created once per holder.
            if (contentContainer.getChildAt(0) == null) {
                final View vew = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_text_send, contentContainer, false);

                contentContainer.addView(vew);
                contentText = (MLTextView) vew.findViewById(R.id.content_text);
                contentText.setOnLongClickListener(new SendTextLongClickListener(this));
            }

            if (!TextUtils.isEmpty(object.getBody())) {
                String key = object.getBody();
                // Smileys are sized to 16 dp in pixels; the cast gives the SpannableStringBuilder
                // that addLinkSpans takes.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) SmileyManager.getInstance().addSmileySpans(
                        ServiceLocator.getApplication(),
                        key,
                        ServiceLocator.getDisplayInfo().dpToPx(16.0F),
                        true,
                        false,
                        true);
                // New link callbacks, each holding this holder, are created on every bind.
                SpannableStringBuilder ssb = LinkSpanUtils.addLinkSpans(spannableStringBuilder,
                        new SendTextLinkClickListener(this),
                        new SendTextSchemeClickListener(this));
                contentText.setText(ssb);
                // The movement method lets the TextView pass touches to the clickable link spans.
                contentText.setMovementMethod(SpanLinkMovementMethod.getInstance());

            } else {
                // An empty or null body renders as the literal text "Null".
                contentText.setText("Null");
            }
        } else {
            Logger.logVerbose("SendTextChatMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }
}
