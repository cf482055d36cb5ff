/*
 * Dialog button handler that posts an EventClass.TripleObjectEvent built with 8 on the default
 * EventBus and then dismisses the dialog, so the event goes out before the dialog closes.
 */
package com.evteria.live.gift.view;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final GiftMallView mallView;

    ConfirmDialogClickListener(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new EventClass.TripleObjectEvent(8));
        dialog.dismiss();
    }
}
