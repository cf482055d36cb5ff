/*
 * Dialog button listener that only dismisses the dialog; the bottom callback uses it for the quit
 * dialog's negative button.
 */
package com.evteria.live.sixingroup.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FansGroupBottomCallback parent;

    DismissDialogListener(FansGroupBottomCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
