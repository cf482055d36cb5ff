/*
 * Click handler for sent voice messages that passes the current item and its SoundPlayLayout to
 * listener.onSoundPlay.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class SendAudioClickListener implements View.OnClickListener {
    final SendAudioMessageViewHolder outer;

    SendAudioClickListener(SendAudioMessageViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.listener.onSoundPlay(outer.item, outer.soundPlayLayout);
    }
}
