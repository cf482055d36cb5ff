/*
 * Positive button of the recharge dialog built by BuyGiftObserver. It posts a RechargeEvent with
 * argument 8 on EventBus, then dismisses the dialog.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class RechargeDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final BuyGiftObserver observer;

    RechargeDialogClickListener(BuyGiftObserver observer){
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new EventClass.RechargeEvent(8));
        dialog.dismiss();
    }
}
