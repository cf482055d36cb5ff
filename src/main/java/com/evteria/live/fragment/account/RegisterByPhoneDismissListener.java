/*
 * Dialog button handler that only closes the clicked dialog. The fragment reference it stores is
 * never read.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

class RegisterByPhoneDismissListener implements DialogInterface.OnClickListener {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneDismissListener(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
