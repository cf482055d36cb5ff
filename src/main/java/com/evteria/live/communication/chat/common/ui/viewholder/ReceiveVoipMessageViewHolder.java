/*
 * Receive-side holder that renders a voice or video call record as one line: a call icon image
 * span, then the status text, with the call duration appended when the status is 2. When
 * ChatMessageFragment's burn flag is on, a message with burnTime 0 shows placeholder text and a
 * tap listener that reveals it. A message with a non-zero burnTime shows the text at once and
 * starts a per-second countdown. The countdown runs on this holder's Handler through
 * BurnCountdownRunnable, and unbind clears all pending posts. getCallStateText maps call direction
 * and status to a string and is shared with the send-side holder.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.graphics.Bitmap;
import android.os.Handler;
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
import com.evteria.live.communication.chat.common.ui.fragment.ChatMessageFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.span.SpanLinkMovementMethod;

public class ReceiveVoipMessageViewHolder extends ReceiveChatMessageViewHolder {
    protected MLTextView contentText;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the holder, and the
     * countdown ticks run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Holds a reference to this holder. It is posted, then reposted by itself, on handler until
     * burnTime passes or unbind clears the queue.
     */
    final Runnable burnRunnable = new BurnCountdownRunnable(this);

    public ReceiveVoipMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (item == null) {
            MyLog.v("ReceiveVoipMessageViewHolder bind item == null");
            return;
        }
        if (contentContainer != null) {
            // The content view is inflated and its long-press listener attached only once per
            // holder. Later binds reuse contentText and set its click listener again, as an unread
            // burn message below replaces it.
            if (contentContainer.getChildAt(0) == null) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_text_reveive, contentContainer, false);
                contentContainer.addView(view);
                contentText = (MLTextView) view.findViewById(R.id.content_text);
                contentText.setOnLongClickListener(new ReceiveVoipLongClickListener(this));
            }
            contentText.setOnClickListener(new ReceiveVoipClickListener(this));

            if (!TextUtils.isEmpty(item.getBody())) {
                String content = item.getBody();
                boolean isVideo = item instanceof VoipVideoChatMessageItem;
                // Cast without a type check, so every item bound here, video items included, must
                // be a VoipAudioChatMessageItem.
                VoipAudioChatMessageItem chatMessageItem = (VoipAudioChatMessageItem) item;
                Boolean isCall = MyUserInfoManager.getInstance().getUid() == chatMessageItem.getCallerId();
                // Integer division by 1000 drops the remainder before formatting, e.g. 65400
                // becomes 65.
                long answeredAt = chatMessageItem.getCallDuration() / 1000;
                int status = chatMessageItem.getStatus();

                // The direction argument is fixed to false here, so the incoming table of
                // getCallStateText is used.
                String statString = getCallStateText(false, status);
                String durationString = "";
                if (status == 2) {
                    // A negative duration falls back to the voip_call_time string instead of a
                    // formatted time.
                    if (answeredAt < 0) {
                        durationString = ServiceLocator.getApplication().getResources().getString(R.string.voip_call_time);
                    } else {
                        durationString = TimeUtils.formatDuration(answeredAt);
                    }
                    statString = statString + "  " + durationString;
                }

                // The leading a is a one-character slot that the image span below covers, so the
                // icon appears before the two spaces and the status text.
                SpannableStringBuilder ssb = new SpannableStringBuilder("a  " + statString);
                if (isVideo) {
                    Bitmap bitmap = SmileyManager.getBitmap(R.drawable.call_chat_icon_b_video, ServiceLocator.getApplication(), true);
                    // The span over index 0 to 1 draws the video icon in place of the slot
                    // character.
                    ssb.setSpan(new CenteredImageSpan(ServiceLocator.getApplication(), bitmap, 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    Bitmap bitmap = SmileyManager.getBitmap(R.drawable.call_chat_icon_b_phone, ServiceLocator.getApplication(), true);
                    ssb.setSpan(new CenteredImageSpan(ServiceLocator.getApplication(), bitmap, 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                //创建特定格式的文本
                contentText.setMovementMethod(SpanLinkMovementMethod.getInstance());

                // Static flag read at bind time, so a change only shows on rows bound afterwards.
                if (ChatMessageFragment.isBurnEnabled) {
                    burnAfterReadingIcon.setVisibility(View.VISIBLE);
                    // A non-zero burnTime shows the call text straight away and starts the tick
                    // loop; e.g. a burnTime 12500 ms ahead first shows 12.
                    if (burnTime != 0) {
                        MyLog.w("chatmsg", "bind msgId: " + item.getMsgId() + " burnTime: " + burnTime);
                        MyLog.w("chatmsg", "burtimestamp == 0" + (burnTime == 0));
                        // 更新倒计时
                        burnAfterReadingIcon.setText("" + (burnTime - System.currentTimeMillis()) / 1000);
                        // 更新正题
                        contentText.setText(ssb);
                        handler.post(burnRunnable);
                    } else {
                        // An empty countdown label is what ReceiveVoipBurnClickListener treats as
                        // not yet opened. The prepared text is held by that listener until the row
                        // is tapped.
                        burnAfterReadingIcon.setText("");
                        contentText.setText("点击查看");
                        contentText.setOnClickListener(new ReceiveVoipBurnClickListener(this, item, ssb));
                    }
                } else {
                    burnAfterReadingIcon.setVisibility(View.GONE);
                    contentText.setText(ssb);
                }
            } else {
                // An empty body shows the literal text Null and skips the burn branch, leaving the
                // countdown label as it was.
                contentText.setText("Null");
            }
        } else {
            MyLog.v("ReceiveVoipMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }

    /**
     * Maps a call status to a string resource, using separate tables for outgoing calls (isCallOut
     * true) and incoming calls. In the outgoing table, 0, 4, 3 and 2 each pick a string, and any
     * other value falls back to the same string as 0. In the incoming table, 1, 3 and 4 share one
     * string, 2 uses the same link_time string as outgoing, and 0 and any other value share
     * another string.
     */
    public static String getCallStateText(boolean isCallOut, int answeredState) {
        MyLog.w("ReceiveVoipMessageViewHolder","isCallOut is "+isCallOut+" answeredState is "+answeredState);
        if(isCallOut){
            if(answeredState == 0)
                return ServiceLocator.getApplication().getString(R.string.out_cancel);
            else if(answeredState == 4)
                return ServiceLocator.getApplication().getString(R.string.out_no_response);
            else if(answeredState == 3)
                return ServiceLocator.getApplication().getString(R.string.out_refused);
            else if(answeredState == 2)
                return ServiceLocator.getApplication().getString(R.string.link_time);
            else return ServiceLocator.getApplication().getString(R.string.out_cancel);

        }else{
            if(answeredState == 0)
                return ServiceLocator.getApplication().getString(R.string.in_refuse);
            else if(answeredState == 4)
                return ServiceLocator.getApplication().getString(R.string.in_cancel);
            else if(answeredState == 1)
                return ServiceLocator.getApplication().getString(R.string.in_cancel);
            else if(answeredState == 3)
                return ServiceLocator.getApplication().getString(R.string.in_cancel);
            else if(answeredState == 2)
                return ServiceLocator.getApplication().getString(R.string.link_time);
            else return ServiceLocator.getApplication().getString(R.string.in_refuse);
        }
    }


    @Override
    public void unbind() {
        super.unbind();
        // Removes every pending callback and message on this holder's handler, ending a running
        // countdown before the holder is reused.
        handler.removeCallbacksAndMessages(null);
        MyLog.w("chatmsg", "unbind msgId: " + item.getMsgId() + " burnTime: " + burnTime);
    }
}
