/*
 * Dialog callback for the guest chat screen: confirming calls the activity's cancelCall4, while
 * cancelling does nothing.
 */
package com.evteria.live.videochat.activity;

import com.evteria.live.videochat.util.DialogHelper;

class GuestChatStateListener implements DialogHelper.DialogCallback {

    final GuestChatActivity activity;

    GuestChatStateListener(GuestChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        activity.cancelCall4();
    }
}
