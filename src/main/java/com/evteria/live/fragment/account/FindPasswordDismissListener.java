/*
 * Dialog button handler that only dismisses the dialog. It never uses the stored fragment.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

class FindPasswordDismissListener implements DialogInterface.OnClickListener{
    private final FindPasswordFragement fragment;

    FindPasswordDismissListener(FindPasswordFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
