/*
 * Click action for the success dialog built in FillUnionIdConsumer; whichever button is pressed,
 * it only dismisses the dialog.
 */
package com.evteria.live.presenter;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class ReAuthDialogListener implements DialogUtils.DialogClickAction {
    final FillUnionIdConsumer consumer;

    ReAuthDialogListener(FillUnionIdConsumer fillUnionIdConsumer) {
        this.consumer = fillUnionIdConsumer;
    }

    @Override
    public void process(DialogInterface dia, int btn) {
        dia.dismiss();
    }
}
