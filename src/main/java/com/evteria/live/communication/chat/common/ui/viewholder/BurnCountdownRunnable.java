/*
 * Self-rescheduling one-second tick for a received call message's burn countdown. While burnTime
 * lies ahead, it shows the whole seconds left and reposts itself on the holder's handler. Once
 * burnTime has passed, it clears and hides the countdown label and reports the expiry through the
 * burn callback.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

class BurnCountdownRunnable implements Runnable {
    final ReceiveVoipMessageViewHolder outer;

    BurnCountdownRunnable(ReceiveVoipMessageViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.burnTime != 0 && outer.burnTime <= System.currentTimeMillis()) {
            outer.burnAfterReadingIcon.setText("");
            outer.burnAfterReadingIcon.setVisibility(View.GONE);
            if (outer.callback != null) {
                outer.callback.onBurnExpired(outer.item.getMsgId());
            }
            // Returning without reposting ends the tick loop.
            return;
        }
        // Before expiry, show the remaining seconds and check again in one second.
        outer.burnAfterReadingIcon.setText("" + (outer.burnTime - System.currentTimeMillis()) / 1000);
        outer.handler.postDelayed(this, 1000);
    }
}
