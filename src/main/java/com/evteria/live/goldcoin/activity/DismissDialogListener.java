/*
 * Share listener for the gold bill view's share dialog. Both the normal and the special option
 * simply dismiss view.mShareDialog.
 */
package com.evteria.live.goldcoin.activity;

import com.evteria.live.goldcoin.view.ApprenticeShareDialog;

class DismissDialogListener implements ApprenticeShareDialog.ShareListener {
    final GoldBillView view;

    DismissDialogListener(GoldBillView view) {
        this.view = view;
    }

    @Override
    public void onNormalShare() {
        this.view.mShareDialog.dismiss();
    }

    @Override
    public void onSpecialShare() {
        this.view.mShareDialog.dismiss();
    }
}
