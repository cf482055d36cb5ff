/*
 * Handles the message that hides a card's cover image and starts its small player. This happens
 * only when the device is on Wi-Fi. It marks the first frame as shown, hides the cover and
 * reconnects the player from 0.
 */
package com.evteria.live.michannel.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.network.NetworkUtils2;

class CoverHideHandlerCallback implements Handler.Callback {
    final RoundRectanglePlayView view;

    CoverHideHandlerCallback(RoundRectanglePlayView v) {
        view = v;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 100: hide the cover and start the small player
        if (msg.what == 100) {
            Logger.logWarnTagged(view.tag, "receive hide cover msg");
            // Without Wi-Fi, the cover stays and the player is not started, yet the message is
            // still consumed.
            if (NetworkUtils2.isWifiConnected(view.getContext())) {
                Logger.logWarnTagged(view.tag, "small videoview play");
                view.isFirstFrameShown = true;
                view.coverImage.setVisibility(View.GONE);
                Logger.logWarnTagged(view.tag, "handleMessage resumeTo()");
                view.player.reconnect(0L);
            }
            return true;
        }
        // Any other message is left unhandled, so the Handler falls back to its own handleMessage.
        return false;
    }
}
