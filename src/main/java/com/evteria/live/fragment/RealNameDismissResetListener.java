/*
 * When the dialog it is attached to closes by any route, clears the progress-showing flag and sets
 * upload progress back to zero for a later upload.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class RealNameDismissResetListener implements DialogInterface.OnDismissListener {
    final RealNameIdentificationFragment fragment;

    RealNameDismissResetListener(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.isProgressShowing = false;
        fragment.uploadProgress = 0;
    }
}
