/*
 * Dialog button listener whose only action is to dismiss the dialog that was clicked.
 */
package com.evteria.live.presenter;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    DismissClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
