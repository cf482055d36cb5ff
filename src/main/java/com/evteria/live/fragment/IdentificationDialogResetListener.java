/*
 * When the identification dialog is dismissed, clears both upload-in-progress flags and zeroes the
 * elapsed-time counter the timeout handler adds to, so a later submit starts from a clean state.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class IdentificationDialogResetListener implements DialogInterface.OnDismissListener {
    final MiLiveIdentificationFragment fragment;

    IdentificationDialogResetListener(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.isUploadingPhotos = false;
        fragment.isUploadingLinks = false;
        fragment.pendingUploads = 0;
    }
}
