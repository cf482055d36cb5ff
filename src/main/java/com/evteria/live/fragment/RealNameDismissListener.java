/*
 * Another real-name dialog button listener. It closes the dialog regardless of which button was
 * tapped and changes no fragment state.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class RealNameDismissListener implements DialogInterface.OnClickListener {
    final RealNameIdentificationFragment fragment;

    RealNameDismissListener(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
