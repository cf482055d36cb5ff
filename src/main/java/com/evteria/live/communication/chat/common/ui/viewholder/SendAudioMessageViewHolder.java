/*
 * Send-side holder that renders a voice message as a SoundPlayLayout bar sized by its duration,
 * plus a duration label. The content view is inflated and its click and long-press listeners
 * attached once per holder. Every later bind reuses the same views, resizes the bar and resets the
 * play layout for the new message. Items that are not AudioChatMessageItem are logged and left
 * unrendered.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.a.PlayStatusMessage;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.communication.chat.common.ui.view.SoundPlayLayout;
import com.evteria.live.main.R;

public class SendAudioMessageViewHolder extends SendChatMessageViewHolder {
    SoundPlayLayout soundPlayLayout;
    private TextView voiceDurationView;
    View soundPlay;

    public SendAudioMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (this.item == null) {
            MyLog.v("SendAudioChatMessageViewHolder bind item == null");
            return;
        }
        if (!(this.item instanceof AudioChatMessageItem)) {
            // 不是AudioChatMessageItem类型，未知的
            MyLog.v("SendAudioChatMessageViewHolder item not instanceof AudioChatMessageItem");
            return;
        }
        AudioChatMessageItem audioChatMessageItem = (AudioChatMessageItem) this.item;
        if (contentContainer != null) {
            if (contentContainer.getChildAt(0) == null) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_sound_play_send, contentContainer, false);
                contentContainer.addView(view);

                soundPlay = view.findViewById(R.id.sound_play);
                // soundPlay and soundPlayLayout are looked up by the same view id, so both refer
                // to one view: soundPlay is used for layout params and soundPlayLayout for
                // playback state.
                soundPlayLayout = (SoundPlayLayout) view.findViewById(R.id.sound_play);
                voiceDurationView = (TextView) view.findViewById(R.id.voice_duration);

                soundPlayLayout.setOnClickListener(new SendAudioClickListener(this));
                soundPlayLayout.setOnLongClickListener(new SendAudioLongClickListener(this));
            }
            // 设置长度
            LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) soundPlay.getLayoutParams();
            MyLog.w("SendAudioChatMessageViewHolder", "bind item.seq=" + this.item.getMsgSeq());
            // The bar width comes from ChatUtils.calculateLevel applied to the duration. The cast
            // above requires the bar's parent in the layout to be a LinearLayout.
            parentParams.width = ChatUtils.calculateLevel(((AudioChatMessageItem) this.item).getDuration());
            soundPlay.setLayoutParams(parentParams);
            soundPlayLayout.setMsgId(audioChatMessageItem.getMsgId());
            soundPlayLayout.setSendMode(true);
            soundPlayLayout.setAudioChatMessageItem(audioChatMessageItem);
            soundPlayLayout.setVisibility(View.VISIBLE);
            // Every bind pushes a PlayStatusMessage built with 3 in send mode, so the bar's state
            // is set afresh for each message.
            soundPlayLayout.updatePlayState(new PlayStatusMessage(3), SoundPlayLayout.MODE_SEND);
            // The duration is passed as the format argument of the voice_duration string resource.
            voiceDurationView.setText(ServiceLocator.getApplication().getString(R.string.voice_duration, audioChatMessageItem.getDuration()));
        } else {
            MyLog.v("SendAudioChatMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }
}
