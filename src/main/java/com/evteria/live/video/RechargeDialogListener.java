/*
 * Positive-button handler of the recharge dialog. It posts a TripleObjectEvent carrying 8 and
 * false on EventBus, then dismisses the dialog; the stored observer is not used.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class RechargeDialogListener implements DialogInterface.OnClickListener {
    final BuyGiftObserver2 observer;

    RechargeDialogListener(BuyGiftObserver2 buyGiftObserver) {
        this.observer = buyGiftObserver;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EventBus.getDefault().post(new EventClass.TripleObjectEvent(8, Boolean.valueOf(false)));
        dialogInterface.dismiss();
    }
}
