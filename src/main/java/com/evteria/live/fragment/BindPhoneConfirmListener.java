/*
 * Dialog button listener that first calls finishBinding on the held fragment and then dismisses
 * the dialog whose button was pressed.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

/**
 * Finishes the binding and dismisses the dialog
 */
class BindPhoneConfirmListener implements DialogInterface.OnClickListener {
    final BindByPhoneFragment fragment;

    BindPhoneConfirmListener(BindByPhoneFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        fragment.finishBinding();
        dialog.dismiss();
    }
}
