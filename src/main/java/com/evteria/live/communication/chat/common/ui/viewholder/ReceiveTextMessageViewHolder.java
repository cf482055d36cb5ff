/*
 * Incoming text row. setItem inflates the text bubble into contentContainer once per holder. On
 * each bind it renders the body with smiley spans plus clickable web and scheme link spans whose
 * callbacks refer to this holder. unbind empties the holder's handler queue and logs the message
 * id.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.os.Handler;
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
 * 接到的文本消息
 */
public class ReceiveTextMessageViewHolder extends ReceiveChatMessageViewHolder {
    protected MLTextView contentText;
    /**
     * Handler created on the thread that builds the holder, bound to that thread's Looper; unbind
     * empties its queue.
     */
    private Handler handler = new Handler();

    public ReceiveTextMessageViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setItem(AbsChatMessageItem object) {
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("ReceiveTextChatMessageViewHolder bind item == null");
            return;
        }
        if (contentContainer != null) {
            // Inflation happens only for an empty container, so contentText and its long-press
            // listener are set up once and reused on rebind.
            if (contentContainer.getChildAt(0) == null) {
                final View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_text_reveive, contentContainer, false);

                contentContainer.addView(view);
                contentText = (MLTextView) view.findViewById(R.id.content_text);
                contentText.setOnLongClickListener(new ReceiveTextLongClickListener(this));
            }

            if (!TextUtils.isEmpty(object.getBody())) {
                String key = object.getBody();
                // Smiley spans are sized to 16 dp converted to pixels; the cast yields the
                // SpannableStringBuilder that addLinkSpans takes.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) SmileyManager.getInstance().addSmileySpans(
                        ServiceLocator.getApplication(),
                        key,
                        ServiceLocator.getDisplayInfo().dpToPx(16.0F),
                        true,
                        false,
                        true);
                // Web links go to ReceiveTextLinkClickListener and scheme links to
                // ReceiveTextSchemeClickListener; fresh instances are made on every bind.
                SpannableStringBuilder ssb = LinkSpanUtils.addLinkSpans(spannableStringBuilder, new ReceiveTextLinkClickListener(this), new ReceiveTextSchemeClickListener(this));
                // A movement method is what lets a TextView route touches to its clickable spans.
                contentText.setMovementMethod(SpanLinkMovementMethod.getInstance());
                contentText.setText(ssb);
            } else {
                // An empty or null body shows the literal text "Null".
                contentText.setText("Null");
            }

        } else {
            Logger.logVerbose("ReceiveTextChatMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        // Passing null removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        Logger.logWarnTagged("chatmsg", "unbind msgId: " + item.getMsgId() + " burnTime: " + burnTime);
    }
}
