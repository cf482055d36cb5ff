/*
 * Handles a tap on a received voice message. It hands the message and the holder's sound layout to
 * the holder listener for playback. The first time, it also marks the audio item read and posts
 * that change through ChatMessageProcessor. The unread dot is hidden on every tap.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chatmessage.ChatMessageEvent;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;

class ReceiveAudioClickListener implements View.OnClickListener {
    final ReceiveAudioChatMessageViewHolder holder;
    final AbsChatMessageItem item;
    final AudioChatMessageItem audioItem;

    ReceiveAudioClickListener(ReceiveAudioChatMessageViewHolder holder, AbsChatMessageItem item, AudioChatMessageItem audioItem) {
        this.holder = holder;
        this.item = item;
        this.audioItem = audioItem;
    }

    @Override
    public void onClick(View v) {
        Logger.logWarnTagged("ReceiveAudioChatMessageViewHolder", "onClick item=" + item);
        holder.listener.onSoundPlay(item, holder.soundPlayLayout);
        // The read flag gates the event, so only the first tap on an unread message posts it;
        // later taps only trigger playback again.
        if (!audioItem.isHasRead()) {
            audioItem.setHasRead(true);
            ChatMessageEvent event = new ChatMessageEvent(audioItem, 4);
            event.notify = false;
            ChatMessageProcessor.getInstance().postNewMessage(event);
        }
        holder.unreadIcon.setVisibility(View.GONE);
    }
}
