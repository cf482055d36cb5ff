/*
 * Binds a received voice message into the receive bubble: a play control, a duration label and an
 * unread marker. After the base bind, setItem returns early for a null or non-audio item.
 * Otherwise it inflates the sound layout once. On every bind it then resets the listeners, control
 * width, play state and read marker from the item. The click listener gets both this holder and
 * the item.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.a.PlayStatusMessage;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.communication.chat.common.ui.view.SoundPlayLayout;
import com.evteria.live.main.R;

/**
 * 接收到的语音消息
 */
public class ReceiveAudioChatMessageViewHolder extends ReceiveChatMessageViewHolder {
    /**
     * Found under the same id as soundPlayLayout, so both fields refer to one view; this field is
     * used for its layout params.
     */
    View soundPlayContainer;
    SoundPlayLayout soundPlayLayout;
    ImageView unreadIcon;
    private TextView voiceDurationView;

    public ReceiveAudioChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        // super.setItem has already run at this point, so the base binding is invoked even for a
        // null item.
        if (item == null) {
            Logger.logVerbose("ReceiveAudioChatMessageViewHolder bind item == null");
            return;
        }

        if (!(item instanceof AudioChatMessageItem)) {
            Logger.logVerbose("ReceiveAudioChatMessageViewHolder item not instanceof AudioChatMessageItem");
            return;
        }

        AudioChatMessageItem practicalItem = (AudioChatMessageItem) item;
        if (contentContainer != null) {
            // The content view is inflated only once per holder. A recycled holder keeps its child
            // and rebinds the data and listeners below.
            if (contentContainer.getChildAt(0) == null) {
                View v = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.chat_message_sound_play_receive, contentContainer, false);
                contentContainer.addView(v);

                soundPlayContainer = v.findViewById(R.id.sound_play);

                soundPlayLayout = (SoundPlayLayout) v.findViewById(R.id.sound_play);
                voiceDurationView = (TextView) v.findViewById(R.id.voice_duration);
                unreadIcon = (ImageView) v.findViewById(R.id.unread_icon);
            }

            // These listeners capture the bound item, so they are set again on every bind.
            soundPlayLayout.setOnClickListener(new ReceiveAudioClickListener(this, item, practicalItem));
            soundPlayLayout.setOnLongClickListener(new MessageLongClickListener(this, item));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) soundPlayContainer.getLayoutParams();
            Logger.logInfoTagged("ReceiveAudioChatMessageViewHolder", "bind item=" + item);
            // The width is recomputed from the duration on every bind, because a recycled holder
            // may carry a clip of another length.
            layoutParams.width = ChatUtils.calculateLevel(practicalItem.getDuration());
            soundPlayContainer.setLayoutParams(layoutParams);

            soundPlayLayout.setMsgId(practicalItem.getMsgId());
            // Message id, mode, item and play state are reapplied on every bind, so a recycled row
            // does not keep the play state of its previous item.
            soundPlayLayout.setSendMode(false);
            soundPlayLayout.setAudioChatMessageItem(practicalItem);
            soundPlayLayout.setVisibility(View.VISIBLE);
            soundPlayLayout.updatePlayState(new PlayStatusMessage(3), SoundPlayLayout.MODE_SEND);

            voiceDurationView.setText(ServiceLocator.getApplication().getString(R.string.voice_duration, practicalItem.getDuration()));

            // The unread marker mirrors the item's read flag on each bind.
            if (practicalItem.isHasRead()) {
                unreadIcon.setVisibility(View.GONE);
            } else {
                unreadIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a content container, nothing beyond the base binding is shown.
            Logger.logVerbose("ReceiveAudioChatMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }
}
