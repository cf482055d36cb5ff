/*
 * Dialog button handler that only dismisses the dialog. It never uses the stored fragment.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

class FindYouthDismissListener implements DialogInterface.OnClickListener{
    private final FindYouthPasswordFragment fragment;

    FindYouthDismissListener(FindYouthPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
