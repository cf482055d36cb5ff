/*
 * Click handler that asks the guest chat activity to show its renew icon.
 */
package com.evteria.live.videochat.activity;

import android.view.View;

class GuestChatCloseListener implements View.OnClickListener {

    final GuestChatActivity activity;

    GuestChatCloseListener(GuestChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRenewIcon();
    }
}
