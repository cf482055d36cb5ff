/*
 * Passes each player status event to its SoundPlayLayout so the bar animation follows playback.
 */
package com.evteria.live.communication.chat.common.ui.view;

import com.common.log.Logger;
import com.evteria.live.common.a.HandlerObserver;
import com.evteria.live.common.a.PlayStatusMessage;

//note 播放状态变化时，更新停止/播放动画
class SoundPlayObserver implements HandlerObserver.PlayerListener {
    final SoundPlayLayout layout;

    SoundPlayObserver(final SoundPlayLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onEvent(PlayStatusMessage msg) {
        Logger.logDebugTagged("SoundPlayLayout", "update(Observable observable, Object data) " + msg.status);
        // The layout filters by msgId, so a single player can report to many bubbles and only the
        // matching one animates.
        layout.updatePlayState(msg, SoundPlayLayout.MODE_SEND);
    }
}
