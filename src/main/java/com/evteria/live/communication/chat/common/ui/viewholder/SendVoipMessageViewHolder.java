/*
 * Send-side holder that renders an outgoing voice or video call record as one line: the status
 * text, then the call duration when the status is 2, then a call icon image span at the end. The
 * text view and its click and long-press listeners are set up once per holder, and later binds
 * only rebuild the text. Status strings come from the outgoing table of
 * ReceiveVoipMessageViewHolder.getCallStateText. Unlike the receive side, there is no
 * burn-after-reading handling.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.smiley.CenteredImageSpan;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.VoipAudioChatMessageItem;
import com.evteria.live.communication.chat.common.bean.VoipVideoChatMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.span.SpanLinkMovementMethod;

public class SendVoipMessageViewHolder extends SendChatMessageViewHolder {
    protected MLTextView contentText;

    public SendVoipMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (item == null) {
            MyLog.v("SendVoipMessageViewHolder bind item == null");
            return;
        }
        if (contentContainer != null) {
            // The listeners are attached only at first inflation, but they read the holder's
            // current item at click time, so they follow each rebind.
            if (contentContainer.getChildAt(0) == null) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_text_send, contentContainer, false);
                contentContainer.addView(view);
                contentText = (MLTextView) view.findViewById(R.id.content_text);
                contentText.setOnClickListener(new SendVoipClickListener(this));
                contentText.setOnLongClickListener(new SendVoipLongClickListener(this));
            }

            if (!TextUtils.isEmpty(item.getBody())) {
                String content = item.getBody();
                boolean isVideo = item instanceof VoipVideoChatMessageItem;
                // Cast without a type check, so every item bound here, video items included, must
                // be a VoipAudioChatMessageItem.
                VoipAudioChatMessageItem chatMessageItem = (VoipAudioChatMessageItem) item;
                Boolean isCall = MyUserInfoManager.getInstance().getUid() == chatMessageItem.getCallerId();
                // Integer division by 1000 drops the remainder, e.g. 65400 becomes 65.
                long answeredAt = chatMessageItem.getCallDuration() / 1000;
                int status = chatMessageItem.getStatus();

                String statString;
                // Passing true selects the outgoing table.
                statString = ReceiveVoipMessageViewHolder.getCallStateText(true, status);

                if (status == 2) {
                    // 成功通话
                    String durationString = "";
                    // A negative duration falls back to the voip_call_time string instead of a
                    // formatted time.
                    if (answeredAt < 0) {
                        durationString = ServiceLocator.getApplication().getResources().getString(R.string.voip_call_time);
                    } else {
                        durationString = TimeUtils.formatDuration(answeredAt);
                    }

                    statString = statString + "  " + durationString;

                }
                // The trailing a is the slot for the icon, and the span below covers that last
                // character. E.g. a 10-character status gives length 13, so the span runs from 12
                // to 13.
                SpannableStringBuilder ssb = new SpannableStringBuilder(statString + "  a");
                if (isVideo) {
                    Bitmap bitmap = SmileyManager.getBitmap(R.drawable.call_chat_icon_w_video, ServiceLocator.getApplication(), true);
                    ssb.setSpan(new CenteredImageSpan(ServiceLocator.getApplication(), bitmap, 0), ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    Bitmap bitmap = SmileyManager.getBitmap(R.drawable.call_chat_icon_w_phone, ServiceLocator.getApplication(), true);
                    ssb.setSpan(new CenteredImageSpan(ServiceLocator.getApplication(), bitmap, 0), ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                //创建特定格式的文本
                contentText.setText(ssb);
                contentText.setMovementMethod(SpanLinkMovementMethod.getInstance());
            } else {
                // An empty body shows the literal text Null.
                contentText.setText("Null");
            }
        } else {
            MyLog.v("SendVoipMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }
}
