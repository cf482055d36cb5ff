/*
 * Dialog confirm handler that posts a TripleObjectEvent with value 8 on the default EventBus and
 * then dismisses the dialog, leaving the reaction to subscribers.
 */
package com.evteria.live.videochat.activity;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class GuestChatConfirmListener implements DialogInterface.OnClickListener {

    final GuestChatActivity activity;

    GuestChatConfirmListener(GuestChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new EventClass.TripleObjectEvent(8));
        dialog.dismiss();
    }
}
