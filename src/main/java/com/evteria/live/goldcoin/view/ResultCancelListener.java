/*
 * When the result dialog is cancelled, drops SignView's references to the dialog and its three
 * views, so none outlive the closed dialog.
 */
package com.evteria.live.goldcoin.view;

import android.content.DialogInterface;

class ResultCancelListener implements DialogInterface.OnCancelListener {
    final SignView signView;

    ResultCancelListener(SignView view) {
        signView = view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        signView.mFinish = null;
        signView.mAddedGiftImage = null;
        signView.mAddedGiftCount = null;
        signView.mSignResultDialog = null;
    }
}
