/*
 * Positive button of the recharge dialog in BuyGiftCallback: it hides the watch input through
 * hideInputForPanel(true), posts a TripleObjectEvent with 8 and false, then dismisses the dialog.
 */
package com.evteria.live.video.presenter;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class RechargeClickListener implements DialogInterface.OnClickListener {

    final BuyGiftCallback callback;

    RechargeClickListener(BuyGiftCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.presenter.hideInputForPanel(true);
        EventBus.getDefault().post(new EventClass.TripleObjectEvent(8,
                false));

        dialog.dismiss();
    }
}
