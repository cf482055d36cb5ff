/*
 * Dialog button listener for the real-name screen whose only effect is to dismiss the clicked
 * dialog, whichever button was pressed.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class RealNameCancelListener implements DialogInterface.OnClickListener {
    final RealNameIdentificationFragment fragment;

    RealNameCancelListener(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
