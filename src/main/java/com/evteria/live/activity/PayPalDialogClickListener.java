/*
 * Dialog button handler that sets RESULT_OK and finishes the PayPal account activity, then
 * dismisses the dialog if one was passed; a null dialog is tolerated.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.DialogInterface;

class PayPalDialogClickListener implements DialogInterface.OnClickListener {
    PayPalDialogClickListener(FillPayPalAccountActivity fillPayPalAccountActivity) {
        this.activity = fillPayPalAccountActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    final FillPayPalAccountActivity activity;
}
